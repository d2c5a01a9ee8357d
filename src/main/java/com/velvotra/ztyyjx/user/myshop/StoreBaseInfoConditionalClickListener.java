package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

/**
 * Submits store info only when validateStoreInfo() returns true on the activity.
 */
class StoreBaseInfoConditionalClickListener implements View.OnClickListener {
    final StoreBaseInfoActivity activity;
    StoreBaseInfoConditionalClickListener(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateStoreInfo()) {
            activity.submitStoreInfo();
        }
    }
}
