/*
 * Binds MyResEditListActivity's annotated view fields to the views in its layout, and clears them
 * again on unbind.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class MyResEditListActivity_ViewBinding implements Unbinder {
    private MyResEditListActivity target;

    @UiThread
    public MyResEditListActivity_ViewBinding(MyResEditListActivity target) {
        // Looks the views up in the window's decor view, which contains the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyResEditListActivity_ViewBinding(MyResEditListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // field name appears in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.disvisable = Utils.findRequiredViewAsType(source, R.id.disvisable, "field 'disvisable'", RelativeLayout.class);
        target.visable = Utils.findRequiredViewAsType(source, R.id.visable, "field 'visable'", RelativeLayout.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyResEditListActivity target = this.target;
        // Because target is cleared first, a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every bound view reference, so the activity no longer holds these views after
        // unbind.
        target.titleBar = null;
        target.select = null;
        target.title = null;
        target.close = null;
        target.recyclerView = null;
        target.disvisable = null;
        target.visable = null;
        target.delete = null;
    }
}
