/*
 * Butter Knife view binding that assigns the toolbar from the given source view and clears it on
 * unbind. The one-argument constructor searches the activity's decor view.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class HotelStayTimePickerActivity_ViewBinding implements Unbinder {
  private HotelStayTimePickerActivity target;

  @UiThread
  public HotelStayTimePickerActivity_ViewBinding(HotelStayTimePickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelStayTimePickerActivity_ViewBinding(HotelStayTimePickerActivity target, View source) {
    this.target = target;

    // Throws if the layout has no toolbar view, or if that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelStayTimePickerActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
