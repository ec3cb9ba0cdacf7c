package com.yunos.push.api.listener;

/**
 * Callback for PushClient.init; receives the CMNS init result code unchanged.
 */
public interface PushAsyncInitListener {
    
    /**
     * 异步初始化时，监听是否初始化成功的接口。
     * onInit(int errorCode)
     * @param errorCode int型变量。errorCode如果为ErrorCode.ERROR_OK则为成功，其他的为错误码。
     */
    void onInit(int errorCode);
    
}
