/*
 * Connects the single-date price screen's eight views, among them the date field and the three
 * number inputs, to the fields of a LinePriceSingleSettingActivity, and nulls them again on
 * unbind. Adding a view means changing both the constructor and unbind.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class LinePriceSingleSettingActivity_ViewBinding implements Unbinder {
  private LinePriceSingleSettingActivity activity;

  @UiThread
  public LinePriceSingleSettingActivity_ViewBinding(LinePriceSingleSettingActivity activity) {
    // Binding against the decor view means the activity's layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LinePriceSingleSettingActivity_ViewBinding(LinePriceSingleSettingActivity activity,
      View source) {
    this.activity = activity;

    // Each lookup throws with the quoted field name if the id is missing or the view has a
    // different type.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.rightBtn1 = Utils.findRequiredViewAsType(source, R.id.right_btn1, "field 'rightBtn1'", ImageButton.class);
    activity.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    // The layout id time is bound to the field timeEdit; a rename must keep the quoted field name
    // in step, because that name appears in the error text.
    activity.timeEdit = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeEdit'", EditText.class);
    activity.crPrice = Utils.findRequiredViewAsType(source, R.id.cr_price, "field 'crPrice'", EditText.class);
    activity.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    activity.ticketnum = Utils.findRequiredViewAsType(source, R.id.ticketnum, "field 'ticketnum'", EditText.class);
    activity.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinePriceSingleSettingActivity activity = this.activity;
    // Taking and clearing the reference first makes any second unbind fail with this exception.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.toolbar = null;
    activity.rightBtn1 = null;
    activity.rlTime = null;
    activity.timeEdit = null;
    activity.crPrice = null;
    activity.etPrice = null;
    activity.ticketnum = null;
    activity.save = null;
  }
}
