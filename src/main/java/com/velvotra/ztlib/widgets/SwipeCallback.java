/*
 * Drives SwipeBackLayout's content view through ViewDragHelper by reading and writing that
 * layout's fields. canSwipe allows a capture only after an edge touch and is reset when dragging
 * goes idle. slideOffset tracks progress as a fraction of contentWidth, and isFinishing makes
 * onFinish fire at most once.
 */
package com.velvotra.ztlib.widgets;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

/**
 * SwipeBackLayout的拖动规则: 从左边缘按下才能拖动内容, 松手时滑过一半(或向右快速滑动)就滑出并回调onFinish
 */
class SwipeCallback extends ViewDragHelper.Callback {

    final SwipeBackLayout layout;

    SwipeCallback(SwipeBackLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onEdgeTouched(int edgeFlags, int pointerId) {
        layout.canSwipe = true;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Only the content view can be captured, and only after an edge touch.
        return layout.canSwipe && child == layout.contentView;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return layout.contentWidth;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Movement is limited to the right, between 0 and contentWidth. With contentWidth 1080,
        // left -30 becomes 0 and 1200 becomes 1080.
        return Math.max(0, Math.min(left, layout.contentWidth));
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // The contentWidth check avoids dividing by zero before the size is known; left 540 of
        // 1080 gives 0.5.
        layout.slideOffset = layout.contentWidth == 0 ? 0 : (float) left / layout.contentWidth;
        if (left >= layout.contentWidth && !layout.isFinishing && layout.callback != null) {
            layout.isFinishing = true;
            layout.callback.onFinish();
        }
        layout.invalidate();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Released at 600 of 1080 (offset 0.56) with no speed, the view slides out. At 300 with
        // any rightward speed it also slides out; otherwise it returns to 0.
        int left = xvel > 0 || layout.slideOffset > 0.5f ? layout.contentWidth : 0;
        layout.dragHelper.settleCapturedViewAt(left, 0);
        layout.invalidate();
    }

    @Override
    public void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_IDLE) {
            layout.canSwipe = false;
        }
    }
}
