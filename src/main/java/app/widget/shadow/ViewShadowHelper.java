/*
 * Draws a rounded rectangle with a drop shadow as a view's background. setShadowDrawable puts the
 * view on a software layer, which Paint shadow layers on shapes need to render, and then installs
 * a new instance. draw paints the same inset rectangle twice, first with the shadow paint and then
 * with the plain fill.
 */
package app.widget.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * 给控件设置带阴影的圆角背景
 */
public class ViewShadowHelper extends Drawable {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner radius in pixels for both passes.
     */
    private final int shapeRadius;
    /**
     * Blur radius, also used as the inset on every side so the blur fits inside the bounds.
     */
    private final int shadowRadius;
    /**
     * Shadow offset in pixels. The rectangle is shifted the opposite way so the offset shadow
     * stays inside the bounds.
     */
    private final int offsetX;
    private final int offsetY;
    private final RectF rect = new RectF();

    private ViewShadowHelper(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        shadowPaint.setColor(bgColor);
        // The shadow paint fills with the background colour too, so the second pass covers its
        // fill and only the blur around it shows.
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        bgPaint.setColor(bgColor);
    }

    /**
     * 背景色bgColor、圆角shapeRadius, 阴影颜色shadowColor、模糊半径shadowRadius、偏移offsetX/offsetY(像素)
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ViewShadowHelper(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // 四周留出阴影的位置, 内容区画在中间
        rect.set(getBounds().left + shadowRadius - offsetX, getBounds().top + shadowRadius - offsetY,
                getBounds().right - shadowRadius - offsetX, getBounds().bottom - shadowRadius - offsetY);
        // Example: bounds 0,0,200,100 with shadowRadius 10, offsetX 0 and offsetY 4 give the
        // rectangle 10,6,190,86, leaving more room below for the shadow moved down by 4.
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the shadow paint takes the alpha; the fill paint keeps its own.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // As with alpha, the filter reaches only the shadow paint.
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners and the area around the shadow are left
        // undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
