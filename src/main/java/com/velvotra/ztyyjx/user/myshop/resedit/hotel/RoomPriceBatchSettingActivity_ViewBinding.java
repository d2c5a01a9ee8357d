/*
 * Connects RoomPriceBatchSettingActivity's view fields to the layout views found by id, and clears
 * them again on unbind. The constructors must run after the layout is in place, because each
 * lookup is required and fails if a view is absent or of the wrong type.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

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

public class RoomPriceBatchSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which marks the binding as cleared.
   */
  private RoomPriceBatchSettingActivity target;

  @UiThread
  public RoomPriceBatchSettingActivity_ViewBinding(RoomPriceBatchSettingActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomPriceBatchSettingActivity_ViewBinding(RoomPriceBatchSettingActivity target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that is used in the error message when an id is
    // missing or its view cannot be cast.
    target.activityRootView = Utils.findRequiredViewAsType(source, R.id.activity_root_view, "field 'activityRootView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightBtn1 = Utils.findRequiredViewAsType(source, R.id.right_btn1, "field 'rightBtn1'", ImageButton.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.roomnum = Utils.findRequiredViewAsType(source, R.id.roomnum, "field 'roomnum'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", RelativeLayout.class);
    target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", EditText.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", EditText.class);
    target.week1 = Utils.findRequiredViewAsType(source, R.id.week_1, "field 'week1'", EditText.class);
    target.week2 = Utils.findRequiredViewAsType(source, R.id.week_2, "field 'week2'", EditText.class);
    target.week3 = Utils.findRequiredViewAsType(source, R.id.week_3, "field 'week3'", EditText.class);
    target.week4 = Utils.findRequiredViewAsType(source, R.id.week_4, "field 'week4'", EditText.class);
    target.week5 = Utils.findRequiredViewAsType(source, R.id.week_5, "field 'week5'", EditText.class);
    target.week6 = Utils.findRequiredViewAsType(source, R.id.week_6, "field 'week6'", EditText.class);
    target.week7 = Utils.findRequiredViewAsType(source, R.id.week_7, "field 'week7'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPriceBatchSettingActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding the view tree after unbind.
    target.activityRootView = null;
    target.toolbar = null;
    target.rightBtn1 = null;
    target.price = null;
    target.roomnum = null;
    target.save = null;
    target.rlStartTime = null;
    target.rlEndTime = null;
    target.startTime = null;
    target.endTime = null;
    target.week1 = null;
    target.week2 = null;
    target.week3 = null;
    target.week4 = null;
    target.week5 = null;
    target.week6 = null;
    target.week7 = null;
  }
}
