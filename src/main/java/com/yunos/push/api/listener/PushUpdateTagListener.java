package com.yunos.push.api.listener;

/**
 * Shared by setTag and delTag; the code does not say which of the two operations finished.
 */
public interface PushUpdateTagListener {
    
    /**
     * 设置或删除设备的标签操作返回的错误码。
     * onUpdateTag(int errorCode)
     * @param errorCode Int型变量。errorCode为ErrorCode.ERROR_OK则为成功，其他的为错误码。
     */
    void onUpdateTag(int errorCode);
    
}
