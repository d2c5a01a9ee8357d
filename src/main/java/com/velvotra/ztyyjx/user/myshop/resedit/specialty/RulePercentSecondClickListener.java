/*
 * Behaves exactly like RulePercentClickListener: each debounced tap passes its view to
 * SpecialtyRuleActivity.changePercent, and the two classes differ only by name, not by behavior.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RulePercentSecondClickListener extends DebouncingOnClickListener {
    final SpecialtyRuleActivity_ViewBinding binding;
    final SpecialtyRuleActivity activity;

    RulePercentSecondClickListener(SpecialtyRuleActivity_ViewBinding specialtyRuleActivity_ViewBinding, SpecialtyRuleActivity activity) {
        binding = specialtyRuleActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.changePercent(view);
    }
}
