/*
 * Debounced listener that hands the clicked view to RichEditorActivity.bottomClick, the same
 * target as the color-style listener, so bottomClick distinguishes callers by the view.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorBottomTapListener extends DebouncingOnClickListener {
  final RichEditorActivity_ViewBinding viewBinding;
  final RichEditorActivity activity;

  RichEditorBottomTapListener(
    RichEditorActivity_ViewBinding viewBinding, RichEditorActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bottomClick(view);
  }
}
