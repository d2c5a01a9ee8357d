/*
 * Sends a debounced tap on the add control of the artist manager screen to artistAddClick. The
 * ButterKnife base class ignores rapid repeat taps before doClick runs.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtistManagerAddClickListener extends DebouncingOnClickListener {
    final ArtistManagerActivity_ViewBinding binding;
    final ArtistManagerActivity activity;

    ArtistManagerAddClickListener(ArtistManagerActivity_ViewBinding artistManagerActivity_ViewBinding, ArtistManagerActivity artistManagerActivity) {
        this.binding = artistManagerActivity_ViewBinding;
        this.activity = artistManagerActivity;
    }

    @Override
    public void doClick(View view) {
        // The handler takes no view, so all of the add behaviour is decided in the activity.
        this.activity.artistAddClick();
    }
}
