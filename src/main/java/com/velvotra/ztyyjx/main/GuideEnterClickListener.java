/*
 * Click handler for the guide screen's enter action: it opens MainActivity, then finishes the
 * guide activity so Back does not return to it.
 */
package com.velvotra.ztyyjx.main;

import android.content.Intent;
import android.view.View;

/**
 * 描述：
 * 进入应用
 */
class GuideEnterClickListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideEnterClickListener(GuideActivity GuideActivity) {
        this.activity = GuideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
