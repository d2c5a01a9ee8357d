/*
 * Callback for a tap on one page of a ViewPager carousel, given the page position.
 */
package app.common.ui.listener;

/**
 * 轮播图(ViewPager)某一页被点击
 */
public interface ViewpagerListener {
    void onViewPagerClick(int position);
}
