/*
 * Sends clicks on the save view to ArtProductionDetailActivity's saveClick. The ButterKnife
 * debouncing base class drops a second click that arrives too soon after the first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailSaveClickListener extends DebouncingOnClickListener {
  final ArtProductionDetailActivity_ViewBinding binding;
  private final ArtProductionDetailActivity activity;

  DetailSaveClickListener(final ArtProductionDetailActivity_ViewBinding binding, final ArtProductionDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.saveClick();
  }
}
