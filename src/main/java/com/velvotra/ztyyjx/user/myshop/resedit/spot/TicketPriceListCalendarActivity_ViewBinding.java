/*
 * Butter Knife binding for the price calendar activity: the constructor looks up each view by id
 * in the source view and assigns it to the activity's field, and unbind clears those fields.
 * Binding must follow setContentView, since a missing or wrongly typed view makes the lookup throw
 * at once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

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

public class TicketPriceListCalendarActivity_ViewBinding implements Unbinder {
  private TicketPriceListCalendarActivity target;

  @UiThread
  public TicketPriceListCalendarActivity_ViewBinding(TicketPriceListCalendarActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketPriceListCalendarActivity_ViewBinding(TicketPriceListCalendarActivity target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent or the view has
    // another type.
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
    TicketPriceListCalendarActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind fails the check
    // above.
    this.target = null;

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
