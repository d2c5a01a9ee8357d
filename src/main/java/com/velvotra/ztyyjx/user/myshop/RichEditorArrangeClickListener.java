/*
 * Debounced click listener that passes each accepted click, with its view, to
 * RichEditorActivity.arrangeClick; DebouncingOnClickListener drops taps that arrive inside its
 * debounce window.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorArrangeClickListener extends DebouncingOnClickListener {
    final RichEditorActivity_ViewBinding binding;
    final RichEditorActivity activity;

    RichEditorArrangeClickListener(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.arrangeClick(view);
    }
}
