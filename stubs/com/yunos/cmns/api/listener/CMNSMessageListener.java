// Stand-in for the device push SDK's listener, written from its callers in com.yunos.push.
package com.yunos.cmns.api.listener;

import android.content.Context;

import com.yunos.cmns.api.CMNSMessage;
import com.yunos.cmns.api.CMNSRichMessage;

public interface CMNSMessageListener {
	void onPassThroughMessage(Context context, CMNSMessage message);

	void onNotificationClicked(Context context, CMNSMessage message);

	void onRichMessage(Context context, CMNSRichMessage message);
}
