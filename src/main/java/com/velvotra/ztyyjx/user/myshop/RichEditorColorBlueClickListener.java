/*
 * Forwards clicks to the activity's colorClick, passing the clicked view. The debouncing base
 * class filters out rapid repeat taps before they reach the handler.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorColorBlueClickListener extends DebouncingOnClickListener {
  final RichEditorActivity_ViewBinding binding;

  final RichEditorActivity activity;

  RichEditorColorBlueClickListener(RichEditorActivity_ViewBinding binding,
      RichEditorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Passing the view lets colorClick tell this source apart from other color controls that share
   * the handler.
   */
  @Override
  public void doClick(View view) {
    this.activity.colorClick(view);
  }
}
