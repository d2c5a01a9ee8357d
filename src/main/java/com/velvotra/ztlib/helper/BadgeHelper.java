/*
 * Custom view that draws either a red dot or a red rounded badge with a white number. Type,
 * overlap, margins and vertical centering are set through chained setters and must be set before
 * bindToTargetView, which reads them once while building the container. Changing overlap, margins
 * or centering afterwards does not change the layout. The view starts GONE, so
 * setBadgeEnable(true) is needed to show it.
 */
package com.velvotra.ztlib.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velvotra.ztlib.utils.DensityUtils;

/**
 * 小红点/数字角标: bindToTargetView 把角标放到目标视图旁边(或覆盖在右上角), setBadgeNumber 设置数字,
 * setBadgeEnable 显示或隐藏
 */
public class BadgeHelper extends View {

    /**
     * 角标类型: 0 红点, 1 数字
     */
    public static final int TYPE_POINT = 0;
    public static final int TYPE_NUMBER = 1;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Defaults to the dot; TYPE_NUMBER changes both measuring and drawing.
     */
    private int badgeType = TYPE_POINT;
    private boolean overlap;
    private boolean centerVertical;
    private int number;
    /**
     * Left, top, right and bottom margins in px, already converted from dp by setBadgeMargins.
     */
    private final int[] margins = new int[4];

    public BadgeHelper(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(10));
        // Hidden until setBadgeEnable(true) is called.
        setVisibility(GONE);
    }

    /**
     * Any value other than TYPE_NUMBER is measured and drawn as a dot.
     */
    public BadgeHelper setBadgeType(int type) {
        badgeType = type;
        return this;
    }

    /**
     * true: 覆盖在目标右上角; false: 放在目标右边
     */
    public BadgeHelper setBadgeOverlap(boolean overlap) {
        this.overlap = overlap;
        return this;
    }

    /**
     * 角标的外边距(dp)
     */
    public BadgeHelper setBadgeMargins(int left, int top, int right, int bottom) {
        margins[0] = dp(left);
        margins[1] = dp(top);
        margins[2] = dp(right);
        margins[3] = dp(bottom);
        return this;
    }

    public BadgeHelper setBadgeCenterVertical() {
        centerVertical = true;
        return this;
    }

    /**
     * 用一个容器替换目标视图在父布局中的位置, 容器里放目标和角标
     */
    public void bindToTargetView(View target) {
        // The target must already sit in a ViewGroup; with no parent, indexOfChild on the next
        // line throws a NullPointerException.
        ViewGroup parent = (ViewGroup) target.getParent();
        // The index and layout params are read before removal, so the container can take the
        // target's exact slot with the target's own params.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        ViewGroup container;
        ViewGroup.MarginLayoutParams badgeParams;
        if (overlap) {
            container = new FrameLayout(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            badgeParams = params;
        } else {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (centerVertical) {
                params.gravity = Gravity.CENTER_VERTICAL;
            }
            container = layout;
            badgeParams = params;
        }
        badgeParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        // The target gets fresh wrap_content params, because its original params move to the
        // container.
        container.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(this, badgeParams);
        parent.addView(container, index, targetParams);
    }

    public void setBadgeNumber(int number) {
        this.number = number;
        // requestLayout is needed as well as invalidate, because the badge width depends on how
        // many digits the number has.
        requestLayout();
        invalidate();
    }

    public void setBadgeEnable(boolean enable) {
        setVisibility(enable ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (badgeType == TYPE_NUMBER) {
            int height = dp(16);
            // Width is the text width plus 8dp, but never less than the 16dp height. A single
            // digit at 10dp text is narrower than 8dp, so it gives a 16dp circle, while a longer
            // number such as 1234 widens into a pill.
            int width = Math.max(height, (int) textPaint.measureText(String.valueOf(number)) + dp(8));
            // The parent's measure specs are ignored; the size depends only on the content.
            setMeasuredDimension(width, height);
        } else {
            setMeasuredDimension(dp(8), dp(8));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // A radius of half the height makes the ends fully round: a circle when the width equals
        // the height, a pill when it is wider.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (badgeType == TYPE_NUMBER) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting their mean from the vertical
            // midpoint centers the digits' glyph box on the badge.
            float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(String.valueOf(number), getWidth() / 2f, baseline, textPaint);
        }
    }

    private int dp(int dp) {
        return DensityUtils.dp2px(dp);
    }
}
