/*
 * A long press on any adapter row opens the edit-list screen for the whole loaded list with
 * request code 10, and the pressed position is not used.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyResListLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final MyResListActivity activity;

    MyResListLongClickListener(MyResListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        MyResEditListActivity.start(this.activity, this.activity.resType, this.activity.resList, 10);
        // Returns false, so the long click is not reported as consumed.
        return false;
    }
}
