/*
 * Binds the activity's toolbar and recycler view fields to views found by id, by default from the
 * window's decor view, and clears them again on unbind. Each lookup is required, so a layout
 * missing either id fails at construction rather than leaving a null field.
 */
package com.velvotra.ztyyjx.user.myshop.order.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class DeliveryCompaySelecteActivity_ViewBinding implements Unbinder {
  private DeliveryCompaySelecteActivity target;

  @UiThread
  public DeliveryCompaySelecteActivity_ViewBinding(
      DeliveryCompaySelecteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryCompaySelecteActivity_ViewBinding(DeliveryCompaySelecteActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryCompaySelecteActivity target = this.target;
    // Unbinding twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
  }
}
