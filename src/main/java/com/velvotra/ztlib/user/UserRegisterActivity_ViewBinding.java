/*
 * Butter Knife binder for UserRegisterActivity. It finds each bound view in a root view, fills the
 * activity's fields, and attaches debounced click listeners that call sendSmsClick, nextClick and
 * registerTipClick. It keeps the three clickable views so that unbind() can detach their listeners
 * after setting all ten fields to null. unbind() works once; a second call throws.
 */
package com.velvotra.ztlib.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztlib.widgets.ClearEditTextView;

public class UserRegisterActivity_ViewBinding implements Unbinder {
  private UserRegisterActivity target;

  /**
   * These views are kept only so that unbind() can remove the listeners set on them.
   */
  private View sendSmsView;
  private View nextView;
  private View agreementView;

  @UiThread
  public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegisterActivity_ViewBinding(final UserRegisterActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone_input, "field 'edtPhone'", ClearEditTextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", ClearEditTextView.class);
    target.edtPsw = Utils.findRequiredViewAsType(source, R.id.edt_psw, "field 'edtPsw'", ClearEditTextView.class);
    target.edtPswAgain = Utils.findRequiredViewAsType(source, R.id.edt_psw_again, "field 'edtPswAgain'", ClearEditTextView.class);
    View view;
    // findRequiredView throws when the id is absent. The description names both the field and the
    // click method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendMsm' and method 'sendSmsClick'");
    // castView throws if the found view is not a TextView.
    target.btnSendMsm = Utils.castView(view, R.id.btn_send_sms, "field 'btnSendMsm'", TextView.class);
    sendSmsView = view;
    // Debouncing ignores rapid repeated taps, so a burst of taps calls sendSmsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSmsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnNext' and method 'nextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_register, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextClick();
      }
    });
    // registerTip is bound as a plain View; the activity only changes its visibility.
    target.registerTip = Utils.findRequiredView(source, R.id.register_tip, "field 'registerTip'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'registerTipClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerTipClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegisterActivity target = this.target;
    // A second call to unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.edtPsw = null;
    target.edtPswAgain = null;
    target.btnSendMsm = null;
    target.btnNext = null;
    target.registerTip = null;
    target.checkBox = null;
    target.tvAgreement = null;

    // The listeners capture the activity, so detaching them stops these views from keeping a
    // reference to it.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
