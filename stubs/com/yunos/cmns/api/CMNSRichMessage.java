// Stand-in for the device push SDK's rich message, written from its callers in com.yunos.push.
package com.yunos.cmns.api;

public class CMNSRichMessage extends CMNSMessage {
	public CMNSRichMessage(long messageId, String payload) {
		super(messageId, payload);
	}
}
