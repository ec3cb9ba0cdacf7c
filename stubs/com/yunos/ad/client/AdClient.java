// Stand-in for the ad client that ADLoader reaches by reflection: it only logs what it is given.
package com.yunos.ad.client;

import android.content.Context;
import android.util.Log;

import com.yunos.cmns.api.CMNSRichMessage;

public class AdClient {
	private static final String TAG = "AdClient";

	public static void init(Context context) {
		Log.i(TAG, "init " + context.getPackageName());
	}

	public static void notifyCMNSConnectSuccess(Context context) {
		Log.i(TAG, "notifyCMNSConnectSuccess " + context.getPackageName());
	}

	public static void sendRichMessage(Context context, CMNSRichMessage message) {
		Log.i(TAG, "sendRichMessage " + message.getMessageId() + " " + message.getPayload());
	}
}
