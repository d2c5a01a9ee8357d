/*
 * Forwards a debounced click on the dialog's close control to closeClick; the butterknife base
 * class drops rapid repeat clicks.
 */
package com.velvotra.ztyyjx.view.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final TimeChooseDialog_ViewBinding binding;
    final TimeChooseDialog dialog;

    CloseClickListener(TimeChooseDialog_ViewBinding binding, TimeChooseDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.closeClick();
    }
}
