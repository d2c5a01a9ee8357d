/*
 * Click handler that finishes the held MyResEditListActivity on any click of its view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

/**
 * 批量修改列表
 */

class FinishClickListener implements View.OnClickListener {
    final MyResEditListActivity activity;
    FinishClickListener(MyResEditListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
