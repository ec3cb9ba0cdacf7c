// Stand-in for the device push SDK's client: it plays, in-process, the device's push service and
// its server, and answers at once on the caller's thread with the codes of ErrorCode.
package com.yunos.cmns;

import android.content.Context;

import com.yunos.cmns.api.CMNSMessage;
import com.yunos.cmns.api.CMNSRichMessage;
import com.yunos.cmns.api.listener.CMNSASyncInitListener;
import com.yunos.cmns.api.listener.CMNSConnectionListener;
import com.yunos.cmns.api.listener.CMNSGetDeviceTokenListener;
import com.yunos.cmns.api.listener.CMNSMessageListener;
import com.yunos.cmns.api.listener.CMNSSendMessageListener;
import com.yunos.cmns.api.listener.CMNSUpdateTagListener;
import com.yunos.push.api.ErrorCode;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class CMNSClient {
	private static final CMNSClient sInstance = new CMNSClient();

	public static CMNSClient getInstance() {
		return sInstance;
	}

	private Context mContext = null;
	private boolean mConnected = false;
	private final Set<String> mTags = new HashSet<String>();
	private CMNSMessageListener mMessageListener = null;
	private long mLastMessageId = 0;

	private CMNSClient() {
	}

	public synchronized void init(Context context, CMNSASyncInitListener listener) {
		if (context == null) {
			listener.onInit(ErrorCode.ERROR_BAD_PARA);
			return;
		}
		mContext = context;
		listener.onInit(ErrorCode.ERROR_OK);
	}

	public synchronized void connect(CMNSConnectionListener listener) {
		if (mContext == null) {
			listener.onConnect(ErrorCode.ERROR_SERVICE_IS_NOT_INITIALIZED);
			return;
		}
		mConnected = true;
		listener.onConnect(ErrorCode.ERROR_OK);
	}

	public synchronized boolean isConnected() {
		return mConnected;
	}

	private String deviceToken() {
		byte[] name = mContext.getPackageName().getBytes(StandardCharsets.UTF_8);
		return UUID.nameUUIDFromBytes(name).toString().replace("-", "");
	}

	public synchronized void getDeviceToken(CMNSGetDeviceTokenListener listener) {
		if (!mConnected) {
			listener.onGetDeviceToken(ErrorCode.ERROR_SYSTEM_SERVICE_IS_NOT_CONNECTED,
					"push service is not connected");
			return;
		}
		listener.onGetDeviceToken(ErrorCode.ERROR_OK, deviceToken());
	}

	public synchronized void setTag(String tag, CMNSUpdateTagListener listener) {
		listener.onUpdateTag(updateTag(tag, true));
	}

	public synchronized void delTag(String tag, CMNSUpdateTagListener listener) {
		listener.onUpdateTag(updateTag(tag, false));
	}

	private int updateTag(String tag, boolean add) {
		if (!mConnected) {
			return ErrorCode.ERROR_SYSTEM_SERVICE_IS_NOT_CONNECTED;
		}
		if (tag == null || tag.isEmpty()) {
			return ErrorCode.ERROR_TAG_LENGTH_ILLEGAL;
		}
		if (add) {
			mTags.add(tag);
		} else {
			mTags.remove(tag);
		}
		return ErrorCode.ERROR_OK;
	}

	/** As the server fans a message out: it reaches this device only if the device holds the tag. */
	public synchronized void sendMessage(String tag, String message) {
		if (mConnected && mTags.contains(tag)) {
			deliver(message);
		}
	}

	public synchronized void sendMessageWithReply(String to, String message,
			CMNSSendMessageListener listener) {
		if (!mConnected) {
			listener.onReply(ErrorCode.ERROR_SYSTEM_SERVICE_IS_NOT_CONNECTED);
			return;
		}
		if (to == null || to.isEmpty() || message == null || message.isEmpty()) {
			listener.onReply(ErrorCode.ERROR_BAD_PARA);
			return;
		}
		if (mTags.contains(to) || to.equals(deviceToken())) {
			deliver(message);
		}
		listener.onReply(ErrorCode.ERROR_OK);
	}

	private void deliver(String payload) {
		CMNSMessage message = new CMNSMessage(++mLastMessageId, payload);
		if (mMessageListener != null) {
			mMessageListener.onPassThroughMessage(mContext, message);
		}
	}

	public synchronized void setMessageListener(CMNSMessageListener listener) {
		mMessageListener = listener;
	}

	/**
	 * Plays the device's push service: hands the kept listener a notification click, or a rich
	 * message when the message given is a CMNSRichMessage.
	 */
	public synchronized void deliverFromService(CMNSMessage message) {
		if (mMessageListener == null) {
			return;
		}
		if (message instanceof CMNSRichMessage) {
			mMessageListener.onRichMessage(mContext, (CMNSRichMessage) message);
		} else {
			mMessageListener.onNotificationClicked(mContext, message);
		}
	}
}
