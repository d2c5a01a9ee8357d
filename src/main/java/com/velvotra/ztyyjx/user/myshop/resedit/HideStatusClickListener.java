/*
 * Click handler that calls hideSelected with the value "0" on the held MyResEditListActivity for
 * any click.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

/**
 * 批量修改列表
 */

class HideStatusClickListener implements View.OnClickListener {
    final MyResEditListActivity activity;
    HideStatusClickListener(MyResEditListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideSelected("0");
    }
}
