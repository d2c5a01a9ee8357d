/*
 * Draws a five-row text wheel that the user drags: touch moves add to moveLength and change
 * currentSelected each time the drag passes half a row, and on release a daemon Timer sends
 * FlingHandler a message every 10 ms. onDraw places each row at its slot offset plus moveLength,
 * so the drag shows as it happens. currentSelected and moveLength are shared by the touch code,
 * onDraw and FlingHandler. performSelect passes the current text to the SelectListener whenever it
 * is called.
 */
package com.velvotra.ztyyjx.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚轮选择控件: 上下拖动切换选中项, 松手后回弹到中间并回调选中的文字
 */
public class DatePickerView extends View {

    /**
     * Held by reference as passed to setData, not copied.
     */
    private List<String> dataList = new ArrayList<>();
    private int currentSelected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float itemHeight;
    private float lastDownY;
    private boolean canScroll = true;
    private boolean isLoop = true;
    private SelectListener selectListener;
    private Timer timer;
    private final FlingHandler flingHandler = new FlingHandler(this);

    /**
     * 拖动的偏移量(像素), 由FlingHandler逐步归零
     */
    float moveLength = 0;
    TimerTask flingTask;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // One row is 36 dp; at density 2 that is 72 px, and onMeasure makes the view five rows
        // (360 px) tall.
        itemHeight = 36 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
    }

    public void setData(List<String> data) {
        dataList = data;
        // Selection goes back to the first item because the old index may not exist in the new
        // list.
        currentSelected = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        // Clamped into the list; with an empty list the min gives -1 and the max raises it back to
        // 0.
        currentSelected = Math.max(0, Math.min(selected, dataList.size() - 1));
        invalidate();
    }

    public void setSelected(String text) {
        int index = dataList.indexOf(text);
        // Text not in the list leaves the selection unchanged.
        if (index >= 0) setSelected(index);
    }

    public void setOnSelectListener(SelectListener listener) {
        selectListener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    void performSelect() {
        if (selectListener != null && !dataList.isEmpty()) {
            selectListener.onSelect(dataList.get(currentSelected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, but height is forced to exactly five rows so the middle
        // row sits at the centre.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (itemHeight * 5), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) return;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // Draws the selected row and two neighbours on each side.
        for (int i = -2; i <= 2; i++) {
            int index = currentSelected + i;
            if (isLoop) {
                // Wraps negative indexes as well: with 10 items, index -2 gives ((-2 % 10) + 10) %
                // 10 = 8.
                index = ((index % dataList.size()) + dataList.size()) % dataList.size();
            } else if (index < 0 || index >= dataList.size()) {
                // Without looping, slots past either end stay blank.
                continue;
            }
            float y = centerY + i * itemHeight + moveLength;
            // Scale is 1 at the centre and falls to 0 at 2.5 rows away; a row one row off gets
            // 0.6, so alpha 80 + 175 * 0.6 = 185.
            float scale = 1 - Math.min(1f, Math.abs(y - centerY) / (itemHeight * 2.5f));
            // Only the middle slot gets the highlight colour, and only while the drag has moved it
            // less than half a row.
            paint.setColor(i == 0 && Math.abs(moveLength) < itemHeight / 2 ? Color.parseColor("#FF6A3D") : Color.parseColor("#666666"));
            paint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(dataList.get(index), x, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed even when scrolling is off, so the gesture does not pass to parents.
        if (!canScroll || dataList.isEmpty()) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (flingTask != null) {
                    // A new touch stops any running settle so it does not work against the finger.
                    flingTask.cancel();
                    flingTask = null;
                }
                lastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveLength += event.getY() - lastDownY;
                lastDownY = event.getY();
                // 拖过半个条目就换选中项, 偏移量随之回退一个条目
                while (moveLength > itemHeight / 2 && (isLoop || currentSelected > 0)) {
                    // Adding size before the modulo keeps the index non-negative when stepping
                    // back from 0 in loop mode.
                    currentSelected = (currentSelected - 1 + dataList.size()) % dataList.size();
                    moveLength -= itemHeight;
                }
                while (moveLength < -itemHeight / 2 && (isLoop || currentSelected < dataList.size() - 1)) {
                    currentSelected = (currentSelected + 1) % dataList.size();
                    moveLength += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancelling the previous task keeps two tasks from feeding FlingHandler at once.
                if (flingTask != null) flingTask.cancel();
                flingTask = new TimerTask() {
                    @Override
                    public void run() {
                        flingHandler.sendEmptyMessage(0);
                    }
                };
                // The Timer is created once as a daemon and reused on later releases.
                if (timer == null) timer = new Timer(true);
                // Starts at once and repeats every 10 ms until the task is cancelled.
                timer.schedule(flingTask, 0, 10);
                break;
        }
        return true;
    }

    public interface SelectListener {
        void onSelect(String text);
    }
}
