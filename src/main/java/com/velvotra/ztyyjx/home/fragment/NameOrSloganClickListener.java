/*
 * A debounced listener on name_or_slogan; accepted clicks pass the tapped view to
 * MyFragment.settingClick, the same handler that img_setting reaches through SettingClickListener.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NameOrSloganClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    NameOrSloganClickListener(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        this.binding = myFragment_ViewBinding;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.settingClick(p0);
    }
}
