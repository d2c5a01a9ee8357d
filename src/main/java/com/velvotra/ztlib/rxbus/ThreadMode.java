package com.velvotra.ztlib.rxbus;

/**
 * Selects the thread on which RxBus delivers events to a subscriber.
 */
public enum  ThreadMode {
    /**
     * 配置订阅者回调的在哪个线程执行
     *
     * CURRENT_THREAD 当前线程执行
     * MAIN 在主线程中回调
     * NEW_THREAD 在新线程中回调
     */

    // 当前线程执行
    CURRENT_THREAD,

    // 在主线程中回调
    MAIN,

    // 在新线程中回调
    NEW_THREAD
}
