/*
 * Connects SettingPhoneActivity's annotated fields to their views and wires the send-code and
 * confirm buttons to click listeners. The constructor fills every field and keeps the two
 * clickable views. unbind reverses this once: it nulls the fields, detaches both listeners and
 * rejects a second call.
 */
package com.velvotra.ztyyjx.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class SettingPhoneActivity_ViewBinding implements Unbinder {
  private SettingPhoneActivity target;

  private View sendSmsView;

  private View sureView;

  @UiThread
  public SettingPhoneActivity_ViewBinding(SettingPhoneActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPhoneActivity_ViewBinding(final SettingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditTextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'edtCode'", ClearEditTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the btnSendMessage field and the sendSms click handler, so the
    // message names both.
    view = Utils.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendMessage' and method 'sendSms'");
    target.btnSendMessage = Utils.castView(view, R.id.btn_send_sms, "field 'btnSendMessage'", TextView.class);
    // Kept so unbind can remove the listener later, since target.btnSendMessage is nulled first.
    sendSmsView = view;
    view.setOnClickListener(new SendSmsClickListener(this, target));
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    // This view backs no field, only the sureClick handler, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sureClick'");
    sureView = view;
    view.setOnClickListener(new SureClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPhoneActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.tvTitle = null;
    target.btnSendMessage = null;
    target.tvBindPhone = null;

    // Detaching the listeners drops their references to this binding and the activity.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
