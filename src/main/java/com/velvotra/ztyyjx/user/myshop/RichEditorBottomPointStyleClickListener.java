/*
 * Debounced click listener from the editor's ViewBinding that hands the clicked view to
 * RichEditorActivity.bottomClick; the stored binding is not read by this class.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorBottomPointStyleClickListener extends DebouncingOnClickListener {
    final RichEditorActivity_ViewBinding binding;
    final RichEditorActivity activity;

    RichEditorBottomPointStyleClickListener(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bottomClick(view);
    }
}
