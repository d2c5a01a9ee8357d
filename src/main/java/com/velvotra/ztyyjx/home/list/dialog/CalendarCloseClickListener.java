/*
 * Forwards a tap on the calendar dialog's close control to CalendarChooseDialog.closeClick, with
 * Butter Knife's debouncing base class dropping taps that arrive before the previous one is
 * handled.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalendarCloseClickListener extends DebouncingOnClickListener {
  final CalendarChooseDialog_ViewBinding binding;
  final CalendarChooseDialog dialog;

  CalendarCloseClickListener(CalendarChooseDialog_ViewBinding binding,
      CalendarChooseDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.closeClick();
  }
}
