/*
 * When the photo pager selects a page, stores its index in the activity and updates the counter
 * text 1-based against the URL list size. For example, index 2 of 5 photos shows "3/5".
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.v4.view.ViewPager;

class PhotoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PhotoViewActivity activity;

    PhotoPageChangeListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }

    @Override // android.support.v4.view.ViewPager.SimpleOnPageChangeListener, android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        this.activity.currentPosition = i;
        this.activity.tvImageCount.setText((this.activity.currentPosition + 1) + "/" + this.activity.photoUrls.size());
    }
}
