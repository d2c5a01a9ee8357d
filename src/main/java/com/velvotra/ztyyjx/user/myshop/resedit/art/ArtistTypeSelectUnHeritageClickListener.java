/*
 * Passes a debounced tap on the heritage type option to the shared typeSelector, including the
 * tapped view. Repeated quick taps are filtered by the ButterKnife base class.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtistTypeSelectUnHeritageClickListener extends DebouncingOnClickListener {
    final ArtistProductionTypeActivity_ViewBinding binding;
    final ArtistProductionTypeActivity activity;

    ArtistTypeSelectUnHeritageClickListener(ArtistProductionTypeActivity_ViewBinding artistProductionTypeActivity_ViewBinding, ArtistProductionTypeActivity artistProductionTypeActivity) {
        this.binding = artistProductionTypeActivity_ViewBinding;
        this.activity = artistProductionTypeActivity;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves all the type options, so the view passed in is what identifies
        // the tapped option.
        this.activity.typeSelector(view);
    }
}
