/*
 * Turns a debounced click on the SKU dialog's confirm view into a call to the dialog's confirm
 * handler.
 */
package com.velvotra.ztyyjx.home.details.activity.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResourceSkuSureClickListener extends DebouncingOnClickListener {
    final ResourceSkuDialog_ViewBinding binding;
    final ResourceSkuDialog dialog;

    @Override
    public void doClick(View view) {
        // The clicked view is ignored because this listener is bound to a single view.
        dialog.sureClick();
    }

    ResourceSkuSureClickListener(ResourceSkuDialog_ViewBinding binding, ResourceSkuDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }
}
