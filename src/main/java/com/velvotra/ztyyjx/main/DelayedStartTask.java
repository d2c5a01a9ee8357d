/*
 * Timer task that, when it fires, opens the given intent from the start page and then has
 * AppManager finish that start page.
 */
package com.velvotra.ztyyjx.main;

import android.content.Intent;

import framework.core.app.AppManager;

import java.util.TimerTask;

/**
 * 描述：
 * 延时页面跳转
 */
class DelayedStartTask extends TimerTask {
    final StartPageActivity activity;
    final Intent intent;

    DelayedStartTask(StartPageActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        // A TimerTask runs on the Timer's background thread, not the UI thread.
        activity.startActivity(intent);
        AppManager.getAppManager().finishActivity(activity);
    }
}
