/*
 * Sends clicks to ArtProductionRuleActivity's changePercent with the clicked view. The ButterKnife
 * debouncing base class drops a second click that arrives too soon after the first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RulePercentClickListener extends DebouncingOnClickListener {
  final ArtProductionRuleActivity_ViewBinding binding;
  private final ArtProductionRuleActivity activity;

  RulePercentClickListener(final ArtProductionRuleActivity_ViewBinding binding, final ArtProductionRuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.changePercent(view);
  }
}
