/*
 * Draws a horizontal track with two circular thumbs whose positions are fractions from 0 to 1, and
 * reports them scaled to a fixed maximum of 600. Touch down picks a thumb and enlarges it through
 * its AnimationState. Moves update that thumb's fraction without letting it cross the other, and
 * up or cancel tells the listener and animates the thumb back. Each AnimationState draws with the
 * bar's shared Paint, setting the style and colour it needs and leaving the style at FILL.
 * setCurrentPosition places the thumbs from code and reports the range with isDrag false.
 */
package com.velvotra.ztyyjx.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * 区间滑块(价格范围): 两个滑块在0到max之间拖动, 拖动时把左右两端的值报给OnRangeChangedListener
 */
public class RangeSeekBar extends View {

    private static final int THUMB_COLOR = Color.WHITE;
    private static final int THUMB_PRESSED_COLOR = Color.parseColor("#FFD9CC");
    /**
     * Upper end of the reported range; a fraction of 0.5 is reported as 300.
     */
    private final float max = 600;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final AnimationState leftThumb = new AnimationState(this);
    private final AnimationState rightThumb = new AnimationState(this);
    private AnimationState touchingThumb;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // The right thumb starts at the far end, so the initial range is 0 to 600.
        rightThumb.fraction = 1;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getMax() {
        return max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 按比例(0到1)放置左右滑块
     */
    public void setCurrentPosition(float left, float right) {
        leftThumb.fraction = Math.max(0, Math.min(1, left));
        // The right fraction is raised to at least the left one so the thumbs never swap: (0.7,
        // 0.4) becomes (0.7, 0.7).
        rightThumb.fraction = Math.max(leftThumb.fraction, Math.min(1, right));
        notifyRange(false);
        invalidate();
    }

    public void setLeftProgressDescription(String description) {
        leftThumb.description = description;
        invalidate();
    }

    public void setRightProgressDescription(String description) {
        rightThumb.description = description;
        invalidate();
    }

    private void notifyRange(boolean isDrag) {
        if (listener != null) {
            listener.onRangeChanged(this, leftThumb.fraction * max, rightThumb.fraction * max, isDrag);
        }
    }

    private float thumbRadius() {
        return 12 * density;
    }

    private float lineLeft() {
        // The track is inset 1.5 thumb radii from each padding edge, so a thumb at 0 or 1, even
        // enlarged 1.2 times, stays inside the view.
        return getPaddingLeft() + thumbRadius() * 1.5f;
    }

    private float lineWidth() {
        return getWidth() - getPaddingRight() - thumbRadius() * 1.5f - lineLeft();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the given size; height is 64 dp unless the spec limits it.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (64 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits at 65% of the height, leaving room above it for the description text.
        float y = getHeight() * 0.65f;
        float leftX = lineLeft() + lineWidth() * leftThumb.fraction;
        float rightX = lineLeft() + lineWidth() * rightThumb.fraction;
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(lineLeft(), y, lineLeft() + lineWidth(), y, paint);
        paint.setColor(Color.parseColor("#FF6A3D"));
        // The stretch between the thumbs is drawn over the full grey track.
        canvas.drawLine(leftX, y, rightX, y, paint);
        leftThumb.draw(canvas, leftX, y);
        rightThumb.draw(canvas, rightX, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch x becomes a fraction clamped to 0..1, so dragging past either end pins the thumb
        // there.
        float fraction = Math.max(0, Math.min(1, (event.getX() - lineLeft()) / lineWidth()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 取离手指近的滑块; 两个重叠时按拖动方向在MOVE里再定
                touchingThumb = Math.abs(fraction - leftThumb.fraction) <= Math.abs(fraction - rightThumb.fraction)
                        && !(leftThumb.fraction == rightThumb.fraction && fraction > rightThumb.fraction) ? leftThumb : rightThumb;
                // animValue 1 draws the thumb 20% larger in the pressed colour at once, without
                // animation.
                touchingThumb.animValue = 1;
                // Stops a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, touchingThumb == leftThumb);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves without a preceding down on this view are ignored.
                if (touchingThumb == null) return false;
                if (touchingThumb == leftThumb) {
                    // Each thumb is clamped by the other: with the right thumb at 0.4, dragging
                    // the left thumb to 0.6 leaves it at 0.4.
                    leftThumb.fraction = Math.min(fraction, rightThumb.fraction);
                } else {
                    rightThumb.fraction = Math.max(fraction, leftThumb.fraction);
                }
                notifyRange(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchingThumb == null) return false;
                if (listener != null) listener.onStopTrackingTouch(this, touchingThumb == leftThumb);
                touchingThumb.restore();
                touchingThumb = null;
                return true;
        }
        // Other actions, such as extra pointers, go to the default View handling.
        return super.onTouchEvent(event);
    }

    /**
     * 一个滑块: 位置比例、上方文字, 按下时放大变色, 松开后animValue动画回到0
     */
    static class AnimationState {
        /**
         * Back-reference used for the shared Paint, density and thumb radius.
         */
        final RangeSeekBar rangeSeekBar;
        /**
         * 0 is the resting look and 1 the pressed look; it scales the radius from 1x to 1.2x and
         * blends the fill colour.
         */
        float animValue;
        float fraction;
        String description;

        AnimationState(RangeSeekBar rangeSeekBar) {
            this.rangeSeekBar = rangeSeekBar;
        }

        void draw(Canvas canvas, float x, float y) {
            Paint paint = rangeSeekBar.paint;
            // At animValue 0.5 with a 24 px radius, the thumb is drawn at 24 * 1.1 = 26.4 px.
            float radius = rangeSeekBar.thumbRadius() * (1 + 0.2f * animValue);
            paint.setStyle(Paint.Style.FILL);
            // The fill comes from ArgbEvaluator, given animValue and the resting and pressed
            // colours.
            paint.setColor(new ArgbEvaluator(this).evaluate(animValue, THUMB_COLOR, THUMB_PRESSED_COLOR));
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(rangeSeekBar.density);
            paint.setColor(Color.parseColor("#FF6A3D"));
            // The outline is a second circle drawn over the fill.
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            if (description != null) {
                paint.setTextSize(12 * rangeSeekBar.density);
                paint.setColor(Color.parseColor("#333333"));
                // The description sits 6 dp above the thumb's edge, so it rises as the thumb
                // grows.
                canvas.drawText(description, x, y - radius - 6 * rangeSeekBar.density, paint);
            }
        }

        void restore() {
            // Animates from the current animValue to 0 over 200 ms, with update and end listeners
            // that are given this state.
            ValueAnimator animator = ValueAnimator.ofFloat(animValue, 0);
            animator.setDuration(200);
            animator.addUpdateListener(new AnimationUpdateListener(this));
            animator.addListener(new AnimationEndListener(this));
            animator.start();
        }
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar rangeSeekBar, float leftRangeCurrentValue, float rightRangeCurrentVaule, boolean isDrag);

        void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft);
    }
}
