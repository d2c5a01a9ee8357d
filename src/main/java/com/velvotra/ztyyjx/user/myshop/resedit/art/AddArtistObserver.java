/*
 * Handles the response to the save-artist request made from the adding screen. The loading dialog
 * is closed on both success and API error, and only a success closes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class AddArtistObserver extends BaseObserver<ArtistBean> {

    final AddNewArtistActivity activity;

    AddArtistObserver(AddNewArtistActivity addNewArtistActivity) {
        this.activity = addNewArtistActivity;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(ArtistBean artistBean) {
        DialogUtils.dissDialogForLoading();
        // -1 is Activity.RESULT_OK, so the screen that launched this one for a result sees
        // success. On an API error the screen stays open with no result set.
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
