// Stand-in for the device push SDK's message, written from its callers in com.yunos.push.
package com.yunos.cmns.api;

public class CMNSMessage {
	private final long mMessageId;
	private final String mPayload;

	public CMNSMessage(long messageId, String payload) {
		mMessageId = messageId;
		mPayload = payload;
	}

	public long getMessageId() {
		return mMessageId;
	}

	public String getPayload() {
		return mPayload;
	}
}
