/*
 * Public entry point of the push SDK, kept as a lazily created singleton. Each call is forwarded
 * to the CMNSLoader singleton, which drives CMNSClient. init also starts the optional ad module
 * through ADLoader before CMNS is initialized. init should run before connect, because CMNSLoader
 * keeps the Context from init and later passes it to the ad module on the first successful
 * connect.
 */
package com.yunos.push;

import android.content.Context;
import android.util.Log;

import com.yunos.push.ad.ADLoader;
import com.yunos.push.api.PushMessage;
import com.yunos.push.api.listener.PushAsyncInitListener;
import com.yunos.push.api.listener.PushConnectionListener;
import com.yunos.push.api.listener.PushGetDeviceTokenListener;
import com.yunos.push.api.listener.PushMessageListener;
import com.yunos.push.api.listener.PushSendMessageListener;
import com.yunos.push.api.listener.PushUpdateTagListener;
import com.yunos.push.cmns.CMNSLoader;

public class PushClient {

	/**
	 * volatile lets the double-checked locking in getInstance publish a fully constructed instance
	 * to other threads.
	 */
	private static volatile PushClient sInstance = null;

	public static PushClient getInstance() {
		if (sInstance == null) {
			synchronized (PushClient.class) {
				if (sInstance == null) {
					sInstance = new PushClient();
				}
			}
		}

		return sInstance;
	}

	private final static String TAG = "[push] client";

	public  void init(Context context, final PushAsyncInitListener initListener) {
		// ADLoader.init catches and logs a missing ad class or a failed call, so CMNS
		// initialization below still runs when the ad module is absent.
		ADLoader.getADLoader().init(context);
		CMNSLoader.getCMNSLoader().init(context, initListener);
	}

	public boolean isConnected() {
		return CMNSLoader.getCMNSLoader().isConnected();
	}

	public void connect(final PushConnectionListener listener) {
		CMNSLoader.getCMNSLoader().connect(listener);
	}

	public void getDeviceToken(final PushGetDeviceTokenListener listener) {
		CMNSLoader.getCMNSLoader().getDeviceToken(listener);
	}

	public void setTag(final String tag, final PushUpdateTagListener listener) {
		CMNSLoader.getCMNSLoader().setTag(tag, listener);
	}

	public void delTag(final String tag, final PushUpdateTagListener listener) {
		CMNSLoader.getCMNSLoader().delTag(tag, listener);
	}

	public void sendMessage(final String tag, final String message) {
		CMNSLoader.getCMNSLoader().sendMessage(tag, message);
	}

	public void sendMessageWithReply(final String to, final String message,
			final PushSendMessageListener listener) {
		CMNSLoader.getCMNSLoader().sendMessageWithReply(to, message, listener);
	}

	/**
	 * A null listener is logged and ignored, so any listener registered earlier stays in effect.
	 */
	public void setMessageListener(final PushMessageListener listener) {
		if (listener == null) {
			Log.e(TAG, "listener is null");
			return;
		}

		// CMNSLoader stores this forwarding wrapper, so it never receives the caller's object
		// directly.
		CMNSLoader.getCMNSLoader().setMessageListener(new PushMessageListener() {
			public void onPassThroughMessage(Context context, PushMessage message) {
				listener.onPassThroughMessage(context, message);
			}

			public void onNotificationClicked(Context context, PushMessage message) {
				listener.onNotificationClicked(context, message);
			}
		});
	}

}
