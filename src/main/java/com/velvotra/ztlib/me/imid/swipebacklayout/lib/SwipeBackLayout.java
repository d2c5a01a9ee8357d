/*
 * Wraps an activity's content in a draggable frame. attachToActivity moves the decor view's first
 * child into this layout, and the ViewDragHelper captures that child only when a pointer starts at
 * the left edge. While it moves, the content's left offset becomes scrollPercent, which fades the
 * edge shadow and drives the listener callbacks. On release the content settles either off screen
 * or back to 0, and computeScroll advances that settling frame by frame.
 */
package com.velvotra.ztlib.me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvotra.ztyyjx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 包住Activity的内容, 从左边缘向右拖动可把内容滑出; 滑出后通知SwipeListener(由它关闭页面)
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * 滑过内容宽度的这个比例后松手即滑出
     */
    private static final float SCROLL_THRESHOLD = 0.3f;

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();

        void onContentViewSwipedBack();
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    /**
     * Its intrinsic width is added to the off-screen target, so the shadow leaves the screen along
     * with the content.
     */
    private final Drawable shadow;
    private View contentView;
    private boolean enableGesture = true;
    /**
     * Left offset divided by finishedLeft(): 0 at rest, and 1 once the content and shadow are
     * fully off screen.
     */
    private float scrollPercent;
    /**
     * Makes onScrollOverThreshold fire once per gesture; it is reset on each new left-edge touch.
     */
    private boolean overThreshold;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        shadow = ContextCompat.getDrawable(context, R.drawable.shadow_left);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    /**
     * 把窗口DecorView的内容移到本布局里, 再把本布局放进DecorView
     */
    public void attachToActivity(Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        // The decor view must already have its child, so call this after the content is set. The
        // child is removed before addView because a view can have only one parent.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decorChild.setBackgroundResource(background);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    /**
     * 把内容滑出屏幕, 结束时通知onContentViewSwipedBack
     */
    public void scrollToFinishActivity() {
        // Uses the same settling and position callbacks as a released drag, so listeners see the
        // percent reach 1.
        dragHelper.smoothSlideViewTo(contentView, finishedLeft(), 0);
        invalidate();
    }

    private int finishedLeft() {
        return contentView.getWidth() + shadow.getIntrinsicWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the gesture disabled, touches are never intercepted and the children handle them as
        // usual.
        return enableGesture && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one step; invalidating again keeps the animation running
        // until settling is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // The shadow is drawn only while a drag or settle is in progress. For example, at
        // scrollPercent 0.5 its alpha is (int)127.5 = 127.
        if (child == contentView && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            shadow.setBounds(child.getLeft() - shadow.getIntrinsicWidth(), child.getTop(), child.getLeft(), child.getBottom());
            shadow.setAlpha((int) (255 * (1 - scrollPercent)));
            shadow.draw(canvas);
        }
        return result;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            boolean edgeTouched = dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            if (edgeTouched) {
                overThreshold = false;
                for (SwipeListener listener : listeners) {
                    listener.onEdgeTouch(ViewDragHelper.EDGE_LEFT);
                }
            }
            return child == contentView && edgeTouched;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets ViewDragHelper count horizontal movement past the touch slop,
            // so a drag starting over a clickable child can still be captured.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // A finger drag stays between 0 and the content width, which is below finishedLeft
            // when the shadow has positive width. So scrollPercent reaches 1 only through
            // settling.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            scrollPercent = Math.abs((float) left / finishedLeft());
            invalidate();
            if (scrollPercent >= SCROLL_THRESHOLD && !overThreshold) {
                overThreshold = true;
                for (SwipeListener listener : listeners) {
                    listener.onScrollOverThreshold();
                }
            }
            if (scrollPercent >= 1) {
                for (SwipeListener listener : listeners) {
                    listener.onContentViewSwipedBack();
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any rightward fling finishes the swipe; otherwise position decides. With width 1000
            // and shadow 20, finishedLeft is 1020. A release at left 300 (0.294) returns to 0,
            // while one at 320 (0.314) slides out.
            int left = xvel > 0 || scrollPercent > SCROLL_THRESHOLD ? finishedLeft() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener listener : listeners) {
                listener.onScrollStateChange(state, scrollPercent);
            }
        }
    }
}
