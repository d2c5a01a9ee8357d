/*
 * ButterKnife view binding for BankListDialog. The constructor finds the RecyclerView with id
 * rv_bank in the inflated view and assigns it to rvBank, and unbind releases it.
 */
package com.velvotra.ztyyjx.user.userinfo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class BankListDialog_ViewBinding implements Unbinder {
  private BankListDialog target;

  @UiThread
  public BankListDialog_ViewBinding(BankListDialog target, View source) {
    this.target = target;

    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListDialog target = this.target;
    // Clearing target before the field is nulled makes a second unbind call throw instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBank = null;
  }
}
