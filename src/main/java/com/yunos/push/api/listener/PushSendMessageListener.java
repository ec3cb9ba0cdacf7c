/*
 * Receives the reply code for sendMessageWithReply; CMNSLoader forwards the CMNS onReply code here
 * unchanged.
 */
package com.yunos.push.api.listener;

public interface PushSendMessageListener {
    
    /**
     * 设备上行发消息时，根据服务器返回的应答码上层处理逻辑的接口。通过onSendMessage(int errorCode)
     * 通知上层。应答码errorCode为ErrorCode.ERROR_OK则为成功，其他的见错误码说明
     * @param errorCode Int型返回码或错误码。errorCode为ErrorCode.ERROR_OK则为成功，其他的见错误码说明。
     */
    void onSendMessage(int errorCode);
    
}
