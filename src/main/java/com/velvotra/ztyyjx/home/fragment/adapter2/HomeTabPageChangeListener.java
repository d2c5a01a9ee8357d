package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.support.v4.view.ViewPager;

/**
 * Fits the food / specialty pager to the height of the page just selected.
 */
class HomeTabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final HomeTabBinder binder;
    final HomeTabBinder.HomeTabViewHolder holder;

    HomeTabPageChangeListener(HomeTabBinder binder, HomeTabBinder.HomeTabViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        // This runs on every page change, so the pager height follows each switch between the two
        // tabs.
        holder.viewPager.resetHeight(position);
    }
}
