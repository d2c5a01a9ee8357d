/*
 * Forwards debounced clicks on a bound view of the refund detail screen to
 * ShopRefundDetailActivity.bottomClick and passes the clicked view along.
 * DebouncingOnClickListener drops repeat taps until its reset runs.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopRefundBottomAgreeClickListener extends DebouncingOnClickListener {
    final ShopRefundDetailActivity_ViewBinding binding;
    final ShopRefundDetailActivity activity;

    ShopRefundBottomAgreeClickListener(ShopRefundDetailActivity_ViewBinding binding, ShopRefundDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bottomClick(view);
    }
}
