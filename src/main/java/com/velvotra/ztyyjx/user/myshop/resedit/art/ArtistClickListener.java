/*
 * Forwards a debounced click to the art edit home activity's artistClick method; ButterKnife's
 * debouncing base drops repeat clicks that arrive before the first one is handled.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtistClickListener extends DebouncingOnClickListener {
    final ArtEditHomeActivity_ViewBinding binding;
    final ArtEditHomeActivity activity;

    ArtistClickListener(ArtEditHomeActivity_ViewBinding artEditHomeActivity_ViewBinding, ArtEditHomeActivity artEditHomeActivity) {
        this.binding = artEditHomeActivity_ViewBinding;
        this.activity = artEditHomeActivity;
    }

    /**
     * The view argument is ignored; the activity method takes no parameters and decides what
     * happens.
     */
    @Override
    public void doClick(View view) {
        this.activity.artistClick();
    }
}
