/*
 * A swipe listener that holds its activity weakly. It turns the activity translucent when an edge
 * touch begins, and finishes it with no exit animation once the content has been swiped back. The
 * other two callbacks do nothing.
 */
package com.velvotra.ztlib.me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.velvotra.ztlib.me.imid.swipebacklayout.lib.SwipeBackLayout;

import java.lang.ref.WeakReference;

/**
 * This callback can handle most of the common situations of swipe back, you can take this as an example when customize callback.
 */

public class SwipeBackCallback implements SwipeBackLayout.SwipeListener {
    /**
     * Held weakly so the listener does not keep the activity reachable, which is why each callback
     * checks for null.
     */
    private final WeakReference<Activity> activityRef;

    public SwipeBackCallback(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onContentViewSwipedBack() {
        Activity activity = activityRef.get();
        // The isFinishing check keeps a repeated swipe-back event from calling finish a second
        // time.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            // Zero for both animations gives no exit transition, since the content has already
            // been moved away by the swipe.
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
        Activity activity = activityRef.get();
        if (activity != null) {
            com.velvotra.ztlib.me.imid.swipebacklayout.lib.TranslucentUtils.convertActivityToTranslucent(activity);
        }
    }

    @Override
    public void onScrollOverThreshold() {

    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {

    }
}
