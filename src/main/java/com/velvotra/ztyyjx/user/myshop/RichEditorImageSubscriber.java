/*
 * Receives the string result of a request made for RichEditorActivity. The loading dialog is
 * dismissed on both error and success, and a non-empty result is inserted into the editor as an
 * image address with alt text "image".
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class RichEditorImageSubscriber extends BaseObserver<String> {
    final RichEditorActivity activity;

    RichEditorImageSubscriber(RichEditorActivity activity) {
        this.activity = activity;
    }

    @Override protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override protected void onResult(String s) {
        DialogUtils.dissDialogForLoading();
        // A null or empty result inserts nothing and shows no error.
        if (s != null && !"".equals(s)) {
            activity.mEditor.insertImage(s, "image");
        }
    }

    @Override protected void onDisposable(Disposable d) {

    }

}
