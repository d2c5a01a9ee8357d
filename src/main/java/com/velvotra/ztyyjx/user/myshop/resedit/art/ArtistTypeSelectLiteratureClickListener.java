/*
 * Passes a debounced tap on the literature type option to the shared typeSelector, with the tapped
 * view. ButterKnife's base class suppresses rapid repeat taps.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtistTypeSelectLiteratureClickListener extends DebouncingOnClickListener {
    final ArtistProductionTypeActivity_ViewBinding binding;
    final ArtistProductionTypeActivity activity;

    ArtistTypeSelectLiteratureClickListener(ArtistProductionTypeActivity_ViewBinding artistProductionTypeActivity_ViewBinding, ArtistProductionTypeActivity artistProductionTypeActivity) {
        this.binding = artistProductionTypeActivity_ViewBinding;
        this.activity = artistProductionTypeActivity;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves all the type options, so the view passed in is what
        // distinguishes this one.
        this.activity.typeSelector(view);
    }
}
