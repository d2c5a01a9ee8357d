/*
 * Passes a debounced tap on the shoot type option to the shared typeSelector, along with the
 * tapped view. Rapid repeat taps are dropped by the base class before this code runs.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtistTypeSelectShootClickListener extends DebouncingOnClickListener {
    final ArtistProductionTypeActivity_ViewBinding binding;
    final ArtistProductionTypeActivity activity;

    ArtistTypeSelectShootClickListener(ArtistProductionTypeActivity_ViewBinding artistProductionTypeActivity_ViewBinding, ArtistProductionTypeActivity artistProductionTypeActivity) {
        this.binding = artistProductionTypeActivity_ViewBinding;
        this.activity = artistProductionTypeActivity;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves the other type options, and the view passed in is what tells
        // them apart.
        this.activity.typeSelector(view);
    }
}
