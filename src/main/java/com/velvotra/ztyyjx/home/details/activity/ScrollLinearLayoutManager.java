/*
 * Lets callers switch off user scrolling of a RecyclerView on both axes at runtime, and otherwise
 * keeps the plain LinearLayoutManager behaviour.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可禁止滑动的 LinearLayoutManager
 */

public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both checks AND the flag with the parent result, so a false flag wins even when the
        // orientation would allow scrolling.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag){
        this.scrollEnabled = flag;
    }
}
