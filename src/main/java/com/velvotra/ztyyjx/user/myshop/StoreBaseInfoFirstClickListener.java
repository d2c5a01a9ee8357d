/*
 * On every click, calls startLocation on the StoreBaseInfoActivity given at construction, ignoring
 * which view was clicked.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreBaseInfoFirstClickListener implements View.OnClickListener {
    final StoreBaseInfoActivity activity;
    StoreBaseInfoFirstClickListener(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startLocation();
    }
}
