package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

/**
 * 批量修改列表
 */

class ReloadClickListener implements View.OnClickListener {
    /**
     * Despite its name, this click deletes the selected items.
     */
    final MyResEditListActivity activity;
    ReloadClickListener(MyResEditListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteSelected();
    }
}
