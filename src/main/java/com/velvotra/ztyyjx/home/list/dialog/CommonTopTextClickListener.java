/*
 * Routes a debounced tap on a top text of the common filter dialog to topClick, passing the tapped
 * view. The button, icon and view listeners share this same handler.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonTopTextClickListener extends DebouncingOnClickListener {
  final CommonResourceFiltrateDialog_ViewBinding binding;
  final CommonResourceFiltrateDialog dialog;

  CommonTopTextClickListener(CommonResourceFiltrateDialog_ViewBinding binding,
      CommonResourceFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.topClick(view);
  }
}
