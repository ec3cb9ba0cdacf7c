/*
 * Drives the push client through the calls an app makes, in the order they need: init hands over
 * the Robolectric application Context, then connect, and only after that come the token, tag and
 * message calls. Every callback prints its code, so the output traces each step's result in call
 * order. The test then acts as the push service through CMNSClient, pushing a click and a rich
 * message, and finally prints what was logged under the AdClient tag. It asserts nothing and is
 * run for its output.
 */
package com.yunos.push.example;

import android.content.Context;

import com.yunos.cmns.CMNSClient;
import com.yunos.cmns.api.CMNSMessage;
import com.yunos.cmns.api.CMNSRichMessage;
import com.yunos.push.PushClient;
import com.yunos.push.api.PushMessage;
import com.yunos.push.api.listener.PushMessageListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * PushClient used as an app uses it, from init to delTag. Robolectric plays the Android host and
 * hands over the app's Context; the push SDK and the ad client are the stand-ins in stubs/.
 * Run it with: mvn -q test -Dtest=PushExample
 */
@RunWith(RobolectricTestRunner.class)
public class PushExample {

	@Test
	public void run() {
		Context context = RuntimeEnvironment.getApplication();
		PushClient push = PushClient.getInstance();

		push.init(context, code -> System.out.println("init: " + code));
		push.connect(code -> System.out.println("connect: " + code));
		System.out.println("isConnected: " + push.isConnected());
		push.getDeviceToken((code, token) -> System.out.println("getDeviceToken: " + code + " " + token));

		push.setMessageListener(new PushMessageListener() {
			public void onPassThroughMessage(Context context, PushMessage message) {
				System.out.println("message: " + message.getMessageId() + " " + message.getPayload());
			}

			public void onNotificationClicked(Context context, PushMessage message) {
				System.out.println("clicked: " + message.getMessageId() + " " + message.getPayload());
			}
		});

		// The tag is set first because a message sent to "news" reaches the listener only while
		// the app holds that tag.
		push.setTag("news", code -> System.out.println("setTag news: " + code));
		push.sendMessage("news", "hello");
		push.sendMessageWithReply("news", "hello again",
				code -> System.out.println("sendMessageWithReply: " + code));
		push.delTag("news", code -> System.out.println("delTag news: " + code));
		// Sent after delTag, so the listener should print no line for it.
		push.sendMessage("news", "not delivered");

		// The push service's part, played by the stand-in: a notification click and a rich message.
		CMNSClient.getInstance().deliverFromService(new CMNSMessage(100, "open news"));
		CMNSClient.getInstance().deliverFromService(new CMNSRichMessage(101, "banner"));

		// ShadowLog keeps what was written through android.util.Log during the test, including the
		// AdClient lines.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdClient")) {
			System.out.println("ad client logged: " + item.msg);
		}
	}
}
