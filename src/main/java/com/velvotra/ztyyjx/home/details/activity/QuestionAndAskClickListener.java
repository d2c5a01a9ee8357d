/*
 * Debounced click handler for the questions screen that forwards each accepted tap to the
 * activity's askClick.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionAndAskClickListener extends DebouncingOnClickListener {
   final QuestionAndAskActivity_ViewBinding binding;
   final QuestionAndAskActivity activity;

   QuestionAndAskClickListener(QuestionAndAskActivity_ViewBinding binding, QuestionAndAskActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.askClick();
   }
}
