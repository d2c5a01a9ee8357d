/*
 * Binds ConfirmFragmentDialog's title and confirm-button fields and sends the confirm and cancel
 * buttons to sureClick and cancelClick through debounced listeners. unbind reverses this and
 * throws if it is called twice.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ConfirmFragmentDialog_ViewBinding implements Unbinder {
  private ConfirmFragmentDialog target;

  private View view2131297758;

  private View view2131297563;

  @UiThread
  public ConfirmFragmentDialog_ViewBinding(final ConfirmFragmentDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // tv_sure is looked up once and used both as the tvSure field and as the click source;
    // castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sureClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297758 = view;
    view.setOnClickListener(new ConfirmSureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
    view2131297563 = view;
    view.setOnClickListener(new ConfirmCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a second unbind fails the null check above.
    this.target = null;

    target.tvTitle = null;
    target.tvSure = null;

    view2131297758.setOnClickListener(null);
    view2131297758 = null;
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
  }
}
