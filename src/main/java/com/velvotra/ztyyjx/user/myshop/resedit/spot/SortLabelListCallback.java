/*
 * Stores the label list fetched from the server as the activity's labelList, replacing the whole
 * list. A null reply keeps the previous list, while an empty reply replaces it. API errors and
 * disposal are ignored.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 获取标签类型请求
 */
class SortLabelListCallback extends BaseObserver<ArrayList<SortLabelBean>> {
    final BaseInfoSpotActivity activity;

    SortLabelListCallback(BaseInfoSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ArrayList<SortLabelBean> list) {
        if (list != null) {
            activity.labelList = list;
        }
    }

    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
