/*
 * Passes each click on to RichEditorActivity.colorClick along with the view. colorClick receives
 * clicks from several of these listeners, so it tells them apart by that view.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorColorListenerB extends DebouncingOnClickListener {
  final RichEditorActivity_ViewBinding binding;

  final RichEditorActivity activity;

  RichEditorColorListenerB(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.colorClick(view);
  }
}
