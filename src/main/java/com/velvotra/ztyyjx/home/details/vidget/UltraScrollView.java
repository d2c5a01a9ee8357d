/*
 * A nested scroll view that reports scroll changes to a single ScrollListener and keeps a public
 * scrollStopped flag. The flag starts true and is set back to true from overScrollBy when a
 * non-touch scroll step is nearly still. Nothing here sets it false, so that is left to outside
 * callers.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import android.support.v4.widget.NestedScrollView;

/**
 * Description: 可判断是否滑动停止
 */

public class UltraScrollView extends NestedScrollView {

    public boolean scrollStopped = true;

    public UltraScrollView(Context context) {
        super(context);
    }

    public UltraScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UltraScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Only delegates to the parent; the annotation silences lint about the restricted parent
     * method.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent runs first, so the listener sees the view already at its new position.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }


    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

        // Only the vertical delta is checked; a non-touch call with almost no vertical motion
        // is treated as the scroll having stopped.
        if (deltaY > -3 && deltaY < 3 && !isTouchEvent) {
            // For example, a fling step with deltaY 2 sets the flag, while deltaY 5 or any
            // touch-driven call leaves it as it is.
            setScrollStoped(true);
        }

        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    public void setScrollStoped(boolean scrollStoped) {
        this.scrollStopped = scrollStoped;
    }

    private ScrollListener scrollListener = null;

    public void setScrollViewListener(ScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    public interface ScrollListener {
        void onScrollChanged(UltraScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
