/*
 * Draws a filled circle with a white plus sign, 24dp square unless its parent demands otherwise,
 * and handles its own clicks. A click is ignored while animFinished is false. Otherwise the click
 * clears the flag, turns off clicking and spins the view half a turn, handing this button to
 * AddButtonAnimStopListener for when the spin ends. expendAnim briefly dims and restores the
 * button.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.florent37.viewanimator.ViewAnimator;

/**
 * 加号按钮: 点击后转一圈, 转完(animFinished)再回调AnimListener
 */
public class AddButton extends View implements View.OnClickListener {

    boolean animFinished = true;
    AnimListener animListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AddButton(Context context) {
        this(context, null);
    }

    public AddButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setAnimListener(AnimListener animListener) {
        this.animListener = animListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 3 this is 72 px; resolveSize keeps it unless the spec is exact or an at-most
        // limit caps it.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 72 px square gives r = 36, plus bars running from 18 to 54 px on each axis, and a
        // stroke of 7.2 px.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        // The fill uses a second shade while a spin is in progress.
        paint.setColor(Color.parseColor(animFinished ? "#F5B54A" : "#E0A030"));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(r / 5);
        canvas.drawLine(getWidth() / 2f - r / 2, getHeight() / 2f, getWidth() / 2f + r / 2, getHeight() / 2f, paint);
        canvas.drawLine(getWidth() / 2f, getHeight() / 2f - r / 2, getWidth() / 2f, getHeight() / 2f + r / 2, paint);
    }

    @Override
    public void onClick(View v) {
        // Ignores repeated taps during the spin.
        if (!animFinished) return;
        animFinished = false;
        setClickable(false);
        // Turns 180 degrees over 200 ms.
        ViewAnimator.animate(this).rotation(0, 180).duration(200).onStop(new AddButtonAnimStopListener(this)).start();
    }

    /**
     * 展开提示: 按钮闪一下
     */
    public void expendAnim() {
        // Alpha goes from 1 to 0.5 and back to 1 over 300 ms.
        ViewAnimator.animate(this).alpha(1, 0.5f, 1).duration(300).onStop(new AddButtonInvalidateListener(this)).start();
    }

    public interface AnimListener {
        void onStop();
    }
}
