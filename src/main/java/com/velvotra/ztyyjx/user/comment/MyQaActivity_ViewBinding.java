/*
 * Connects the toolbar, tab layout and pager fields of MyQaActivity to the views with the matching
 * ids, looking under the window's decor view unless another root is given, and nulls them on
 * unbind.
 */
package com.velvotra.ztyyjx.user.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class MyQaActivity_ViewBinding implements Unbinder {
    private MyQaActivity target;
    
    @UiThread
    public MyQaActivity_ViewBinding(MyQaActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public MyQaActivity_ViewBinding(MyQaActivity target, View source) {
        this.target = target;
        
        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tableLayout'",
                TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        MyQaActivity target = this.target;
        // Only the first unbind succeeds; target is cleared, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.toolbar = null;
        target.tableLayout = null;
        target.viewPager = null;
    }
}
