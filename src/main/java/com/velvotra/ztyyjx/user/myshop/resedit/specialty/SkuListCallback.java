/*
 * Fills the SKU list of SpecialtyPriceAndSkuActivity from a network response, and closes the
 * loading dialog on both success and API error. A list that passes ValidationUtils.isAvailable
 * shows the recycler, hides the empty view and hands the items to showSkuList. Any other result
 * hides the recycler and shows the empty view instead.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import app.net.BaseObserver;

import com.velvotra.ztlib.bean.SpecialSkuItemBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class SkuListCallback extends BaseObserver<ArrayList<SpecialSkuItemBean>> {
    final SpecialtyPriceAndSkuActivity activity;

    SkuListCallback(SpecialtyPriceAndSkuActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArrayList<SpecialSkuItemBean> list) {
        DialogUtils.dissDialogForLoading();
        if (ValidationUtils.isAvailable(list)) {
            activity.rvContent.setVisibility(View.VISIBLE);
            activity.noData.setVisibility(View.GONE);

            activity.showSkuList(list);
        } else {
            // A result that fails the check still switches both views, so rows from an earlier
            // load are hidden rather than left on screen.
            activity.rvContent.setVisibility(View.GONE);
            activity.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }
}
