/*
 * Sends clicks on the save view to ArtProductionRuleActivity's saveClick. The ButterKnife
 * debouncing base class drops a second click that arrives too soon after the first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleSaveClickListener extends DebouncingOnClickListener {
  final ArtProductionRuleActivity_ViewBinding binding;
  private final ArtProductionRuleActivity activity;

  RuleSaveClickListener(final ArtProductionRuleActivity_ViewBinding binding, final ArtProductionRuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.saveClick();
  }
}
