/*
 * Forwards taps on the submit view to SpecialtyTabActivity.submitClick. DebouncingOnClickListener
 * calls doClick only for clicks its debounce lets through, which limits repeated submits from
 * rapid taps.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final SpecialtyTabActivity_ViewBinding viewBinding;
    final SpecialtyTabActivity activity;

    SubmitClickListener(SpecialtyTabActivity_ViewBinding spec, SpecialtyTabActivity target) {
        viewBinding = spec;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.submitClick();
    }
}
