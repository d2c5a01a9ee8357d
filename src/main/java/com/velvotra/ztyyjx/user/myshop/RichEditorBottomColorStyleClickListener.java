/*
 * Passes the clicked view to RichEditorActivity.bottomClick, which receives the view itself and
 * can tell rows apart by it. Butterknife's DebouncingOnClickListener drops repeated clicks that
 * come in quick succession.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorBottomColorStyleClickListener extends DebouncingOnClickListener {
  final RichEditorActivity_ViewBinding viewBinding;
  final RichEditorActivity activity;

  RichEditorBottomColorStyleClickListener(
    RichEditorActivity_ViewBinding viewBinding, RichEditorActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bottomClick(view);
  }
}
