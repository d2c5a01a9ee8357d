/*
 * Pager adapter over a fixed list of views in which each page object is the view itself.
 * instantiateItem adds the view for that position to the container and returns it, destroyItem
 * removes it, and isViewFromObject matches by identity.
 */
package com.velvotra.ztyyjx.main;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 类描述：引导页ViewPager的适配器
 */
public class GuidePageAdapter extends PagerAdapter {

    private List<View> views;

    public GuidePageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object arg2) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        if (views != null) {
            return (views.size());
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return (arg0 == arg1);
    }

}
