/*
 * Passes each message to every registered Handler.Callback in registration order and ignores their
 * return values. A callback that is added twice is called twice.
 */
package com.mob.tools.lifecycle;

import android.os.Handler;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 把 MessageCallback 收到的每条消息交给登记的回调
 */
final class MessageDispatcher {

    /**
     * Copy-on-write lets callbacks be added while a dispatch is iterating; that dispatch still
     * walks the old list.
     */
    private static final List<Handler.Callback> CALLBACKS = new CopyOnWriteArrayList<>();

    static void addCallback(Handler.Callback callback) {
        CALLBACKS.add(callback);
    }

    static void dispatch(Message msg) {
        for (Handler.Callback callback : CALLBACKS) {
            callback.handleMessage(msg);
        }
    }
}
