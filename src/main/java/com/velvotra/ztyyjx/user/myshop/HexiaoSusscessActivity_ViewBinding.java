/*
 * Binds the success screen's toolbar field and routes ckdd clicks through a
 * HexiaoSuccessClickListener to OnClick. unbind clears the field, detaches the listener and
 * rejects a second call.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class HexiaoSusscessActivity_ViewBinding implements Unbinder {
  private HexiaoSusscessActivity target;

  private View ckddView;

  @UiThread
  public HexiaoSusscessActivity_ViewBinding(HexiaoSusscessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HexiaoSusscessActivity_ViewBinding(final HexiaoSusscessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ckdd, "method 'OnClick'");
    // Kept so unbind can remove the listener again.
    ckddView = view;
    view.setOnClickListener(new com.velvotra.ztyyjx.user.myshop.HexiaoSuccessClickListener(this, target)
);
  }

  @Override
  @CallSuper
  public void unbind() {
    HexiaoSusscessActivity target = this.target;
    // A null target means unbind already ran, so the repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    ckddView.setOnClickListener(null);
    ckddView = null;
  }
}
