/*
 * Owns the SwipeBackLayout for one activity. onActivityCreate clears the window backgrounds and
 * inflates the layout, and onPostCreate attaches it, so the two calls must come in that order.
 * findViewById searches only that layout and returns null before inflation.
 */
package com.velvotra.ztlib.me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.velvotra.ztlib.me.imid.swipebacklayout.lib.SwipeBackLayout;

import com.velvotra.ztyyjx.R;

/**
 * Provides a helper for Activity breaks some methods rely on Activity like {@link Activity#findViewById(int)}
 */
public class SwipeBackHelper {
    private Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public View findViewById(int id) {
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }


    public void onActivityCreate() {
        // ColorDrawable(0) is fully transparent, and the decor view's own background is removed
        // too.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        activity.getWindow().getDecorView().setBackgroundDrawable(null);
        // Inflated with no parent, so the layout's root must be a SwipeBackLayout or the cast
        // throws ClassCastException.
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity).inflate(R.layout.swipeback_layout, null);
    }

    public void onPostCreate() {
        // Throws NullPointerException if onActivityCreate has not run first.
        swipeBackLayout.attachToActivity(activity);
    }
}
