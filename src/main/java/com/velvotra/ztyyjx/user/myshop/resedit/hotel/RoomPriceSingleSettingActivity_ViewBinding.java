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

/**
 * Connects the edit screen's view fields to views from its layout by id and type, and sets them
 * back to null when unbind is called. A second unbind call throws.
 */
public class RoomPriceSingleSettingActivity_ViewBinding implements Unbinder {
  private RoomPriceSingleSettingActivity target;

  @UiThread
  public RoomPriceSingleSettingActivity_ViewBinding(RoomPriceSingleSettingActivity target) {
    // Uses the window's decor view as the root, so all of the activity's views can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomPriceSingleSettingActivity_ViewBinding(RoomPriceSingleSettingActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class fails with an error naming the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightBtn1 = Utils.findRequiredViewAsType(source, R.id.right_btn1, "field 'rightBtn1'", ImageButton.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.timeEdit = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeEdit'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.roomnum = Utils.findRequiredViewAsType(source, R.id.roomnum, "field 'roomnum'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPriceSingleSettingActivity target = this.target;
    // target is cleared just below, so this check rejects any unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rightBtn1 = null;
    target.rlTime = null;
    target.timeEdit = null;
    target.price = null;
    target.roomnum = null;
    target.save = null;
  }
}
