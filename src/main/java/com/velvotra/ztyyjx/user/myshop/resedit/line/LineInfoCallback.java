/*
 * Stores a fetched line record in the static FirstPageLineActivity.lineInfo, which the click
 * listeners in this package check before they open any editor. A null result or an API error
 * leaves the earlier value in place.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.ResEditLineInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class LineInfoCallback extends BaseObserver<ResEditLineInfo> {
    final FirstPageLineActivity activity;

    LineInfoCallback(FirstPageLineActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResEditLineInfo data) {
        if (data != null) {
            FirstPageLineActivity.lineInfo = data;
        }
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onApiError(ApiException e) {
    }
}
