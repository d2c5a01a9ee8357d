/*
 * Stores the spot-info response in FirstPageSpotActivity's static spotInfo, where
 * DetailinfoSpotActivity.loadFromFirstPage reads it. API errors and disposables are ignored, so a
 * failed request leaves the earlier value in place.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.bean.ResEditSpotInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ResEditSpotInfoObserver extends BaseObserver<ResEditSpotInfo> {

    ResEditSpotInfoObserver(FirstPageSpotActivity activity) {
        super();
        this.activity = activity;
    }

    final FirstPageSpotActivity activity;

    @Override
    protected void onApiError(ApiException e) {
        // do nothing
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }

    @Override
    protected void onResult(ResEditSpotInfo res) {
        // A null result also keeps the previous spotInfo.
        if (res != null) {
            FirstPageSpotActivity.spotInfo = res;
        }
    }
}
