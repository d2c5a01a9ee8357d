/*
 * Lets pages register their content views by position so that resetHeight can size the pager to
 * one page. resetHeight measures the registered view at the pager's width with no height limit,
 * then writes that height into the pager's layout params.
 */
package com.velvotra.ztlib.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 高度随当前页内容变化的ViewPager: 各页登记自己的视图, resetHeight 按该页内容高度重设高度
 */
public class CustomViewPager extends ViewPager {

    private final Map<Integer, View> pageViews = new HashMap<>();

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 登记position页的视图
     */
    public void setObjectForPosition(View view, int position) {
        // Registering the same position again replaces the earlier view.
        pageViews.put(position, view);
    }

    /**
     * 把高度设为position页内容的高度
     */
    public void resetHeight(int position) {
        View view = pageViews.get(position);
        if (view == null) {
            // An unregistered position leaves the height unchanged.
            return;
        }
        // Before the first layout getWidth is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // An exact width with an UNSPECIFIED height makes the page report its full content height.
        // For example, content 1500 px tall sets the pager to 1500 even if the screen is shorter.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // getLayoutParams is used without a check, so call this once the pager has layout params,
        // for example after it is inflated into a parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = view.getMeasuredHeight();
        setLayoutParams(params);
    }
}
