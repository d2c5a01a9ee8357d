/*
 * Handles the reply to the hidden-artist list request: on success it stores the list in the
 * fragment and shows it, and on an API error it only ends the refresh.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.fragment;

import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class HideArtistsObserver extends BaseObserver<ArrayList<ArtistBean>> {
    final ArtistHideFragment fragment;

    HideArtistsObserver(ArtistHideFragment artistHideFragment) {
        this.fragment = artistHideFragment;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        this.fragment.refreshLayout.finishRefreshing();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }

    @Override
    protected void onResult(ArrayList<ArtistBean> artists) {
        this.fragment.refreshLayout.finishRefreshing();
        this.fragment.artists = artists;
        this.fragment.displayArtists(this.fragment.artists);
    }
}
