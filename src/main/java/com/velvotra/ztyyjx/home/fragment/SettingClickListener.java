/*
 * A debounced listener on img_setting; accepted clicks pass the tapped view to
 * MyFragment.settingClick, the same handler that NameOrSloganClickListener calls for
 * name_or_slogan.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    SettingClickListener(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        this.binding = myFragment_ViewBinding;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.settingClick(p0);
    }
}
