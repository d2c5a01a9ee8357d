// Stand-in for TwinklingRefreshLayout 1.0.7 (com.lcodecore:tkrefreshlayout), which no registry serves:
// a layout around its content (its first child). Pulling the content down past the header height (when the
// content is at its top) starts a refresh, pulling it up at its bottom loads more; both are reported to the
// RefreshListenerAdapter and end on finishRefreshing() / finishLoadmore(). The header / footer views are shown
// while pulling, refreshing and loading.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;

public class TwinklingRefreshLayout extends FrameLayout {
    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final int touchSlop;
    private IHeaderView header;
    private IBottomView bottom;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    /** 1 pulling down, -1 pulling up, 0 not pulling */
    private int pulling;
    private float pulled;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Head, maximum pull and footer heights are fixed here at 80, 150 and 60 dp, and the
        // AttributeSet is only handed to FrameLayout. The real TwinklingRefreshLayout reads such
        // sizes and its switches from its tr_ XML attributes, but none of them take effect with
        // this stub.
        float density = getResources().getDisplayMetrics().density;
        headHeight = 80 * density;
        maxHeadHeight = 150 * density;
        bottomHeight = 60 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(IHeaderView headerView) {
        if (header != null) removeView(header.getView());
        header = headerView;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        header.getView().setVisibility(GONE);
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottom != null) removeView(bottom.getView());
        bottom = bottomView;
        addView(bottom.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.BOTTOM));
        bottom.getView().setVisibility(GONE);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** This stand-in has no over-scroll bounce after a fling, so there is nothing to switch. */
    public void setEnableOverScroll(boolean enable) {
    }

    /** This stand-in has no over-scroll bounce after a fling, so the header never shows for one. */
    public void setOverScrollRefreshShow(boolean show) {
    }

    /** Shows the header and reports onRefresh, once the layout is attached (after the caller set it up). */
    public void startRefresh() {
        post(this::beginRefresh);
    }

    public void finishRefreshing() {
        if (!refreshing) return;
        refreshing = false;
        OnAnimEndListener end = () -> {
            showPull(0);
            header().reset();
            if (listener != null) listener.onFinishRefresh();
        };
        header().onFinish(end);
    }

    public void finishLoadmore() {
        if (!loadingMore) return;
        loadingMore = false;
        showPush(0);
    }

    private void beginRefresh() {
        if (refreshing) return;
        refreshing = true;
        showPull(headHeight);
        header().startAnim(maxHeadHeight, headHeight);
        if (listener != null) listener.onRefresh(this);
    }

    private void beginLoadMore() {
        loadingMore = true;
        showPush(bottomHeight);
        if (listener != null) listener.onLoadMore(this);
    }

    private IHeaderView header() {
        if (header == null) setHeaderView(new SpinnerHeader(getContext()));
        return header;
    }

    private IBottomView bottom() {
        if (bottom == null) setBottomView(new LoadingView(getContext()));
        return bottom;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (bottom == null || child != bottom.getView())) {
                return child;
            }
        }
        return null;
    }

    /** header open by distance pixels, content moved down by as much */
    private void showPull(float distance) {
        View view = header().getView();
        view.setVisibility(distance > 0 ? VISIBLE : GONE);
        view.getLayoutParams().height = (int) distance;
        view.requestLayout();
        View content = content();
        if (content != null) content.setTranslationY(distance);
    }

    /** footer shown by distance pixels, content moved up by as much */
    private void showPush(float distance) {
        View view = bottom().getView();
        view.setVisibility(distance > 0 ? VISIBLE : GONE);
        View content = content();
        if (content != null) content.setTranslationY(-distance);
    }

    private boolean busy() {
        return refreshing || loadingMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !busy()) {
            View content = content();
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                pulling = 1;
            } else if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
                pulling = -1;
            }
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return enableRefresh || enableLoadmore;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) onInterceptTouchEvent(ev);
                float dy = ev.getY() - downY;
                if (pulling == 1) {
                    pulled = Math.max(0, Math.min(dy, maxHeadHeight));
                    showPull(pulled);
                    header().onPullingDown(pulled / headHeight, maxHeadHeight, headHeight);
                    if (listener != null) listener.onPullingDown(this, pulled / headHeight);
                } else if (pulling == -1) {
                    pulled = Math.max(0, Math.min(-dy, bottomHeight));
                    showPush(pulled);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling == 1) {
                    header().onPullReleasing(pulled / headHeight, maxHeadHeight, headHeight);
                    if (pulled >= headHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        beginRefresh();
                    } else {
                        showPull(0);
                    }
                } else if (pulling == -1) {
                    if (pulled >= bottomHeight / 2 && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        beginLoadMore();
                    } else {
                        showPush(0);
                    }
                }
                pulling = 0;
                pulled = 0;
                return true;
            default:
                return true;
        }
    }

    /** the header shown when the app sets none: a spinner */
    private static class SpinnerHeader extends FrameLayout implements IHeaderView {
        SpinnerHeader(Context context) {
            super(context);
            addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        }

        @Override
        public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        }

        @Override
        public void startAnim(float maxHeadHeight, float headHeight) {
        }

        @Override
        public void onFinish(OnAnimEndListener animEndListener) {
            animEndListener.onAnimEnd();
        }

        @Override
        public void reset() {
        }
    }
}
