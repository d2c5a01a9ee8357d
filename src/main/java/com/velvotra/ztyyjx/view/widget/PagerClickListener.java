/*
 * Reports a click on a pager page to the adapter's click listener, passing the page position fixed
 * when this listener was created.
 */
package com.velvotra.ztyyjx.view.widget;

import android.view.View;

import com.velvotra.ztlib.utils.LogUtils;

class PagerClickListener implements View.OnClickListener {
    final ViewpagerAdapter adapter;
    final int position;
    PagerClickListener(ViewpagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("viewPagerAdapter clicked");
        adapter.clickListener.onViewPagerClick(position);
    }
}
