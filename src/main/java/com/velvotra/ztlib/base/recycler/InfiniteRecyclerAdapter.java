/*
 * Adapter for endless carousels that reports Integer.MAX_VALUE rows.
 */
package com.velvotra.ztlib.base.recycler;

import android.app.Activity;

/**
 * <p>
 * 无限轮播Adapter
 */
public abstract class InfiniteRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * @param layout    item的布局
     * @param mActivity activity
     */
    public InfiniteRecyclerAdapter(Activity mActivity, int layout) {
        super(mActivity, layout);
    }

    @Override
    public int getItemCount() {
        // Positions passed to bindViewHold therefore run far past the data size and must be mapped
        // onto real items.
        return Integer.MAX_VALUE;
    }


}
