// Stand-in for BubbleView (com.github.cpiz:BubbleView), which no registry serves: a TextView drawn as a rounded
// speech bubble with an arrow on the side set (none until a BubblePopupWindow points it at its anchor).
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView implements BubbleStyle {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrow;
    private final int pad;
    private ArrowDirection direction = ArrowDirection.None;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set only reaches TextView, so the bubble's fill color, corner radius and arrow
     * size stay fixed, whereas the library's BubbleTextView reads them from layout XML.
     */
    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrow = 6 * density;
        pad = (int) (8 * density);
        paint.setColor(0xFFFFF3E0);
        setArrowDirection(ArrowDirection.None);
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        this.direction = direction;
        int a = (int) arrow;
        setPadding(pad + (direction == ArrowDirection.Left ? a : 0), pad + (direction == ArrowDirection.Up ? a : 0),
                pad + (direction == ArrowDirection.Right ? a : 0), pad + (direction == ArrowDirection.Down ? a : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF body = new RectF(direction == ArrowDirection.Left ? arrow : 0, direction == ArrowDirection.Up ? arrow : 0,
                getWidth() - (direction == ArrowDirection.Right ? arrow : 0),
                getHeight() - (direction == ArrowDirection.Down ? arrow : 0));
        path.reset();
        path.addRoundRect(body, arrow, arrow, Path.Direction.CW);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        switch (direction) {
            case Up:
                triangle(cx - arrow, body.top, cx, 0, cx + arrow, body.top);
                break;
            case Down:
                triangle(cx - arrow, body.bottom, cx, getHeight(), cx + arrow, body.bottom);
                break;
            case Left:
                triangle(body.left, cy - arrow, 0, cy, body.left, cy + arrow);
                break;
            case Right:
                triangle(body.right, cy - arrow, getWidth(), cy, body.right, cy + arrow);
                break;
            default:
                break;
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    private void triangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.close();
    }
}
