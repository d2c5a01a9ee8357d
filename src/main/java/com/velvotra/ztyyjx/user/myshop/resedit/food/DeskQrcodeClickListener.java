/*
 * Routes a debounced tap on the desk QR code image to FoodDeskQrcodeActivity.imgQrcodeClick. The
 * ButterKnife base class discards taps that come too close together.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeskQrcodeClickListener extends DebouncingOnClickListener {
    final FoodDeskQrcodeActivity_ViewBinding binding;
    final FoodDeskQrcodeActivity activity;

    DeskQrcodeClickListener(FoodDeskQrcodeActivity_ViewBinding binding, FoodDeskQrcodeActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.imgQrcodeClick();

    }
}
