package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreBaseInfoSubmitClickListener implements View.OnClickListener{
    final StoreBaseInfoActivity activity;

    StoreBaseInfoSubmitClickListener(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A tap on the region label opens the region picker.
        activity.showAddressPicker();
    }
}
