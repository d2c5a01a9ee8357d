/*
 * Sends a debounced tap on the delete control of the artist manager screen to deleteClick. Rapid
 * repeat taps are filtered by the base class before they reach the activity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtistManagerDeleteClickListener extends DebouncingOnClickListener {
    final ArtistManagerActivity_ViewBinding binding;
    final ArtistManagerActivity activity;

    ArtistManagerDeleteClickListener(ArtistManagerActivity_ViewBinding artistManagerActivity_ViewBinding, ArtistManagerActivity artistManagerActivity) {
        this.binding = artistManagerActivity_ViewBinding;
        this.activity = artistManagerActivity;
    }

    @Override
    public void doClick(View view) {
        // Delegates with no arguments, so what gets deleted is decided by the activity's own
        // state.
        this.activity.deleteClick();
    }
}
