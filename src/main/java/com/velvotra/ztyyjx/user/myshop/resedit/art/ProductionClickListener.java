/*
 * Forwards a debounced click to the art edit home activity's productionClick method; ButterKnife's
 * debouncing base drops repeat clicks that arrive before the first one is handled.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionClickListener extends DebouncingOnClickListener {
    final ArtEditHomeActivity_ViewBinding binding;
    final ArtEditHomeActivity activity;

    ProductionClickListener(ArtEditHomeActivity_ViewBinding artEditHomeActivity_ViewBinding, ArtEditHomeActivity artEditHomeActivity) {
        this.binding = artEditHomeActivity_ViewBinding;
        this.activity = artEditHomeActivity;
    }

    /**
     * The clicked view is not used; the activity method takes no arguments.
     */
    @Override
    public void doClick(View view) {
        this.activity.productionClick();
    }
}
