/*
 * Receives the artist list for ArtistOpenFragment. Both outcomes stop the pull-to-refresh
 * animation. Only a successful result replaces the fragment's artists field with the returned list
 * and passes it to displayArtists, so an error leaves the list already on screen untouched.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.fragment;

import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class ArtistListObserver extends BaseObserver<ArrayList<ArtistBean>> {
    final ArtistOpenFragment openFragment;

    ArtistListObserver(ArtistOpenFragment fragment) {
        openFragment = fragment;
    }

    @Override
    protected void onApiError(ApiException e) {
        openFragment.refreshLayout.finishRefreshing();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }

    @Override
    protected void onResult(ArrayList<ArtistBean> artistBeans) {
        openFragment.refreshLayout.finishRefreshing();
        openFragment.artists = artistBeans;
        openFragment.displayArtists(openFragment.artists);
    }
}
