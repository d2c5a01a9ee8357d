/*
 * Passes a debounced click on its bound view to the Q&A detail activity's answerClick.
 * DebouncingOnClickListener drops repeat taps that arrive before it re-enables clicks.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerClickListener extends DebouncingOnClickListener {
  private final QADetailActivity_ViewBinding binding;
  private final QADetailActivity activity;

  AnswerClickListener(QADetailActivity_ViewBinding binding, QADetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.answerClick();
  }
}
