/*
 * Item-click listener for a list on the preview detail screen; onItemClick has an empty body, so
 * tapping an item does nothing.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PreResourcesItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final PreResourcesDetailActivity activity;

    PreResourcesItemClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
