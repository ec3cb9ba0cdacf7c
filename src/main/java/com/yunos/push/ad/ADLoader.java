/*
 * Reaches an optional ad client only through reflection, so the push SDK works whether or not that
 * class is on the classpath. init resolves the class and calls its static init. hasAD,
 * sendRichMessage and notifyCMNSConnectSuccess then depend on the class found there. Each Method
 * is looked up once and cached in a field. Lookup and invocation exceptions are logged instead of
 * thrown.
 */
package com.yunos.push.ad;

import android.content.Context;
import android.util.Log;

import com.yunos.cmns.api.CMNSRichMessage;

import java.lang.reflect.Method;

public class ADLoader {
	private final static String TAG = "[push] ad";

	private static volatile ADLoader sADLoader = null;

	private ADLoader() {
	}

	public static ADLoader getADLoader() {
		if (sADLoader == null) {
			synchronized (ADLoader.class) {
				if (sADLoader == null) {
					sADLoader = new ADLoader();
				}
			}
		}
		return sADLoader;
	}

	/**
	 * This is false before init has run and whenever the ad class was not found.
	 */
	public boolean hasAD() {
		return (mAdClientClazz != null);
	}

	/**
	 * This stays null until init finds the class, and every ad call is skipped while it is null.
	 */
	private Class<?> mAdClientClazz = null;
	private Method mInitMethod = null;

	public void init(Context context) {
		try {
			mAdClientClazz = Class.forName("com.yunos.ad.client.AdClient");
		} catch (ClassNotFoundException e) {
			Log.d(TAG, "ad is not exist");
			return;
		}

		if (mAdClientClazz != null) {
			if (mInitMethod == null) {
				try {
					mInitMethod = mAdClientClazz.getMethod("init", Context.class);
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
					return;
				}
			}
			try {
				// The null receiver means the target must be static. Exceptions from the invoked
				// method are caught and logged below.
				mInitMethod.invoke(null, context);
			} catch (Exception e) {
				e.printStackTrace();
				Log.d(TAG, "init execute failed");
			}
		} else {
			Log.d(TAG, "ad is not exist");
		}
	}

	/**
	 * This is cached after the first successful lookup. A failed lookup leaves it null, so the
	 * next call tries again.
	 */
	private Method mSendRichMessageMethod = null;

	public void sendRichMessage(Context context, CMNSRichMessage cmnsRichMessage) {
		if (mAdClientClazz != null) {
			if (mSendRichMessageMethod == null) {
				try {
					mSendRichMessageMethod = mAdClientClazz.getMethod("sendRichMessage",
							Context.class, CMNSRichMessage.class);
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
					return;
				}
			}
			try {
				mSendRichMessageMethod.invoke(null, context, cmnsRichMessage);
			} catch (Exception e) {
				e.printStackTrace();
				Log.d(TAG, "sendRichMessage execute failed");
			}
		} else {
			Log.d(TAG, "ad is not exist");
		}
	}

	private Method mNotifyCMNSConnectSuccessMethod = null;

	/**
	 * CMNSLoader calls this after the first connect that returns ERROR_OK.
	 */
	public void notifyCMNSConnectSuccess(Context context) {
		if (mAdClientClazz == null) {
			Log.d(TAG, "ad is not exist");
			return;
		}

		if (mNotifyCMNSConnectSuccessMethod == null) {
			try {
				mNotifyCMNSConnectSuccessMethod = mAdClientClazz.getMethod("notifyCMNSConnectSuccess",
						Context.class);
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
				return;
			}
		}

		try {
			mNotifyCMNSConnectSuccessMethod.invoke(null, context);
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "notifyCMNSConnectSuccess execute failed");
		}
	}

}
