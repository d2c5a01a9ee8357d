/*
 * Sizes the list to fit its items, up to a height cap. The first child is measured, its height is
 * taken as every item's height, and the total is clamped to maxHeight.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.velvotra.ztlib.utils.DensityUtils;

/**
 * 类介绍：可限制高度的recyclerview
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Default cap; only the two-argument constructor converts it from dp to pixels.
     */
    private int maxHeight = 400;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxHeight = DensityUtils.dp2px(maxHeight);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        final int childCount = getChildCount();
        if (childCount > 0) {
            View child = getChildAt(0);
            LayoutParams params = (LayoutParams) child.getLayoutParams();

            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // Padding and margins are counted once per item. For example, a 50px child with no
            // padding or margins and 10 items gives 500, and then the cap applies.
            int height = (child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom()+params.topMargin+params.bottomMargin) * getAdapter().getItemCount();
            setMeasuredDimension(widthSpec, Math.min(height, maxHeight));
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
