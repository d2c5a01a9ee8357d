/*
 * Debounced click handler that forwards a click to the activity's submitClick. Butter Knife's base
 * class drops rapid repeat taps, so one burst of taps submits only once.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerOrAskSubmitClickListener extends DebouncingOnClickListener {
  final AnswerOrAskActivity_ViewBinding binding;
  final AnswerOrAskActivity activity;

  AnswerOrAskSubmitClickListener(AnswerOrAskActivity_ViewBinding binding,
      AnswerOrAskActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.submitClick();
  }
}
