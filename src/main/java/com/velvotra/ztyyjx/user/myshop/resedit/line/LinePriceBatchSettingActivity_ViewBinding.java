/*
 * Connects the batch price screen's views to the fields of a LinePriceBatchSettingActivity and
 * releases them again. The constructor looks up each view by id under a root view and assigns it,
 * and unbind later nulls the same eleven fields, so the two lists must stay in step when a field
 * is added or renamed.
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

public class LinePriceBatchSettingActivity_ViewBinding implements Unbinder {
  private LinePriceBatchSettingActivity activity;

  @UiThread
  public LinePriceBatchSettingActivity_ViewBinding(LinePriceBatchSettingActivity activity) {
    // Without an explicit root, the activity window's decor view is searched, so the activity's
    // content view must already be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LinePriceBatchSettingActivity_ViewBinding(LinePriceBatchSettingActivity activity,
      View source) {
    this.activity = activity;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the
    // layout or the view has another type, so every view listed here is required.
    activity.activityRootView = Utils.findRequiredViewAsType(source, R.id.activity_root_view, "field 'activityRootView'", RelativeLayout.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.rightBtn1 = Utils.findRequiredViewAsType(source, R.id.right_btn1, "field 'rightBtn1'", ImageButton.class);
    activity.crPrice = Utils.findRequiredViewAsType(source, R.id.cr_price, "field 'crPrice'", EditText.class);
    activity.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    activity.ticketnum = Utils.findRequiredViewAsType(source, R.id.ticketnum, "field 'ticketnum'", EditText.class);
    activity.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", RelativeLayout.class);
    activity.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    activity.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    activity.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", EditText.class);
    activity.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinePriceBatchSettingActivity activity = this.activity;
    // Clearing the stored activity before the fields makes a second unbind throw instead of
    // nulling the fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.activityRootView = null;
    activity.toolbar = null;
    activity.rightBtn1 = null;
    activity.crPrice = null;
    activity.etPrice = null;
    activity.ticketnum = null;
    activity.save = null;
    activity.rlStartTime = null;
    activity.rlEndTime = null;
    activity.startTime = null;
    activity.endTime = null;
  }
}
