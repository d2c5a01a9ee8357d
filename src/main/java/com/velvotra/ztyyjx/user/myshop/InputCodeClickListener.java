/*
 * Debounced click listener that passes each click ButterKnife's DebouncingOnClickListener lets
 * through to InputCodeActivity.onClick, with the clicked view; the stored binding is never read
 * here.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputCodeClickListener extends DebouncingOnClickListener {
  final InputCodeActivity_ViewBinding binding;

  final InputCodeActivity activity;

  InputCodeClickListener(InputCodeActivity_ViewBinding binding, InputCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
