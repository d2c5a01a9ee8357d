/*
 * Hands the fetched artist list to the artwork-adding screen so an artist can be picked. API
 * errors and the disposable are ignored, so a failed load simply shows nothing new.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class ArtistListObserver extends BaseObserver<ArrayList<ArtistBean>> {
    final ArtistProductionAddActivity activity;

    ArtistListObserver(ArtistProductionAddActivity artistProductionAddActivity) {
        this.activity = artistProductionAddActivity;
    }

    @Override
    protected void onResult(ArrayList<ArtistBean> list) {
        // The list is passed unchanged, and it becomes the data that ArtistSelectAdapter binds.
        this.activity.showArtists(list);
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
