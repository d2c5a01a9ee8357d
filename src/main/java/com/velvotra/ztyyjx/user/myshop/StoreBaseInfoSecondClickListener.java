/*
 * On every click, calls showServiceDialog on the StoreBaseInfoActivity given at construction,
 * ignoring which view was clicked.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreBaseInfoSecondClickListener implements View.OnClickListener {
    final StoreBaseInfoActivity activity;
    StoreBaseInfoSecondClickListener(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showServiceDialog();
    }
}
