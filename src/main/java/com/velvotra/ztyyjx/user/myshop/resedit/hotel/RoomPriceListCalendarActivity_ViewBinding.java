/*
 * Connects RoomPriceListCalendarActivity's toolbar, calendar, month navigation and price-setting
 * views to its fields by id, and sets them back to null on unbind.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.calendarview.DayPickerView;

public class RoomPriceListCalendarActivity_ViewBinding implements Unbinder {
  private RoomPriceListCalendarActivity target;

  @UiThread
  public RoomPriceListCalendarActivity_ViewBinding(RoomPriceListCalendarActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomPriceListCalendarActivity_ViewBinding(RoomPriceListCalendarActivity target,
      View source) {
    this.target = target;

    // Every view is required: a missing id, or a view of another type, throws with the field named
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.dayPickerView = Utils.findRequiredViewAsType(source, R.id.dpv_calendar, "field 'dayPickerView'", DayPickerView.class);
    target.selectMonthText = Utils.findRequiredViewAsType(source, R.id.select_month_text, "field 'selectMonthText'", TextView.class);
    target.preMonth = Utils.findRequiredViewAsType(source, R.id.pre_month, "field 'preMonth'", ImageButton.class);
    target.nextMonth = Utils.findRequiredViewAsType(source, R.id.next_month, "field 'nextMonth'", ImageButton.class);
    target.setPrice = Utils.findRequiredViewAsType(source, R.id.set_price, "field 'setPrice'", RelativeLayout.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'selectDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPriceListCalendarActivity target = this.target;
    // Unbinding twice throws; the first call clears target so that this check can detect a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.toolbar = null;
    target.rightBtn = null;
    target.dayPickerView = null;
    target.selectMonthText = null;
    target.preMonth = null;
    target.nextMonth = null;
    target.setPrice = null;
    target.selectDate = null;
  }
}
