/*
 * Binds the add-card screen's views and click handlers onto an AddNewBankCardActivity and later
 * clears them. The constructor looks up six fields by id and attaches a listener to each of the
 * three clickable views. It keeps those views so unbind can detach the listeners. unbind can be
 * called only once.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class AddNewBankCardActivity_ViewBinding implements Unbinder {
  private AddNewBankCardActivity target;

  private View chooseBankView;

  private View bankPositionView;

  private View submitView;

  @UiThread
  public AddNewBankCardActivity_ViewBinding(AddNewBankCardActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content layout
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewBankCardActivity_ViewBinding(AddNewBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditTextView.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'edtCardNumber'", ClearEditTextView.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", ClearEditTextView.class);
    target.tvBankChoose = Utils.findRequiredViewAsType(source, R.id.tv_bank_choose, "field 'tvBankChoose'", TextView.class);
    target.tvBankPosition = Utils.findRequiredViewAsType(source, R.id.tv_bank_position, "field 'tvBankPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_bank, "method 'bankChoose'");
    chooseBankView = view;
    view.setOnClickListener(new AddBankCardChooseBankListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bank_position, "method 'bankPositionClick'");
    bankPositionView = view;
    view.setOnClickListener(new AddBankCardPositionListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'addSubmit'");
    submitView = view;
    view.setOnClickListener(new AddBankCardSubmitListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewBankCardActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtName = null;
    target.edtCardNumber = null;
    target.edtBankName = null;
    target.tvBankChoose = null;
    target.tvBankPosition = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // into the activity.
    chooseBankView.setOnClickListener(null);
    chooseBankView = null;
    bankPositionView.setOnClickListener(null);
    bankPositionView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
