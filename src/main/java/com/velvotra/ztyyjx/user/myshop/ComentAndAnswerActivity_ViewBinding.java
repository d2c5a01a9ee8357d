/*
 * Fills the four view fields of ComentAndAnswerActivity from a view tree and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * fails with an error naming the field if the id is missing or the view has another type.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ComentAndAnswerActivity_ViewBinding implements Unbinder {
    private ComentAndAnswerActivity target;

    @UiThread
    public ComentAndAnswerActivity_ViewBinding(ComentAndAnswerActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public ComentAndAnswerActivity_ViewBinding(ComentAndAnswerActivity target2, View source) {
        this.target = target2;
        target2.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
        target2.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target2.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target2.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComentAndAnswerActivity target2 = this.target;
        // A null target marks the binding as cleared, so a second unbind throws instead of quietly
        // doing nothing.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is dropped first, so the binding stops referencing the activity, and then each
        // bound field is nulled.
        this.target = null;
        target2.titleBack = null;
        target2.titleBar = null;
        target2.tab = null;
        target2.viewPager = null;
    }
}
