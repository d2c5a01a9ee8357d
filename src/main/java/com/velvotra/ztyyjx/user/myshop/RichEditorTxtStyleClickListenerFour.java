/*
 * Debounced click listener from the editor's ViewBinding that hands the clicked view to
 * RichEditorActivity.txtStyleClick; the stored binding is never read here.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorTxtStyleClickListenerFour extends DebouncingOnClickListener {
    final RichEditorActivity_ViewBinding binding;
    final RichEditorActivity activity;

    RichEditorTxtStyleClickListenerFour(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.txtStyleClick(view);
    }
}
