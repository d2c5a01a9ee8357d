package com.mob.tools.lifecycle;

import android.os.Handler;
import android.os.Message;

/**
 * 把收到的消息交给 MessageDispatcher 处理
 */
final class MessageCallback implements Handler.Callback {
    /**
     * Dispatches every message first, then lets the Handler still handle it normally.
     */
    @Override
    public boolean handleMessage(Message msg) {
        MessageDispatcher.dispatch(msg);
        // 返回 false，消息继续交给 Handler 自身处理
        return false;
    }
}
