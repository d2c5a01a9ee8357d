/*
 * Debounced click forwarder for SpecialtyTabActivity: doClick hands the view to settingClick,
 * which therefore has to handle whatever view this listener is attached to.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabSettingThirdClickListener extends DebouncingOnClickListener {
    final SpecialtyTabActivity_ViewBinding binding;
    final SpecialtyTabActivity activity;

    TabSettingThirdClickListener(SpecialtyTabActivity_ViewBinding specialtyTabActivity_ViewBinding, SpecialtyTabActivity activity) {
        binding = specialtyTabActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.settingClick(view);
    }
}
