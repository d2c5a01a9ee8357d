/*
 * Debounced click handler that passes the tapped view to SpecialtyTabActivity.settingClick, so
 * that one method receives taps from this listener and from its Second through Fifth siblings
 * alike.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabSettingClickListener extends DebouncingOnClickListener {
    final SpecialtyTabActivity_ViewBinding binding;
    final SpecialtyTabActivity activity;

    TabSettingClickListener(SpecialtyTabActivity_ViewBinding specialtyTabActivity_ViewBinding, SpecialtyTabActivity activity) {
        binding = specialtyTabActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.settingClick(view);
    }
}
