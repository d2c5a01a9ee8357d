/*
 * Binds SexPickDialog's views. The constructor looks up the wheel and stores it on the dialog,
 * then gives the cancel and confirm views debounced listeners that call cancelClick and sureClick.
 * unbind reverses this by clearing the dialog's wheel reference and detaching both listeners.
 */
package com.velvotra.ztyyjx.user.setting.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.velvotra.ztyyjx.R;

public class SexPickDialog_ViewBinding implements Unbinder {
  private SexPickDialog target;

  private View cancelView;

  private View sureView;

  @UiThread
  public SexPickDialog_ViewBinding(SexPickDialog target, View source) {
    this.target = target;

    View view;
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'sureClick'");
    sureView = view;
    view.setOnClickListener(new SureClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SexPickDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind fail at the check above.
    this.target = null;

    target.wheelView = null;

    // Detaching the listeners stops the views from holding this binding and the dialog after
    // unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
