/*
 * Keeps the banner's current position and its "n/total" indicator text in step with the selected
 * page.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.support.v4.view.ViewPager;

class ImagePagerPageListener implements ViewPager.OnPageChangeListener {

    final BannerImageManager holder;

    ImagePagerPageListener(BannerImageManager holder) {
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        holder.currentPosition = position;
        // Position is zero-based, so the first of five images shows "1/5".
        String size = (position + 1) + "/" + holder.images.size();
        holder.indicatorText.setText(size);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
