/*
 * Forwards a tap on the country row of the artist-adding screen to the activity's country chooser.
 * ButterKnife's debouncing base class suppresses rapid repeat taps before doClick runs.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddArtistCountryClickListener extends DebouncingOnClickListener {
    final AddNewArtistActivity_ViewBinding binding;
    final AddNewArtistActivity activity;

    AddArtistCountryClickListener(AddNewArtistActivity_ViewBinding addNewArtistActivity_ViewBinding, AddNewArtistActivity addNewArtistActivity) {
        this.binding = addNewArtistActivity_ViewBinding;
        this.activity = addNewArtistActivity;
    }

    @Override
    public void doClick(View view) {
        // All behaviour lives in the activity, and the tapped view is not passed on.
        this.activity.countryChooseClick();
    }
}
