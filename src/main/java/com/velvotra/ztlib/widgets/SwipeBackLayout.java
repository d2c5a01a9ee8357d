/*
 * Hosts a single child that a ViewDragHelper lets the user drag from the left edge. While a drag
 * is active, it draws an edge shadow and a dimming scrim beside the child. Touch events go through
 * the helper both for interception and for handling. computeScroll keeps settling going and
 * derives fadeFactor from slideOffset, and both effects use that factor to fade.
 */
package com.velvotra.ztlib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.velvotra.ztyyjx.R;

public class SwipeBackLayout extends FrameLayout {
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    private static final int MAX_ALPHA = 255;
    /**
     * Opacity multiplier equal to 1 - slideOffset, refreshed in computeScroll; a slideOffset of
     * 0.25 gives 0.75.
     */
    private float fadeFactor;
    public interface SwipeFinishListener {
        public void onFinish();
    }
    public void setCallBack(SwipeFinishListener callback) {
        this.callback = callback;
    }

    ViewDragHelper dragHelper;
    View contentView;
    int contentWidth;
    Drawable shadowDrawable;
    private Rect hitRect = new Rect();
    float slideOffset;
    SwipeFinishListener callback;
    int edgeSize;
    boolean canSwipe = false;
    private int scrimColor = DEFAULT_SCRIM_COLOR;
    boolean isFinishing = false;

    @Override
    public void computeScroll() {
        super.computeScroll();
        fadeFactor = 1 - slideOffset;
        // continueSettling returns true while the helper is still moving the view, so invalidating
        // here keeps computeScroll running each frame until the view settles.
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        final boolean isContent = child == contentView;
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (isContent) {
            // The shadow and scrim are drawn after the child, so they lie over it, and only while
            // the helper is dragging or settling.
            if (dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
                drawShadow(canvas, child);
                drawScrim(canvas, child);
            }
        }
        return result;
    }

    public SwipeBackLayout(Context context) {
        this(context, null);

    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Anything other than exactly one child throws, because contentView is taken as child 0.
        if (getChildCount() != 1) {
            throw new IllegalStateException("SwipeBackFrameLayout must host one child.");
        }
        contentView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        contentWidth = contentView.getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        invalidate();
        // Returning true keeps the rest of the gesture coming to this layout, so the helper sees
        // every move.
        return true;
    }

    private void drawShadow(Canvas canvas, View child) {
        child.getHitRect(hitRect);
        // The shadow fills a strip as wide as its intrinsic width, just left of the child's left
        // edge. Its alpha is 255 times fadeFactor, so 0.4 gives 102.
        final int left = hitRect.left - shadowDrawable.getIntrinsicWidth();
        final int top = hitRect.top;
        final int bottom = hitRect.bottom;
        final int right = hitRect.left;
        shadowDrawable.setBounds(left, top, right, bottom);
        shadowDrawable.setAlpha((int) (MAX_ALPHA * fadeFactor));
        shadowDrawable.draw(canvas);
    }

    private void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, new SwipeCallback(this));
        // Only drags that start at the left edge are tracked.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        setShadow();

    }

    // Scales the scrim's alpha by the fade factor and paints it left of the child.
    private void drawScrim(Canvas canvas, View child) {
        // The unsigned shift extracts the top byte: the default 0x99 is 153, so a fadeFactor of
        // 0.5 yields alpha 76 and the color 0x4C000000.
        int baseAlpha = (scrimColor & 0xff000000) >>> 24;
        int alpha = (int) (baseAlpha * fadeFactor);
        int color = alpha << 24 | (scrimColor & 0xffffff);
        // The clip limits the fill to the strip between this layout's left side and the child's
        // left edge.
        canvas.clipRect(0, 0, child.getLeft(), getHeight());
        canvas.drawColor(color);
    }

    public void setShadow() {
        shadowDrawable = getResources().getDrawable(R.drawable.shadow_left);
        invalidate();
    }

}
