/*
 * Connects a CarListDialog to its inflated layout. The constructor looks up the cart RecyclerView
 * and the clear button, failing if either is absent, and sends clear clicks through
 * ClearCarClickListener to clearCar. unbind undoes this and can run only once, because a second
 * call finds target null and throws.
 */
package com.velvotra.ztyyjx.home.details.ordering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class CarListDialog_ViewBinding implements Unbinder {
  private CarListDialog target;

  private View clearView;

  @UiThread
  public CarListDialog_ViewBinding(CarListDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.car_recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear, "method 'clearCar'");
    clearView = view;
    view.setOnClickListener(new ClearCarClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the reference it holds to the dialog.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
