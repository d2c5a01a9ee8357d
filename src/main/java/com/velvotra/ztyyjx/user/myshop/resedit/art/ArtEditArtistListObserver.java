/*
 * Hands the fetched artist list to the edit home activity for display. API errors and the
 * disposable are ignored, so a failed load leaves the screen as it was.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class ArtEditArtistListObserver extends BaseObserver<ArrayList<ArtistBean>> {
    final ArtEditHomeActivity activity;

    ArtEditArtistListObserver(ArtEditHomeActivity artEditHomeActivity) {
        this.activity = artEditHomeActivity;
    }

    @Override
    protected void onResult(ArrayList<ArtistBean> list) {
        // The list is passed through unchanged, and any null or empty handling is left to
        // showArtists.
        this.activity.showArtists(list);
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
