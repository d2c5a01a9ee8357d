/*
 * Stores the sort-label list fetched from the server in the activity's labels field, which the
 * label click listener needs before it will open the type dialog. A null result or an API error
 * leaves labels unchanged, so earlier labels stay in place.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class BaseInfoSortLabelCallback extends BaseObserver<ArrayList<SortLabelBean>> {
    private final BaseInfoHotelActivity activity;

    BaseInfoSortLabelCallback(BaseInfoHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ArrayList<SortLabelBean> result) {
        if (result != null) {
            activity.labels = result;
        }
    }

    @Override
    protected void onApiError(ApiException ex) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
