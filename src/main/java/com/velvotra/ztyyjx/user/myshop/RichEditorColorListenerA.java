/*
 * Sends every click to RichEditorActivity.colorClick with the clicked view.
 * DebouncingOnClickListener drops a repeat click that comes before the first one has been handled.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorColorListenerA extends DebouncingOnClickListener {
  final RichEditorActivity_ViewBinding binding;

  final RichEditorActivity activity;

  RichEditorColorListenerA(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.colorClick(view);
  }
}
