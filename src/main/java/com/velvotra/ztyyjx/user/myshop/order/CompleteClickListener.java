/*
 * Debounced click handler that forwards a click to the filter dialog's completeOnclick. Its
 * ButterKnife base class ignores a click that follows another too quickly.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        dialog.completeOnclick();
    }

    private final OrderFilterDialog_ViewBinding binding;
    private final OrderFilterDialog dialog;

    CompleteClickListener(OrderFilterDialog_ViewBinding binding, OrderFilterDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }
}
