/*
 * Makes a RecyclerView nested in other scrolling views take a gesture only after the finger moves
 * past the touch slop along an axis the layout manager can scroll. It records where the tracked
 * pointer went down, then on each move compares the distance travelled with mTouchSlop.
 * setScrollingTouchSlop keeps mTouchSlop in step with the slop RecyclerView itself uses.
 */
package com.velvotra.ztlib.base.recycler;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 只有在可滚动方向上的移动距离超过touch slop时才拦截触摸事件的RecyclerView
 */
public class BetterRecyclerView extends RecyclerView {
    private int mTouchSlop;
    private static final int INVALID_POINTER = -1;
    /**
     * Id of the pointer whose movement is measured; a later finger taking over replaces it.
     */
    private int mScrollPointerId = -1;

    /*Initial touch position of the current gesture*/
    private int mInitialTouchX;
    private int mInitialTouchY;


    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts from the system's default scaled slop, matching RecyclerView's default.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //only cache data of the first finger
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0);
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A new finger becomes the tracked one and its position becomes the new origin, so
                // distance is measured from where it landed.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE:
                final int index = MotionEventCompat.findPointerIndex(e, mScrollPointerId);
                // The tracked pointer is no longer in this event, so there is nothing to measure
                // and the gesture is left to the children.
                if (index < 0) {
                    return false;
                }
                //offset by 0.5f to round to the nearest pixel
                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                // Once RecyclerView is already dragging, it keeps the gesture without another slop
                // check.
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    return super.onInterceptTouchEvent(e);
                }
                final int dx = x - mInitialTouchX;
                final int dy = y - mInitialTouchY;
                boolean startScroll = false;
                final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                final boolean canScrollVertically = getLayoutManager().canScrollVertically();
                // Example with slop 8, dx 10, dy 12 on a horizontal-only list: |dx| passes but
                // |dx| < |dy| and vertical scrolling is off, so there is no intercept and a mostly
                // vertical swipe reaches the parent.
                if (canScrollHorizontally && Math.abs(dx) > mTouchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                    startScroll = true;
                }
                // The same swipe on a vertical list passes here (12 > 8 and 12 >= 10), so the list
                // takes it.
                if (canScrollVertically && Math.abs(dy) > mTouchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                    startScroll = true;
                }
                // Even when the slop is passed, super still decides; short-circuiting skips super
                // entirely while under the slop.
                return startScroll && super.onInterceptTouchEvent(e);

        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // The superclass is updated first so both slops come from the same constant.
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration ve = ViewConfiguration.get(getContext());
        // Constants other than the two named ones leave mTouchSlop unchanged.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = ve.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ve);
                break;
        }
    }
}
