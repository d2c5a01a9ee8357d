/*
 * Sends clicks on the image view to the activity's imgClick. The ButterKnife debouncing base class
 * drops a second click that arrives too soon after the first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseInfoImgClickListener extends DebouncingOnClickListener {
  final ArtProductionBaseInfoActivity_ViewBinding binding;
  private final ArtProductionBaseInfoActivity activity;

  BaseInfoImgClickListener(final ArtProductionBaseInfoActivity_ViewBinding binding, final ArtProductionBaseInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.imgClick();
  }
}
