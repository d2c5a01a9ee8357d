package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Stores a fetched label list in the activity's labelList. A null reply, an API error or a
 * subscription event leaves labelList unchanged.
 */
class SortLabelLoadCallback extends BaseObserver<ArrayList<SortLabelBean>> {
    final TransBaseInfoActivity activity;

    SortLabelLoadCallback(TransBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onResult(ArrayList<SortLabelBean> data) {
        // The null check keeps the earlier list instead of replacing it with null.
        if (data != null) {
            activity.labelList = data;
        }
    }

    @Override
    protected void onApiError(ApiException e) {
    }
}
