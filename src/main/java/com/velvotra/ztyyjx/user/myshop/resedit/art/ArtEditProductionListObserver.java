/*
 * Hands the fetched artwork list to the edit home activity's showProductions. Failures are
 * silently ignored, so on an API error the previously shown artworks, if any, stay in place.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class ArtEditProductionListObserver extends BaseObserver<ArrayList<ArtProductionBean>> {
    final ArtEditHomeActivity activity;

    ArtEditProductionListObserver(ArtEditHomeActivity artEditHomeActivity) {
        this.activity = artEditHomeActivity;
    }

    @Override
    protected void onResult(ArrayList<ArtProductionBean> list) {
        // The list goes through unchanged, so empty-list handling belongs to showProductions.
        this.activity.showProductions(list);
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
