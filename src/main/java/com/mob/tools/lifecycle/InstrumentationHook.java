/*
 * Instrumentation subclass that forwards seven activity lifecycle steps to one monitor, which is
 * fixed at construction. Each override calls super first, so the framework finishes the step
 * before the monitor hears of it. Create, start, resume, save and stop reach instance methods on
 * the monitor; pause and destroy go through static helpers that take the monitor as an argument.
 */
package com.mob.tools.lifecycle;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

/**
 * 通过 Instrumentation 把 Activity 生命周期事件转发给 ActivityLifecycleMonitor
 */
class InstrumentationHook extends Instrumentation {
    final ActivityLifecycleMonitor monitor;

    InstrumentationHook(ActivityLifecycleMonitor activityMonitor) {
        this.monitor = activityMonitor;
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        // The activity's own onCreate has already run by the time the monitor receives it and its
        // saved-state bundle.
        super.callActivityOnCreate(activity, icicle);
        monitor.onCreated(activity, icicle);
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        super.callActivityOnDestroy(activity);
        ActivityLifecycleMonitor.notifyDestroyed(monitor,activity);
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        super.callActivityOnPause(activity);
        ActivityLifecycleMonitor.notifyPaused(monitor,activity);
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        super.callActivityOnResume(activity);
        monitor.onResumed(activity);
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState) {
        super.callActivityOnSaveInstanceState(activity, outState);
        monitor.onSaveInstanceState(activity, outState);
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        super.callActivityOnStart(activity);
        monitor.onStarted(activity);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        super.callActivityOnStop(activity);
        monitor.onStopped(activity);
    }
}
