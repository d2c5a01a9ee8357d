/*
 * Debounced click handler that hands the clicked view itself to
 * SpecialtyRuleActivity.changePercent, so one activity method serves both this listener and
 * RulePercentSecondClickListener.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RulePercentClickListener extends DebouncingOnClickListener {
    final SpecialtyRuleActivity_ViewBinding binding;
    final SpecialtyRuleActivity activity;

    RulePercentClickListener(SpecialtyRuleActivity_ViewBinding specialtyRuleActivity_ViewBinding, SpecialtyRuleActivity activity) {
        binding = specialtyRuleActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.changePercent(view);
    }
}
