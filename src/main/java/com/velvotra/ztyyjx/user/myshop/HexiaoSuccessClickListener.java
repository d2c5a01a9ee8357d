package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks to the activity's OnClick handler; DebouncingOnClickListener calls
 * doClick only for clicks its debounce lets through, so rapid repeat taps reach the activity once.
 */
class HexiaoSuccessClickListener extends DebouncingOnClickListener {
    final HexiaoSusscessActivity_ViewBinding binding;
    final HexiaoSusscessActivity activity;

    HexiaoSuccessClickListener(HexiaoSusscessActivity_ViewBinding binding, HexiaoSusscessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
