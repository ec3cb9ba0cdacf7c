/*
 * Adapts CMNSClient to the push API. Each public method calls the CMNSClient singleton and wraps
 * the caller's push listener in a matching CMNS listener, which passes the error code or token
 * through unchanged. The loader keeps the Context from init for the ad notification. A static flag
 * makes sure ADLoader hears only about the first successful connect. One long-lived CMNS message
 * listener converts messages to PushMessage and sends rich messages to the ad module.
 */
package com.yunos.push.cmns;

import android.content.Context;
import android.util.Log;

import com.yunos.cmns.CMNSClient;
import com.yunos.cmns.api.CMNSMessage;
import com.yunos.cmns.api.CMNSRichMessage;
import com.yunos.cmns.api.listener.CMNSASyncInitListener;
import com.yunos.cmns.api.listener.CMNSConnectionListener;
import com.yunos.cmns.api.listener.CMNSGetDeviceTokenListener;
import com.yunos.cmns.api.listener.CMNSMessageListener;
import com.yunos.cmns.api.listener.CMNSSendMessageListener;
import com.yunos.cmns.api.listener.CMNSUpdateTagListener;
import com.yunos.push.ad.ADLoader;
import com.yunos.push.api.ErrorCode;
import com.yunos.push.api.PushMessage;
import com.yunos.push.api.listener.PushAsyncInitListener;
import com.yunos.push.api.listener.PushConnectionListener;
import com.yunos.push.api.listener.PushGetDeviceTokenListener;
import com.yunos.push.api.listener.PushMessageListener;
import com.yunos.push.api.listener.PushSendMessageListener;
import com.yunos.push.api.listener.PushUpdateTagListener;

public class CMNSLoader {
	private final static String TAG = "[push] cmns";

	private static volatile CMNSLoader sCMNSLoader = null;
	/**
	 * This is set by init and is null before it; it is read only in the connect callback.
	 */
	private Context mContext = null;

	private CMNSLoader() {
	}

	public static CMNSLoader getCMNSLoader() {
		if (sCMNSLoader == null) {
			synchronized (CMNSLoader.class) {
				if (sCMNSLoader == null) {
					sCMNSLoader = new CMNSLoader();
				}
			}
		}
		return sCMNSLoader;
	}

	/**
	 * The context is stored before CMNS init so that a later connect can hand it to the ad module.
	 * A null initListener would throw when the callback fires.
	 */
	public void init(final Context context, final PushAsyncInitListener initListener) {
		mContext = context;
		CMNSClient.getInstance().init(context, new CMNSASyncInitListener() {
			public void onInit(int errorCode) {
				initListener.onInit(errorCode);
			}
		});
	}

	public boolean isConnected() {
		return CMNSClient.getInstance().isConnected();
	}

	/**
	 * Because this flag is static it is shared by the whole process. Once a connect succeeds, the
	 * flag stays false for the rest of the process.
	 */
	private static boolean sIsFirstConnect = true;

	public void connect(final PushConnectionListener listener) {
		CMNSClient.getInstance().connect(new CMNSConnectionListener() {
			public void onConnect(int errorCode) {
				// The caller hears every result first. Example: a first connect returns -1000, so
				// the flag stays true. A second connect returns 0, so the ad module is notified
				// and the flag turns false. A third success skips the notification.
				listener.onConnect(errorCode);
				if (sIsFirstConnect && errorCode == ErrorCode.ERROR_OK) {
					sIsFirstConnect = false;
					ADLoader.getADLoader().notifyCMNSConnectSuccess(mContext);
				}
			}
		});
	}

	public void getDeviceToken(final PushGetDeviceTokenListener listener) {
		CMNSClient.getInstance().getDeviceToken(new CMNSGetDeviceTokenListener() {
			public void onGetDeviceToken(int errorCode, String deviceToken) {
				listener.onGetDeviceToken(errorCode, deviceToken);
			}
		});
	}

	public void setTag(final String tag, final PushUpdateTagListener listener) {
		CMNSClient.getInstance().setTag(tag, new CMNSUpdateTagListener() {
			public void onUpdateTag(int errorCode) {
				listener.onUpdateTag(errorCode);
			}
		});
	}

	public void delTag(final String tag, final PushUpdateTagListener listener) {
		CMNSClient.getInstance().delTag(tag, new CMNSUpdateTagListener() {
			public void onUpdateTag(int errorCode) {
				listener.onUpdateTag(errorCode);
			}
		});
	}

	/**
	 * This is fire-and-forget, with no listener and no result reported back.
	 */
	public void sendMessage(final String tag, final String message) {
		CMNSClient.getInstance().sendMessage(tag, message);
	}

	public void sendMessageWithReply(final String to, final String message,
			final PushSendMessageListener listener) {
		CMNSClient.getInstance().sendMessageWithReply(to, message, new CMNSSendMessageListener() {
			public void onReply(int errorCode) {
				listener.onSendMessage(errorCode);
			}
		});
	}

	/**
	 * Only the id and payload carry over, and a null cmnsMessage would throw here.
	 */
	private PushMessage cmnsMessageToPushMessage(CMNSMessage cmnsMessage) {
		return new PushMessage(cmnsMessage.getMessageId(), cmnsMessage.getPayload());
	}

	/**
	 * This is created once per loader and registered on every setMessageListener call. It reads
	 * mPushMessageListener when each message arrives, so messages that come before a listener is
	 * set are logged and dropped.
	 */
	private CMNSMessageListener mCMNSMessageListener = new CMNSMessageListener() {
		@Override
		public void onPassThroughMessage(Context context, CMNSMessage cmnsMessage) {
			if (mPushMessageListener != null) {
				mPushMessageListener.onPassThroughMessage(context, cmnsMessageToPushMessage(cmnsMessage));
			} else {
				Log.e(TAG, "push message listener is null");
			}
		}

		@Override
		public void onNotificationClicked(Context context, CMNSMessage cmnsMessage) {
			if (mPushMessageListener != null) {
				mPushMessageListener.onNotificationClicked(context, cmnsMessageToPushMessage(cmnsMessage));
			} else {
				Log.e(TAG, "push message listener is null");
			}
		}

		@Override
		public void onRichMessage(Context context, CMNSRichMessage cmnsRichMessage) {
			// Rich messages never reach the push listener. They go only to the ad module, and only
			// after ADLoader.init found its class.
			if (ADLoader.getADLoader().hasAD()) {
				ADLoader.getADLoader().sendRichMessage(context, cmnsRichMessage);
			} else {
				Log.e(TAG, "no ad sdk, rich message is not allowed");
			}
		}
	};

	private PushMessageListener mPushMessageListener = null;

	/**
	 * Through PushClient this listener is always a non-null wrapper. If a direct caller passes
	 * null, later messages are only logged.
	 */
	public void setMessageListener(final PushMessageListener listener) {
		mPushMessageListener = listener;
		CMNSClient.getInstance().setMessageListener(mCMNSMessageListener);
	}

}
