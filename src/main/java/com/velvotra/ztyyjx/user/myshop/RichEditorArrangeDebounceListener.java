/*
 * Forwards debounced clicks on an arrange control to RichEditorActivity.arrangeClick, passing the
 * clicked view so the handler can tell which control fired. The binding is stored next to the
 * activity.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorArrangeDebounceListener extends DebouncingOnClickListener {
    final RichEditorActivity_ViewBinding binding;
    final RichEditorActivity activity;

    RichEditorArrangeDebounceListener(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.arrangeClick(view);
    }
}
