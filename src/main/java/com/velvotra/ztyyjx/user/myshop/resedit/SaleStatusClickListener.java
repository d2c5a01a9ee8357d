/*
 * Click handler that calls hideSelected with the value "1", not "0" as HideStatusClickListener
 * does, on the held MyResEditListActivity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

/**
 * 批量修改列表
 */

class SaleStatusClickListener implements View.OnClickListener {
    final MyResEditListActivity activity;
    SaleStatusClickListener(MyResEditListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideSelected("1");
    }
}
