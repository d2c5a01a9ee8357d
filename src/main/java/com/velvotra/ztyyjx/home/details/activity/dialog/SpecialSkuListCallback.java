/*
 * Receives the special SKU list for the resource SKU dialog, stores it on the dialog and has the
 * dialog display it.
 */
package com.velvotra.ztyyjx.home.details.activity.dialog;

import com.velvotra.ztlib.bean.SpecialSkuItemBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class SpecialSkuListCallback extends BaseObserver<ArrayList<SpecialSkuItemBean>> {
    /**
     * Errors are ignored, so the dialog's skuList keeps whatever it held before the request.
     */
    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArrayList<SpecialSkuItemBean> specialItemBeans) {
        // The list is stored before it is shown, so later reads of dialog.skuList see the same
        // list that is displayed.
        dialog.skuList = specialItemBeans;
        dialog.showSkus(dialog.skuList);
    }
    final ResourceSkuDialog dialog;


    SpecialSkuListCallback( ResourceSkuDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
