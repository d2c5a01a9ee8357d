/*
 * Forwards a debounced click on the bound car size view to the activity's carSizeClick;
 * ButterKnife's debouncing drops taps that arrive before clicks are re-enabled.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarSizeClickListener extends DebouncingOnClickListener {
    CarSizeClickListener(TransBaseInfoActivity_ViewBinding binding, TransBaseInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final TransBaseInfoActivity_ViewBinding binding;
    final TransBaseInfoActivity activity;

    @Override
    public void doClick(View v) {
        activity.carSizeClick();
    }
}
