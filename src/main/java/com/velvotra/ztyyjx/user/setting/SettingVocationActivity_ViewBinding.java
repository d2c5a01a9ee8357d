/*
 * Binds SettingVocationActivity's toolbar and list fields to their views and nulls them again on
 * unbind. It holds no click listeners, and a second unbind is rejected.
 */
package com.velvotra.ztyyjx.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class SettingVocationActivity_ViewBinding implements Unbinder {
  private SettingVocationActivity target;

  @UiThread
  public SettingVocationActivity_ViewBinding(SettingVocationActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingVocationActivity_ViewBinding(SettingVocationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected type, so a layout
    // missing either view fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvVocation = Utils.findRequiredViewAsType(source, R.id.rv_vocation, "field 'rvVocation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingVocationActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvVocation = null;
  }
}
