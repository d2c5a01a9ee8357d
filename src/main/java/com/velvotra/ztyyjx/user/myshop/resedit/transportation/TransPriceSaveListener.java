/*
 * Forwards a debounced click on the price screen's save button to TransPriceActivity.saveClick, so
 * quick repeated taps do not trigger a second save.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransPriceSaveListener extends DebouncingOnClickListener {
    TransPriceSaveListener(TransPriceActivity_ViewBinding binding, TransPriceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final TransPriceActivity_ViewBinding binding;
    final TransPriceActivity activity;

    @Override
    public void doClick(View v) {
        activity.saveClick();
    }
}
