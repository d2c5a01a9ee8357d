/*
 * Serves a fixed list of ImageViews to a ViewPager, reusing the same views across many pages when
 * there is more than one image. instantiateItem detaches a view from any earlier parent before
 * adding it, and records in shownAt the page it was last added for. destroyItem uses that record
 * to skip removal when the view has since been reused for another page. Click listeners are
 * attached only to pages created after a ViewpagerListener was set.
 */
package com.velvotra.ztyyjx.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.ui.listener.ViewpagerListener;

/**
 * 轮播图适配器: 多于一张时可无限向后翻, 第position页显示第position % size张
 */
public class ViewpagerAdapter extends PagerAdapter {

    private final List<ImageView> imageViews;
    /** 每个view当前所在的页, 一个view可被前后两页轮流使用 */
    private final Map<View, Integer> shownAt = new HashMap<>();
    ViewpagerListener clickListener;

    public ViewpagerAdapter(Context context, List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    public void setViewpagerListener(ViewpagerListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        // With one image the count is 1, so paging stops.
        return imageViews.size() > 1 ? Integer.MAX_VALUE : imageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Page 7 with 3 images shows image 1.
        int realPosition = position % imageViews.size();
        ImageView imageView = imageViews.get(realPosition);
        // A view can have only one parent, so it is removed from wherever it was shown before.
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        if (clickListener != null) {
            imageView.setClickable(true);
            imageView.setOnClickListener(new PagerClickListener(this, realPosition));
        }
        container.addView(imageView);
        shownAt.put(imageView, position);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Integer shown = shownAt.get(object);
        // A view with no record, or recorded for this same page, is removed; one recorded for
        // another page stays attached.
        if (shown == null || shown == position) {
            container.removeView((View) object);
            shownAt.remove(object);
        }
    }
}
