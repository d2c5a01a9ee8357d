/*
 * Receives the artwork type list for the type selection screen. The loading dialog is closed in
 * every outcome, and only a successful response fills the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.ArtTypeBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class ArtTypeListObserver extends BaseObserver<ArrayList<ArtTypeBean>> {
    final ArtistProductionTypeActivity activity;

    ArtTypeListObserver(ArtistProductionTypeActivity artistProductionTypeActivity) {
        this.activity = artistProductionTypeActivity;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        // Closing the dialog here keeps a failed request from leaving the loading dialog up,
        // though no types are shown and no message is given.
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(ArrayList<ArtTypeBean> artTypeBeans) {
        DialogUtils.dissDialogForLoading();
        // The dialog is closed before the types are shown, and the list is passed through
        // unchanged.
        this.activity.showTypes(artTypeBeans);
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
