/*
 * Sends a debounced tap on the artist manager screen's toggle control to openOrHide. The base
 * class drops quick repeats, so one burst of taps toggles only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtistManagerOpenHideClickListener extends DebouncingOnClickListener {
    final ArtistManagerActivity_ViewBinding binding;
    final ArtistManagerActivity activity;

    ArtistManagerOpenHideClickListener(ArtistManagerActivity_ViewBinding artistManagerActivity_ViewBinding, ArtistManagerActivity artistManagerActivity) {
        this.binding = artistManagerActivity_ViewBinding;
        this.activity = artistManagerActivity;
    }

    @Override
    public void doClick(View view) {
        // No arguments are passed, so the current open or hidden state must be tracked by the
        // activity.
        this.activity.openOrHide();
    }
}
