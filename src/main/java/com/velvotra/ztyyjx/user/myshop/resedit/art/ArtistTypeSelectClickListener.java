/*
 * Passes a debounced tap on one of the artwork type options to typeSelector, with the tapped view.
 * The literature, shoot and heritage listeners call the same method.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtistTypeSelectClickListener extends DebouncingOnClickListener {
    final ArtistProductionTypeActivity_ViewBinding binding;
    final ArtistProductionTypeActivity activity;

    ArtistTypeSelectClickListener(ArtistProductionTypeActivity_ViewBinding artistProductionTypeActivity_ViewBinding, ArtistProductionTypeActivity artistProductionTypeActivity) {
        this.binding = artistProductionTypeActivity_ViewBinding;
        this.activity = artistProductionTypeActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through so that a single typeSelector serves every type option.
        this.activity.typeSelector(view);
    }
}
