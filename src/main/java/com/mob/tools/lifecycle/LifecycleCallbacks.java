/*
 * Callback adapter that passes each of the seven activity lifecycle events unchanged to the
 * monitor given at construction. It makes the same monitor calls as InstrumentationHook, so either
 * source produces identical monitor calls.
 */
package com.mob.tools.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 将 Activity 生命周期回调转发给 ActivityLifecycleMonitor
 */
class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final ActivityLifecycleMonitor monitor;

    LifecycleCallbacks(ActivityLifecycleMonitor activityMonitor) {
        this.monitor = activityMonitor;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        monitor.onCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Like pause, destroy goes through the static helper with the monitor passed in, not an
        // instance method.
        ActivityLifecycleMonitor.notifyDestroyed(monitor,activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycleMonitor.notifyPaused(monitor,activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        monitor.onResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The monitor gets the same bundle object the framework is saving.
        monitor.onSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        monitor.onStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        monitor.onStopped(activity);
    }
}
