/*
 * Debounced click handler that forwards a click to the filter dialog's closeClick. The ButterKnife
 * base class drops clicks that come in quick succession.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        dialog.closeClick();
    }

    private final OrderFilterDialog_ViewBinding binding;
    private final OrderFilterDialog dialog;

    CloseClickListener(OrderFilterDialog_ViewBinding binding, OrderFilterDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }
}
