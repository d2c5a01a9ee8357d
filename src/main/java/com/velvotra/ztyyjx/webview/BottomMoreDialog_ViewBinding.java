/*
 * Binds BottomMoreDialog's two RecyclerView fields and its cancel button from the dialog's
 * inflated view, and undoes this in unbind. The cancel button is kept in btnCancelView so that
 * unbind can remove the DialogClickListener the constructor attached.
 */
package com.velvotra.ztyyjx.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class BottomMoreDialog_ViewBinding implements Unbinder {
  private BottomMoreDialog target;

  private View btnCancelView;

  @UiThread
  public BottomMoreDialog_ViewBinding(final BottomMoreDialog target, View source) {
    this.target = target;

    View view;
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", RecyclerView.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'dialogClick'");
    btnCancelView = view;
    view.setOnClickListener(new DialogClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomMoreDialog target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFirst = null;
    target.llSecond = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
