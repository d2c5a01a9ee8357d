/*
 * Forwards the same way as RichEditorStyleButtonListener: the clicked view goes to txtStyleClick
 * once DebouncingOnClickListener has filtered out rapid repeat taps.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorStyleClickListener extends DebouncingOnClickListener {
    final RichEditorActivity_ViewBinding binding;
    final RichEditorActivity activity;

    RichEditorStyleClickListener(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.txtStyleClick(view);
    }
}
