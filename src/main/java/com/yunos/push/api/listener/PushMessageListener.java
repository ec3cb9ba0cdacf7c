/*
 * Callbacks for incoming messages, which CMNSLoader invokes with PushMessage objects converted
 * from CMNS messages.
 */
package com.yunos.push.api.listener;

import android.content.Context;

import com.yunos.push.api.PushMessage;

public interface PushMessageListener {
	
	void onPassThroughMessage(Context context, PushMessage message);
	void onNotificationClicked(Context context, PushMessage message);

}
