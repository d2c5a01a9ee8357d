/*
 * Adds a fixed pixel gap after each RecyclerView item except the last. The gap goes on the right
 * for a horizontal LinearLayoutManager and at the bottom for any other layout manager or
 * orientation.
 */
package com.velvotra.ztyyjx.utils;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表的条目间距(px), 最后一项后面不留
 */
public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public LinearSpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION comes for views that are being removed. The last item is found from state's
        // count: with 5 items, position 4 gets no gap.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
