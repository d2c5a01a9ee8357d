/*
 * Debounced click handler that calls saveClick on SpecialtyRuleActivity for each accepted tap,
 * ignoring the clicked view; it keeps its view binding and activity in final fields.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleSaveClickListener extends DebouncingOnClickListener {
    final SpecialtyRuleActivity_ViewBinding binding;
    final SpecialtyRuleActivity activity;

    RuleSaveClickListener(SpecialtyRuleActivity_ViewBinding specialtyRuleActivity_ViewBinding, SpecialtyRuleActivity activity) {
        binding = specialtyRuleActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.saveClick();
    }
}
