/*
 * The contract both swipe-back activities implement: reach the layout, toggle the gesture, and
 * finish by scrolling the content away.
 */
package com.velvotra.ztlib.me.imid.swipebacklayout.lib.app;

import com.velvotra.ztlib.me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackable {

    public abstract SwipeBackLayout getSwipeBackLayout();

    public abstract void setSwipeBackEnable(boolean isEnable);

    public abstract void scrollToFinishActivity();

}
