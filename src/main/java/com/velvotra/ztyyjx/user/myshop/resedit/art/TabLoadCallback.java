/*
 * Loads a production for ArtProductionTabActivity. It stores the result in the shared static
 * currentProduction and then loads the first page.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class TabLoadCallback extends BaseObserver<ArtProductionBean>{

    private final ArtProductionTabActivity activity;
    TabLoadCallback(ArtProductionTabActivity activity){
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onResult(ArtProductionBean artProductionBean) {
        DialogUtils.dissDialogForLoading();
        // It is assigned before loadFirstPageInfo, so code that reads currentProduction during
        // that call sees the new value.
        ArtProductionTabActivity.currentProduction = artProductionBean;
        activity.loadFirstPageInfo();
    }
}
