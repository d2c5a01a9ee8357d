/*
 * Binds HomeTab1Fragment's list and look-all text, and sends clicks on that text to
 * tabLookAllOnclick. unbind clears both fields and the listener; a second call throws because
 * target is already null.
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

public class HomeTab1Fragment_ViewBinding implements Unbinder {
  private HomeTab1Fragment target;

  private View lookAllView;

  @UiThread
  public HomeTab1Fragment_ViewBinding(final HomeTab1Fragment target, View source) {
    this.target = target;

    View view;
    target.rvTab1 = Utils.findRequiredViewAsType(source, R.id.rv_tab1, "field 'rvTab1'", RecyclerView.class);
    // One lookup serves as both the lookAll field and the click target. castView checks that it is
    // a TextView, and the view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tab1_look_show, "field 'lookAll' and method 'tabLookAllOnclick'");
    target.lookAll = Utils.castView(view, R.id.tab1_look_show, "field 'lookAll'", TextView.class);
    lookAllView = view;
    // Debounced: further clicks are ignored until a reset posted to the main thread has run.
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
    HomeTab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTab1 = null;
    target.lookAll = null;

    lookAllView.setOnClickListener(null);
    lookAllView = null;
  }
}
