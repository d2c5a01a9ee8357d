/*
 * Connects the price calendar screen's views, including the DayPickerView and TabLayout, to the
 * fields of a LinePriceListCalendarActivity and releases them on unbind. The constructor sets nine
 * fields and unbind nulls the same nine, so both lists need editing together.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.calendarview.DayPickerView;

public class LinePriceListCalendarActivity_ViewBinding implements Unbinder {
  private LinePriceListCalendarActivity activity;

  @UiThread
  public LinePriceListCalendarActivity_ViewBinding(LinePriceListCalendarActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LinePriceListCalendarActivity_ViewBinding(LinePriceListCalendarActivity activity,
      View source) {
    this.activity = activity;

    // A missing id or a view of another type raises an exception naming the quoted field, so the
    // layout must contain every view bound here.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    // The view behind dpv_calendar must be a DayPickerView, since the activity calls its calendar
    // methods directly.
    activity.dayPickerView = Utils.findRequiredViewAsType(source, R.id.dpv_calendar, "field 'dayPickerView'", DayPickerView.class);
    activity.selectMonthText = Utils.findRequiredViewAsType(source, R.id.select_month_text, "field 'selectMonthText'", TextView.class);
    activity.preMonth = Utils.findRequiredViewAsType(source, R.id.pre_month, "field 'preMonth'", ImageButton.class);
    activity.nextMonth = Utils.findRequiredViewAsType(source, R.id.next_month, "field 'nextMonth'", ImageButton.class);
    activity.setPrice = Utils.findRequiredViewAsType(source, R.id.set_price, "field 'setPrice'", RelativeLayout.class);
    activity.selectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'selectDate'", TextView.class);
    activity.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinePriceListCalendarActivity activity = this.activity;
    // Nulling the stored activity before the fields makes unbind one-shot: a repeat call throws
    // rather than running again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.toolbar = null;
    activity.rightBtn = null;
    activity.dayPickerView = null;
    activity.selectMonthText = null;
    activity.preMonth = null;
    activity.nextMonth = null;
    activity.setPrice = null;
    activity.selectDate = null;
    activity.tablayout = null;
  }
}
