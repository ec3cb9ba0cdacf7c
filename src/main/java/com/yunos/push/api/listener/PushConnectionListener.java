package com.yunos.push.api.listener;

/**
 * Called once for each CMNS connect result; the code is passed through unchanged.
 */
public interface PushConnectionListener {
    
    /**
     * 检测连接是否成功的接口。
     * onConnect(int errorCode)
     * @param errorCode Int型变量。errorCode为ErrorCode.ERROR_OK则为成功，其他的为错误码。
     */
    void onConnect(int errorCode);
    
}
