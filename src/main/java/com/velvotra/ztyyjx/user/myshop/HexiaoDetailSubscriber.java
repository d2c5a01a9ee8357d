/*
 * Handles the response of a request sent for HexiaoDetailActivity. An API error shows a failure
 * toast, and a non-null result opens the success screen and finishes the detail screen.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class HexiaoDetailSubscriber extends BaseObserver<Object> {
    final HexiaoDetailActivity activity;

    HexiaoDetailSubscriber(HexiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override protected void onApiError(ApiException e) {
        ToastUtil.showErrorToast("核销失败");
    }

    /**
     * A null result does nothing: no toast and no navigation, and the detail screen stays open.
     */
    @Override protected void onResult(Object s) {
        if (s != null) {
            HexiaoSusscessActivity.start(activity);
            // Finishing after starting the success screen removes the detail screen, so going back
            // does not return to it.
            activity.finish();
        }
    }

    @Override protected void onDisposable(Disposable d) {

    }
}
