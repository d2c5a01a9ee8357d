/*
 * Holds one registered subscriber method with its settings and calls it by reflection; the method
 * must take zero or one parameter.
 */
package com.velvotra.ztlib.rxbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 一个订阅方法: 订阅者、方法、事件类型、事件码和回调线程
 */
class SubscriberMethod {
    final Object subscriber;
    final Method method;
    final Class<?> eventType;
    final int code;
    final ThreadMode threadMode;

    SubscriberMethod(Object subscriber, Method method, Class<?> eventType, int code, ThreadMode threadMode) {
        this.subscriber = subscriber;
        this.method = method;
        this.eventType = eventType;
        this.code = code;
        this.threadMode = threadMode;
    }

    /**
     * 调用订阅方法, 无参数的方法不传事件
     */
    void invoke(Object event) throws IllegalAccessException, InvocationTargetException {
        if (method.getParameterTypes().length == 0) {
            method.invoke(subscriber);
        } else {
            // An exception thrown inside the subscriber method arrives wrapped in
            // InvocationTargetException.
            method.invoke(subscriber, event);
        }
    }
}
