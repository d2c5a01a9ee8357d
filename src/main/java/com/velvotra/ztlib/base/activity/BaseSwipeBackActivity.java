/*
 * Adds closing by a swipe from the left edge on top of BaseCompatActivity, through a
 * SwipeBackHelper. The helper's onActivityCreate and onPostCreate are driven from the matching
 * Activity callbacks, and its layout gets a SwipeBackCallback listener. The overridden
 * SwipeBackable methods all act on that layout.
 */
package com.velvotra.ztlib.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velvotra.ztlib.me.imid.swipebacklayout.lib.SwipeBackLayout;
import com.velvotra.ztlib.me.imid.swipebacklayout.lib.TranslucentUtils;
import com.velvotra.ztlib.me.imid.swipebacklayout.lib.app.SwipeBackCallback;
import com.velvotra.ztlib.me.imid.swipebacklayout.lib.app.SwipeBackHelper;
import com.velvotra.ztlib.me.imid.swipebacklayout.lib.app.SwipeBackable;

/**
 * 可从左边缘右滑关闭的Activity基类
 */
public abstract class BaseSwipeBackActivity extends BaseCompatActivity implements SwipeBackable {

    private SwipeBackHelper swipeBackHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so the content view and bound views already exist when the
        // helper starts.
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.onActivityCreate();
        getSwipeBackLayout().addSwipeListener(new SwipeBackCallback(this));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // swipeBackHelper is null until onCreate has run, so this and the methods using it need
        // onCreate first.
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        // The activity is converted to translucent first, and only then does the layout scroll it
        // out.
        TranslucentUtils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
