/*
 * Tests each PushClient call against the process-wide singleton, which keeps its state from one
 * test to the next. The @Before method therefore re-runs init and connect, installs this test's
 * Recorder as the listener and clears ShadowLog. Each test then starts from a connected client and
 * sees only the AdClient lines it caused itself. Callback results go into one list in call order
 * and are checked by position. Service-side messages are pushed in through
 * CMNSClient.deliverFromService, and the Recorder shows which listener method, if any, received
 * them.
 */
package com.yunos.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.yunos.cmns.CMNSClient;
import com.yunos.cmns.api.CMNSMessage;
import com.yunos.cmns.api.CMNSRichMessage;
import com.yunos.push.api.ErrorCode;
import com.yunos.push.api.PushMessage;
import com.yunos.push.api.listener.PushMessageListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Each test starts from init and connect, so that it passes whatever ran before it. */
@RunWith(RobolectricTestRunner.class)
public class PushClientTest {

	/** An app's listener: it writes down each message it is handed. */
	static class Recorder implements PushMessageListener {
		/**
		 * One list per callback, so a test can tell a pass-through message from a notification
		 * click.
		 */
		final List<PushMessage> passThrough = new ArrayList<PushMessage>();
		final List<PushMessage> clicked = new ArrayList<PushMessage>();
		/**
		 * The Context from the latest callback, so a test can check that the app's own Context is
		 * handed back.
		 */
		Context context;

		public void onPassThroughMessage(Context context, PushMessage message) {
			this.context = context;
			passThrough.add(message);
		}

		public void onNotificationClicked(Context context, PushMessage message) {
			this.context = context;
			clicked.add(message);
		}
	}

	private final PushClient client = PushClient.getInstance();
	private final Context context = RuntimeEnvironment.getApplication();
	private final List<Object> results = new ArrayList<Object>();
	private final Recorder recorder = new Recorder();

	@Before
	public void initAndConnect() {
		client.init(context, code -> {});
		client.connect(code -> {});
		client.setMessageListener(recorder);
		// Cleared after init, so the line init writes to the AdClient log never shows up in adLog.
		ShadowLog.reset();
	}

	private List<String> adLog() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdClient")) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void initReachesThePushServiceAndTheAdClient() {
		client.init(context, results::add);
		assertEquals(List.of(ErrorCode.ERROR_OK), results);
		assertEquals(List.of("init " + context.getPackageName()), adLog());

		// A null Context must give ERROR_BAD_PARA. The earlier success stays at index 0, so this
		// code lands at index 1.
		client.init(null, results::add);
		assertEquals(ErrorCode.ERROR_BAD_PARA, results.get(1));
	}

	@Test
	public void getDeviceTokenGivesTheSameTokenToTheSameApp() {
		client.getDeviceToken((code, token) -> {
			results.add(code);
			results.add(token);
		});
		// This call records only the token, at index 2, so the equality check shows that the token
		// stays the same across calls.
		client.getDeviceToken((code, token) -> results.add(token));
		assertEquals(ErrorCode.ERROR_OK, results.get(0));
		assertTrue(((String) results.get(1)).length() > 0);
		assertEquals(results.get(1), results.get(2));
	}

	@Test
	public void setTagAndDelTagRefuseAnEmptyTag() {
		client.setTag("news", results::add);
		client.delTag("news", results::add);
		// The empty string and null must both give ERROR_TAG_LENGTH_ILLEGAL.
		client.setTag("", results::add);
		client.delTag(null, results::add);
		assertEquals(List.of(ErrorCode.ERROR_OK, ErrorCode.ERROR_OK,
				ErrorCode.ERROR_TAG_LENGTH_ILLEGAL, ErrorCode.ERROR_TAG_LENGTH_ILLEGAL), results);
	}

	@Test
	public void messagesToAHeldTagReachTheAppUntilDelTag() {
		client.setTag("news", code -> {});
		client.sendMessage("news", "first");
		client.sendMessageWithReply("news", "second", results::add);
		// An empty payload gives ERROR_BAD_PARA and delivers nothing.
		client.sendMessageWithReply("news", "", results::add);
		client.delTag("news", code -> {});
		client.sendMessage("news", "third");
		// After delTag this still replies ERROR_OK but delivers nothing. That is why results holds
		// three codes while passThrough holds only two messages.
		client.sendMessageWithReply("news", "fourth", results::add);

		assertEquals(List.of(ErrorCode.ERROR_OK, ErrorCode.ERROR_BAD_PARA, ErrorCode.ERROR_OK), results);
		assertEquals(2, recorder.passThrough.size());
		PushMessage first = recorder.passThrough.get(0);
		PushMessage second = recorder.passThrough.get(1);
		assertEquals("first", first.getPayload());
		assertEquals("second", second.getPayload());
		assertNotEquals(0, first.getMessageId());
		// Ids rise by one per delivered message, and the first must not be 0.
		assertEquals(first.getMessageId() + 1, second.getMessageId());
		assertSame(context, recorder.context);
	}

	@Test
	public void aNullListenerLeavesTheEarlierOneInPlace() {
		client.setMessageListener(null);
		// The click must still reach the Recorder installed in @Before.
		CMNSClient.getInstance().deliverFromService(new CMNSMessage(42, "open"));

		assertEquals(1, recorder.clicked.size());
		assertEquals(42, recorder.clicked.get(0).getMessageId());
		assertEquals("open", recorder.clicked.get(0).getPayload());
	}

	@Test
	public void aRichMessageReachesTheAdClientAndNotTheApp() {
		CMNSClient.getInstance().deliverFromService(new CMNSRichMessage(7, "banner"));

		// Exactly one line is expected because ShadowLog was cleared in @Before.
		assertEquals(List.of("sendRichMessage 7 banner"), adLog());
		assertTrue(recorder.clicked.isEmpty() && recorder.passThrough.isEmpty());
	}
}
