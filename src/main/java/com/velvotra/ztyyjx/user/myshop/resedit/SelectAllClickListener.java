/*
 * Toggles select-all on the held MyResEditListActivity: each click flips its selectAll flag, sets
 * the select view to one of two fixed texts and tells the adapter to select every item or clear
 * the selection.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

/**
 * 批量修改列表－选择功能
 */

class SelectAllClickListener implements View.OnClickListener {
    final MyResEditListActivity activity;
    SelectAllClickListener(MyResEditListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectAll){
            activity.selectAll = false;
            activity.select.setText("全选");
            activity.adapter.notSelectAll();
        }else {
            activity.selectAll = true;
            activity.select.setText("全不选");
            activity.adapter.selectAll();
        }
    }
}
