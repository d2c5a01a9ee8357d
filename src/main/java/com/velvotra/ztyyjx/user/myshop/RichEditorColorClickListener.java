/*
 * Forwards debounced clicks to RichEditorActivity.colorClick with the clicked view, so the handler
 * can see which view fired. The binding is kept next to the activity.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichEditorColorClickListener extends DebouncingOnClickListener {
    final RichEditorActivity_ViewBinding binding;
    final RichEditorActivity activity;

    RichEditorColorClickListener(RichEditorActivity_ViewBinding binding, RichEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.colorClick(view);
    }
}
