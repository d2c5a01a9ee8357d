/*
 * Keeps the latest lifecycle stage name of each Activity in a WeakHashMap, so an Activity that is
 * no longer referenced anywhere else drops out even without a destroy call. All access locks the
 * monitor instance. The instance methods are synchronized, and the static notify methods lock the
 * monitor passed in, which is the same lock.
 */
package com.mob.tools.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 记录每个 Activity 当前所处的生命周期阶段; Activity 销毁后不再记录
 */
class ActivityLifecycleMonitor {

    private final Map<Activity, String> states = new WeakHashMap<>();

    synchronized String getState(Activity activity) {
        // Returns null for an Activity that was never recorded or has been destroyed.
        return states.get(activity);
    }

    synchronized void onCreated(Activity activity, Bundle savedInstanceState) {
        states.put(activity, "created");
    }

    synchronized void onStarted(Activity activity) {
        states.put(activity, "started");
    }

    synchronized void onResumed(Activity activity) {
        states.put(activity, "resumed");
    }

    synchronized void onStopped(Activity activity) {
        states.put(activity, "stopped");
    }

    synchronized void onSaveInstanceState(Activity activity, Bundle outState) {
        states.put(activity, "saved");
    }

    static void notifyPaused(ActivityLifecycleMonitor monitor, Activity activity) {
        synchronized (monitor) {
            monitor.states.put(activity, "paused");
        }
    }

    static void notifyDestroyed(ActivityLifecycleMonitor monitor, Activity activity) {
        synchronized (monitor) {
            // Removing the entry, rather than storing a stage, makes getState return null
            // afterwards.
            monitor.states.remove(activity);
        }
    }
}
