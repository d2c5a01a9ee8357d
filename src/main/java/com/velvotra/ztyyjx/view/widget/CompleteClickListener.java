/*
 * Passes a debounced click on the time dialog's complete control to completeOnclick; the
 * butterknife base class ignores repeat clicks arriving in quick succession.
 */
package com.velvotra.ztyyjx.view.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteClickListener extends DebouncingOnClickListener {
    final TimeChooseDialog_ViewBinding binding;
    final TimeChooseDialog dialog;

    CompleteClickListener(TimeChooseDialog_ViewBinding binding, TimeChooseDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.completeOnclick();
    }
}
