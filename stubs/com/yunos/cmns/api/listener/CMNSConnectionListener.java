// Stand-in for the device push SDK's listener, written from its callers in com.yunos.push.
package com.yunos.cmns.api.listener;

public interface CMNSConnectionListener {
	void onConnect(int errorCode);
}
