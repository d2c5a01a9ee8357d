/*
 * Click handler that forwards any click on the view it is set on to deleteSelected of the held
 * MyResEditListActivity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

/**
 * 批量修改列表
 */

class DeleteSelectedClickListener implements View.OnClickListener {
    /**
     * This click deletes the selected items.
     */
    final MyResEditListActivity activity;
    DeleteSelectedClickListener(MyResEditListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteSelected();
    }
}
