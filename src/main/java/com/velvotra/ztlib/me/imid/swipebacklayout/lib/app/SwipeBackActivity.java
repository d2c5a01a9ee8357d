/*
 * An AppCompatActivity that hands its swipe-back behaviour to a SwipeBackHelper. The helper is
 * built and its layout inflated in onCreate, and the layout is attached in onPostCreate. View
 * lookups fall back to the helper's layout when the window finds nothing. The SwipeBackable
 * methods forward to that layout, so they work only after onCreate has run.
 */
package com.velvotra.ztlib.me.imid.swipebacklayout.lib.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.velvotra.ztlib.me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity implements SwipeBackable {
    private SwipeBackHelper swipeBackHelper;

    @Override
    public View findViewById(int paramInt) {
        View localView = super.findViewById(paramInt);
        // Before onCreate the helper is null, so a lookup made that early returns only the
        // window's result.
        if ((localView == null) && (this.swipeBackHelper != null)) {
            return this.swipeBackHelper.findViewById(paramInt);
        }
        return localView;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Throws NullPointerException if called before onCreate has created the helper.
        return this.swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.swipeBackHelper = new SwipeBackHelper(this);
        this.swipeBackHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle paramBundle) {
        super.onPostCreate(paramBundle);
        // Runs after the whole onCreate of a subclass has finished.
        this.swipeBackHelper.onPostCreate();
    }

    @Override
    public void scrollToFinishActivity() {
        // The window is made translucent before the scroll starts, the same step the edge-touch
        // callback performs.
        com.velvotra.ztlib.me.imid.swipebacklayout.lib.TranslucentUtils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void setSwipeBackEnable(boolean paramBoolean) {
        getSwipeBackLayout().setEnableGesture(paramBoolean);
    }
}
