/*
 * Layout manager that sizes the RecyclerView's height from its rows by measuring every adapter
 * position during onMeasure. measureChild fetches each row from the recycler, measures it, writes
 * width and height plus margins into the shared childSize array, and recycles the view. onMeasure
 * then takes the first row's height for a horizontal list, or the sum of all row heights for a
 * vertical one, unless the height spec is EXACTLY.
 */
package com.velvotra.ztlib.base.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.utils.LogUtils;

/**
 * <p>
 * 让RecyclerView的高度适配item：水平方向时取第一个item的高度，竖直方向时取所有item高度之和
 */
public class FitItemLinearLayoutManager extends LinearLayoutManager {

    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    private final int[] scratchSize = new int[2];
    private static final int DEFAULT_SIZE = 100;
    private int maxSize = DEFAULT_SIZE;

    /**
     * 最近一次测量的child宽高
     */

    private int[] childSize = {0, 0};
    private boolean sizeCached;

    public FitItemLinearLayoutManager(Context context) {
        super(context);
    }

    public FitItemLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Output goes into size, so callers read the result from the array they passed in.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] size) {
        View child = recycler.getViewForPosition(position);
        if (child != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Padding is subtracted from the parent height spec and the row's own layout height is
            // applied, so a fixed-height row keeps its height.
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
            child.measure(widthSpec, childHeightSpec);
            size[0] = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            size[1] = child.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            // Returning the view to the recycler keeps these measuring views out of the layout.
            recycler.recycleView(child);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        LogUtils.d("state:" + state.toString());

        int width = 0;
        int height = 0;
        // Measures every position, so cost grows with the item count, not with what fits on
        // screen.
        for (int i = 0; i < getItemCount(); i++) {
            try {
                // 传入UNSPECIFIED的Height，得到该位置上child的实际大小
                measureChild(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), this.childSize);
            } catch (IndexOutOfBoundsException ex) {
                // After a caught failure childSize still holds the previous row's size, and that
                // size is what the lines below use for this position.
                ex.printStackTrace();
            }
            if (HORIZONTAL == getOrientation()) {
                width = childSize[0];

                if (i == 0) {

                    height = childSize[1];
                }
            } else {
                // Vertical example: rows of 40, 50 and 60 px give height 150, used when the height
                // mode is not EXACTLY.
                height += childSize[1];

                if (i == 0) {

                    width = childSize[0];
                }
            }
        }
        // An EXACTLY height spec wins over the measured total.
        setMeasuredDimension(widthSpec, heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
    }

}
