/*
 * Supplies a pull-to-refresh header for the refresh layout: construction inflates a layout, loads
 * an animated GIF into its loading image and adds it as the only child, and getView hands back
 * this frame itself. The pull, release, start and reset callbacks are empty, so the header looks
 * the same in every state; onFinish calls the end listener at once so the layout can continue
 * without waiting on a closing animation.
 */
package com.velvotra.ztyyjx.view.widget;

import android.app.Activity;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;

/**
 * 刷新头
 */

public class PullRefreshHeader extends FrameLayout implements IHeaderView {

    /**
     * Default labels for the pull, release, refreshing and finished states, each replaceable
     * through its setter.
     */
    private String pullDownStr = "下拉刷新";
    private String releaseRefreshStr = "放开以刷新";
    private String refreshingStr = "正在刷新";
    private String finishingStr = "刷新完成";
    private TextView titleView;
    private ImageView loadingImage;
    private Activity activity;

    public PullRefreshHeader(Activity context) {
        this(context, null);
        this.activity = context;
    }

    public PullRefreshHeader(Activity context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.activity = context;
    }

    public PullRefreshHeader(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before initHeaderView, which passes it to the GIF loader.
        this.activity = context;
        initHeaderView();
    }

    //加载头部布局和加载动画
    private void initHeaderView() {
        // With a null parent the layout root's own size attributes are dropped, and addView then
        // gives it FrameLayout's default params.
        View headerView = View.inflate(getContext(), R.layout.common_include_view_pull_to_fresh_header, null);
        loadingImage = headerView.findViewById(R.id.iv_loading);
        ImageLoadHelper.loadGifInto(activity, R.mipmap.ic_loading, loadingImage);
        addView(headerView);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startAnim(float maxHeadHeight, float extendHeight) {
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float extendHeight) {
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float extendHeight) {
    }

    @Override
    public void onFinish(OnAnimEndListener holder) {
        // Calls the end listener right away, with no finishing animation.
        holder.onAnimEnd();
    }

    @Override
    public void reset() {
    }

    public void setFinishingStr(String finishingStr) {
        this.finishingStr = finishingStr;
    }

    public void setPullDownStr(String pullDownStr) {
        this.pullDownStr = pullDownStr;
    }

    public void setRefreshingStr(String refreshingStr) {
        this.refreshingStr = refreshingStr;
    }

    public void setReleaseRefreshStr(String releaseRefreshStr) {
        this.releaseRefreshStr = releaseRefreshStr;
    }

    /**
     * titleView is never assigned here, so the color is not applied.
     */
    public void setTextColor(@ColorInt int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }
}
