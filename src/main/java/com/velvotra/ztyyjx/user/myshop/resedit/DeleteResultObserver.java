/*
 * Observer for a request with an untyped result: on success it shows a toast, calls delitem on the
 * activity's adapter and then finishes the activity; its disposable and API-error hooks are empty.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class DeleteResultObserver extends BaseObserver<Object> {
    final MyResEditListActivity activity;
    DeleteResultObserver(MyResEditListActivity activity){
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(Object obj) {
        ToastUtil.showOkToast("修改成功");
        activity.adapter.delitem();
        activity.finish();
    }

    @Override
    protected void onApiError(ApiException e) {

    }
}
