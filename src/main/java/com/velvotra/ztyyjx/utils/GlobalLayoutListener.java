/*
 * Forwards every global layout pass of the content view to
 * KeyboardAdjuster.possiblyResizeChildOfContent, so keyboard changes are checked again.
 */
package com.velvotra.ztyyjx.utils;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final KeyboardAdjuster owner;

    GlobalLayoutListener(KeyboardAdjuster owner) {
    this.owner = owner;
  }

  @Override
  public void onGlobalLayout() {
    owner.possiblyResizeChildOfContent();
  }
}
