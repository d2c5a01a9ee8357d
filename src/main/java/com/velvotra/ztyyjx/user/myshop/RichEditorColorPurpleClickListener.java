/*
 * Debounced listener that passes the clicked view to RichEditorActivity.colorClick; Butterknife's
 * DebouncingOnClickListener ignores repeated clicks that arrive in quick succession.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorColorPurpleClickListener extends DebouncingOnClickListener {
  final RichEditorActivity_ViewBinding viewBinding;
  final RichEditorActivity activity;

  RichEditorColorPurpleClickListener(
    RichEditorActivity_ViewBinding viewBinding, RichEditorActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.colorClick(view);
  }
}
