/*
 * Binds HomeTab2Fragment's views the way ButterKnife does. The constructor looks up both required
 * views, stores them in the target's fields, and connects a debounced click on the "look all" text
 * to tabLookAllOnclick. unbind reverses this exactly once: it clears the fields and the listener,
 * and a second call throws.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class HomeTab2Fragment_ViewBinding implements Unbinder {
    private HomeTab2Fragment target;
    
    private View lookAllView;
    
    @UiThread
    public HomeTab2Fragment_ViewBinding(final HomeTab2Fragment target, View source) {
        this.target = target;
        
        View view;
        target.rvTab2 = Utils.findRequiredViewAsType(source, R.id.rv_tab2, "field 'rvTab2'", RecyclerView.class);
        // One lookup serves both the lookAll field and the click method, so the description names
        // both for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.tab2_look_show, "field 'lookAll' and method 'tabLookAllOnclick'");
        target.lookAll = Utils.castView(view, R.id.tab2_look_show, "field 'lookAll'", TextView.class);
        lookAllView = view;
        // DebouncingOnClickListener drops repeat taps that come in quick succession, so one tap
        // opens one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabLookAllOnclick();
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        HomeTab2Fragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind fails fast, before any field is touched.
        this.target = null;
        
        target.rvTab2 = null;
        target.lookAll = null;
        
        lookAllView.setOnClickListener(null);
        lookAllView = null;
    }
}
