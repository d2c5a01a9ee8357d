/*
 * Collapses the expanded cart sheet when a touch starts on the view this listener is attached to,
 * and takes that touch for itself; in every other case the touch passes on.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.support.design.widget.BottomSheetBehavior;
import android.view.MotionEvent;
import android.view.View;

/**
 * 点在购物车列表外(遮罩上)时收起列表
 */
class ShopCarTouchListener implements View.OnTouchListener {
    final ShopCarView carView;
    final BottomSheetBehavior behavior;

    ShopCarTouchListener(ShopCarView carView, BottomSheetBehavior behavior) {
        this.carView = carView;
        this.behavior = behavior;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Consuming the down event keeps that tap from reaching the views underneath.
            return true;
        }
        // When the sheet is not expanded or the event is not a down, normal handling continues.
        return false;
    }
}
