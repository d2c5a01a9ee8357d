/*
 * ButterKnife binding for BindBankListDialog. It assigns the rv_bind_bank RecyclerView and wires
 * the add-card and close views to debounced listeners that call addNewCardCick and closeClick. It
 * keeps both views so unbind can detach their listeners.
 */
package com.velvotra.ztyyjx.user.userinfo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class BindBankListDialog_ViewBinding implements Unbinder {
  private BindBankListDialog target;

  private View addNewCardView;

  private View closeView;

  @UiThread
  public BindBankListDialog_ViewBinding(BindBankListDialog target, View source) {
    this.target = target;

    View view;
    target.rvBindBank = Utils.findRequiredViewAsType(source, R.id.rv_bind_bank, "field 'rvBindBank'", RecyclerView.class);
    // Both views are required, so binding fails at once if the inflated layout lacks either id.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "method 'addNewCardCick'");
    addNewCardView = view;
    view.setOnClickListener(new AddNewCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'closeClick'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind throw.
    this.target = null;

    target.rvBindBank = null;

    // Removing the listeners stops late clicks from reaching the dialog after its views are
    // released.
    addNewCardView.setOnClickListener(null);
    addNewCardView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
