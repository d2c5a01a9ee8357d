/*
 * Connects the batch price activity's ten view fields, including the price and count inputs and
 * both date rows, to layout views by id, and clears them on unbind.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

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

public class TicketPriceBatchSettingActivity_ViewBinding implements Unbinder {
  private TicketPriceBatchSettingActivity target;

  @UiThread
  public TicketPriceBatchSettingActivity_ViewBinding(TicketPriceBatchSettingActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketPriceBatchSettingActivity_ViewBinding(TicketPriceBatchSettingActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and names the
    // field in its message, so all ten views must exist in the layout.
    target.activityRootView = Utils.findRequiredViewAsType(source, R.id.activity_root_view, "field 'activityRootView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightBtn1 = Utils.findRequiredViewAsType(source, R.id.right_btn1, "field 'rightBtn1'", ImageButton.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.ticketnum = Utils.findRequiredViewAsType(source, R.id.ticketnum, "field 'ticketnum'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", RelativeLayout.class);
    target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", EditText.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketPriceBatchSettingActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected while the activity instance still exists;
    // any later use of these fields meets null.
    target.activityRootView = null;
    target.toolbar = null;
    target.rightBtn1 = null;
    target.price = null;
    target.ticketnum = null;
    target.save = null;
    target.rlStartTime = null;
    target.rlEndTime = null;
    target.startTime = null;
    target.endTime = null;
  }
}
