/*
 * Runtime retention is what lets RxBus.register find these annotations by reflection. An unset
 * code is -1 and an unset threadMode is CURRENT_THREAD.
 */
package com.velvotra.ztlib.rxbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记RxBus的订阅方法: code为事件码, threadMode为回调线程
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int code() default -1;

    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
