/*
 * Forwards debounced clicks to the same RichEditorActivity.arrangeClick handler as the other
 * arrange listener. It passes the clicked view, so that handler must tell the controls apart by
 * view.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorArrangeMiddleClickListener extends DebouncingOnClickListener {
    final RichEditorActivity_ViewBinding binding;
    final RichEditorActivity activity;

    RichEditorArrangeMiddleClickListener(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.arrangeClick(view);
    }
}
