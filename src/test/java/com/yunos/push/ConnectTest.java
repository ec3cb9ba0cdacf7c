/*
 * Checks the ordering rules of the shared PushClient singleton from a fresh process. Connect
 * before init must fail with ERROR_SERVICE_IS_NOT_INITIALIZED. A token asked for before connect
 * must fail, yet still hand back a non-empty string. The ad client must hear of a successful
 * connect only once, even when connect succeeds twice. One results list gathers every callback
 * argument in call order, so each assertion reads a fixed index.
 */
package com.yunos.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.yunos.push.api.ErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The states before the first connect last for the whole JVM, so this class keeps them in one
 * test; surefire gives each test class a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

	/**
	 * Keeps only the connect-success lines, so other AdClient lines, such as the one init writes,
	 * do not count.
	 */
	private static List<String> adNotices() {
		List<String> notices = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdClient")) {
			if (item.msg.startsWith("notifyCMNSConnectSuccess")) {
				notices.add(item.msg);
			}
		}
		return notices;
	}

	@Test
	public void connectNeedsInitAndOnlyTheFirstSuccessNotifiesTheAdClient() {
		PushClient client = PushClient.getInstance();
		List<Object> results = new ArrayList<Object>();

		// Before init: index 0 holds this failure code.
		client.connect(results::add);
		assertEquals(ErrorCode.ERROR_SERVICE_IS_NOT_INITIALIZED, results.get(0));
		assertFalse(client.isConnected());
		assertTrue(adNotices().isEmpty());

		Context context = RuntimeEnvironment.getApplication();
		client.init(context, code -> {});
		// Index 1 gets the code and index 2 the token argument, which must be a non-empty string
		// even on failure.
		client.getDeviceToken((code, token) -> {
			results.add(code);
			results.add(token);
		});
		assertEquals(ErrorCode.ERROR_SYSTEM_SERVICE_IS_NOT_CONNECTED, results.get(1));
		assertFalse(((String) results.get(2)).isEmpty());

		// Both connects succeed (indices 3 and 4), yet adNotices must still hold one line.
		client.connect(results::add);
		client.connect(results::add);
		assertEquals(ErrorCode.ERROR_OK, results.get(3));
		assertEquals(ErrorCode.ERROR_OK, results.get(4));
		assertTrue(client.isConnected());
		assertEquals(List.of("notifyCMNSConnectSuccess " + context.getPackageName()), adNotices());
	}
}
