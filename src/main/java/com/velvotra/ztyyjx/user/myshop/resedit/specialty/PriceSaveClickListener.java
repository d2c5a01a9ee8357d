/*
 * Debounced click handler, built with the view binding and its activity, that forwards each
 * accepted tap to saveClick on SpecialtyPriceAndSkuActivity without passing on the clicked view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PriceSaveClickListener extends DebouncingOnClickListener {
    final SpecialtyPriceAndSkuActivity_ViewBinding binding;
    final SpecialtyPriceAndSkuActivity activity;

    PriceSaveClickListener(SpecialtyPriceAndSkuActivity_ViewBinding specialtyPriceAndSkuActivity_ViewBinding, SpecialtyPriceAndSkuActivity activity) {
        binding = specialtyPriceAndSkuActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.saveClick();
    }
}
