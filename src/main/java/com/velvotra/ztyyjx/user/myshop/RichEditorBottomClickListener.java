/*
 * Routes clicks on the rich editor's bottom controls to activity.bottomClick, passing the clicked
 * view. The debouncing base class drops rapid repeat clicks.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorBottomClickListener extends DebouncingOnClickListener {
  final RichEditorActivity_ViewBinding binding;
  final RichEditorActivity activity;

  RichEditorBottomClickListener(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Receives the clicked view, so one listener can serve several bottom controls and bottomClick
   * can tell them apart.
   */
  @Override
  public void doClick(View view) {
    activity.bottomClick(view);
  }
}
