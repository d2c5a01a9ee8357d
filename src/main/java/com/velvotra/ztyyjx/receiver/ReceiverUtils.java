package com.velvotra.ztyyjx.receiver;

/**
 * 推送消息的工具方法
 */
public class ReceiverUtils {

    /**
     * @return 为 null 或者去掉空白后为空时返回 true
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
