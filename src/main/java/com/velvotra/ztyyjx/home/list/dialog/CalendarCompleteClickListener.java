/*
 * Forwards a tap on the calendar dialog's complete control to
 * CalendarChooseDialog.completeOnclick, with Butter Knife's debouncing base dropping taps that
 * arrive in a burst before the first is handled.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalendarCompleteClickListener extends DebouncingOnClickListener {
  final CalendarChooseDialog_ViewBinding binding;
  final CalendarChooseDialog dialog;

  CalendarCompleteClickListener(CalendarChooseDialog_ViewBinding binding,
      CalendarChooseDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.completeOnclick();
  }
}
