/*
 * Debounced click listener that forwards the clicked view to RichEditorActivity.txtStyleClick, so
 * one handler serves every view this listener is set on.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorStyleButtonListener extends DebouncingOnClickListener {
    final RichEditorActivity_ViewBinding binding;
    final RichEditorActivity activity;

    RichEditorStyleButtonListener(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.txtStyleClick(view);
    }
}
