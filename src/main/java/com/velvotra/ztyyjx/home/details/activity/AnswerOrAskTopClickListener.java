/*
 * Debounced click handler for the answer-or-ask screen that calls the activity's topClick. The
 * base class swallows repeat taps that arrive before it re-enables clicks.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerOrAskTopClickListener extends DebouncingOnClickListener {
  final AnswerOrAskActivity_ViewBinding binding;
  final AnswerOrAskActivity activity;

  AnswerOrAskTopClickListener(AnswerOrAskActivity_ViewBinding binding,
      AnswerOrAskActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.topClick();
  }
}
