/*
 * Butter Knife binding for the single price setting activity: it finds seven views by id, assigns
 * them to the activity's fields, and unbind sets them back to null. If a required view is absent
 * or has another type, the constructor throws, so the layout must contain every id listed.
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

public class TicketPriceSingleSettingActivity_ViewBinding implements Unbinder {
  private TicketPriceSingleSettingActivity target;

  @UiThread
  public TicketPriceSingleSettingActivity_ViewBinding(TicketPriceSingleSettingActivity target) {
    // Binds against the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketPriceSingleSettingActivity_ViewBinding(TicketPriceSingleSettingActivity target,
      View source) {
    this.target = target;

    // Each view must have the declared class, e.g. price and ticketnum as EditText and save as
    // RelativeLayout, or the lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightBtn1 = Utils.findRequiredViewAsType(source, R.id.right_btn1, "field 'rightBtn1'", ImageButton.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.timeEdit = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeEdit'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.ticketnum = Utils.findRequiredViewAsType(source, R.id.ticketnum, "field 'ticketnum'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketPriceSingleSettingActivity target = this.target;
    // Unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes that check fail on any repeat call.
    this.target = null;

    target.toolbar = null;
    target.rightBtn1 = null;
    target.rlTime = null;
    target.timeEdit = null;
    target.price = null;
    target.ticketnum = null;
    target.save = null;
  }
}
