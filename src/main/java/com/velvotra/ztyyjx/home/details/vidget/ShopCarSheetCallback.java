/*
 * Follows the cart list's bottom sheet. While the sheet is dragged or settling, ShopCarView's
 * clickLocked is set. A shade view fades in as the sheet opens and disappears once it is collapsed
 * or hidden.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * 购物车列表展开/收起时: 移动中锁住购物车点击, 遮罩随展开程度显示
 */
class ShopCarSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final ShopCarView carView;
    final View shade;

    ShopCarSheetCallback(ShopCarView carView, View shade) {
        this.carView = carView;
        this.shade = shade;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Every other state, including expanded, clears the lock.
        carView.clickLocked = newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_SETTLING;
        boolean closed = newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN;
        shade.setVisibility(closed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Sliding always shows the shade; onStateChanged hides it again when the sheet comes to
        // rest closed.
        shade.setVisibility(View.VISIBLE);
        // slideOffset is negative between collapsed and hidden, so it is clamped to 0; a fully
        // open sheet gives alpha 1.
        shade.setAlpha(Math.max(0, slideOffset));
    }
}
