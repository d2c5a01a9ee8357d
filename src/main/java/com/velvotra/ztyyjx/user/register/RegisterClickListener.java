/*
 * Forwards a debounced click on the register button to the activity's registerOnclick;
 * ButterKnife's debouncing drops taps that arrive before clicks are re-enabled.
 */
package com.velvotra.ztyyjx.user.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
    RegisterClickListener(UserLoginOrRegisterActivity_ViewBinding binding, UserLoginOrRegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final UserLoginOrRegisterActivity_ViewBinding binding;
    final UserLoginOrRegisterActivity activity;

    @Override
    public void doClick(View v) {
        activity.registerOnclick();
    }
}
