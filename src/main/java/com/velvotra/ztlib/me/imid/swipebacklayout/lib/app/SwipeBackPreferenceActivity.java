/*
 * Gives a PreferenceActivity the same swipe-back wiring as SwipeBackActivity. A SwipeBackHelper is
 * created in onCreate, its layout is attached in onPostCreate, and that layout is used when the
 * window's own view lookup misses.
 */
package com.velvotra.ztlib.me.imid.swipebacklayout.lib.app;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

import com.velvotra.ztlib.me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * A {@link android.preference.PreferenceActivity} which implements and proxies the necessary calls
 * to be used with SwipeBack.
 */
public class SwipeBackPreferenceActivity extends PreferenceActivity implements SwipeBackable {
    private SwipeBackHelper swipeBackHelper;

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Falls back only when the window lookup misses and the helper already exists.
        if (v == null && swipeBackHelper != null) {
            return swipeBackHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Throws NullPointerException before onCreate. After onCreate the layout is non-null,
        // because the helper inflates it straight away.
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so the activity's window is available to the helper.
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    @Override
    public void scrollToFinishActivity() {
        // Scrolls directly, without the translucent conversion that SwipeBackActivity performs
        // first.
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        // Forwards the flag to the layout, which turns the edge gesture on or off.
        getSwipeBackLayout().setEnableGesture(enable);
    }
}
