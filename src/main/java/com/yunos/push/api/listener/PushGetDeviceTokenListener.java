package com.yunos.push.api.listener;

/**
 * Receives the CMNS token result unchanged; check errorCode before storing deviceToken.
 */
public interface PushGetDeviceTokenListener {
    
    /**
     * 获取设备唯一标识符DeviceToken。若应用服务器要根据设备的DeviceToken进行消息下发，则需要获取DeviceToken进行储存。
     * onGetDeviceToken(int errorCode, String deviceToken)
     * @param errorCode Int型变量。errorCode为ErrorCode.ERROR_OK则为成功，其他的为错误码。
     * @param deviceToken 成功得到的DeviceToken或者错误信息。
     */
    void onGetDeviceToken(int errorCode, String deviceToken);
    
}
