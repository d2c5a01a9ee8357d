/*
 * On click, opens the resource preview screen with the resource type and id read from
 * FirstPageSpotActivity's static fields. The preview therefore shows whatever those fields hold at
 * click time.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztyyjx.user.myshop.PreResourcesDetailActivity;

/**
 * 首页预览监听器
 */
class FirstPagePreviewClickListener implements View.OnClickListener {

    final FirstPageSpotActivity activity;

    FirstPagePreviewClickListener(FirstPageSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PreResourcesDetailActivity.start(activity, FirstPageSpotActivity.resType, FirstPageSpotActivity.resId);
    }
}
