/*
 * Tapping the bound view calls the activity's initSystemBar, and that call is all this refresh
 * handler does.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

/**
 * 商家详情-刷新
 */
class BusinessRefreshClickListener implements View.OnClickListener {
    final BusinessDetailActivity activity;

    BusinessRefreshClickListener(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initSystemBar();
    }
}
