/*
 * Receives the desk list for DeskAndCodeActivity, closes the loading dialog and hands the list to
 * showDesks.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.ResEditDeskList;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class DeskListObserver extends BaseObserver<ArrayList<ResEditDeskList>> {
    final DeskAndCodeActivity activity;

    DeskListObserver(DeskAndCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ArrayList<ResEditDeskList> resEditDeskList) {
        DialogUtils.dissDialogForLoading();
        activity.showDesks(resEditDeskList);
    }

    /**
     * On an API error only the dialog is closed, so the desks already on screen stay and no
     * message appears.
     */
    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
