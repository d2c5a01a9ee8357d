/*
 * Tapping the bound view asks the resource detail activity to show its share dialog, and nothing
 * else changes here.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

/**
 * 资源详情-更多
 */
class ResourcesMoreClickListener implements View.OnClickListener {
    final ResourcesDetailActivity activity;

    ResourcesMoreClickListener(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareDialog();
    }
}
