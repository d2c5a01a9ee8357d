package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced colour clicks to colorClick, passing along the view so the activity can tell
 * which colour was picked.
 */
class RichEditorColorGreenClickListener extends DebouncingOnClickListener {
  final RichEditorActivity_ViewBinding binding;
  /**
   * The activity is held strongly and never cleared here; only detaching this listener from its
   * view releases the reference.
   */
  final RichEditorActivity activity;

  RichEditorColorGreenClickListener(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.colorClick(view);
  }
}
