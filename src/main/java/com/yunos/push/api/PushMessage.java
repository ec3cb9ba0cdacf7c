/*
 * Holds a message id and its string payload, which CMNSLoader builds from each incoming CMNS
 * message.
 */
package com.yunos.push.api;

public class PushMessage {
	private long mMessageId = 0;
	private String mPayload = null;
	
	public long getMessageId() {
		return mMessageId;
	}
	
	public String getPayload() {
		return mPayload;
	}

	public PushMessage(long messageId, String payload) {
		mMessageId = messageId;
		mPayload = payload;
	}

}
