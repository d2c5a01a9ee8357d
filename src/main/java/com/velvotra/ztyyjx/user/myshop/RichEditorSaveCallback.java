/*
 * Handles the result of saving rich-editor content: either outcome closes the loading dialog, and
 * success also shows a toast and finishes the editor.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.MyResListActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class RichEditorSaveCallback extends BaseObserver {
    final RichEditorActivity activity;

    RichEditorSaveCallback(RichEditorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(Object obj) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("提交成功");
        // When the store-loaded flag is set, success also opens the resource list for the edited
        // type and then clears the flag, so only one save after the store page loads opens that
        // list.
        if (StoreManagementActivity.isStoreLoaded) {
            MyResListActivity.start(((BaseCompatActivity) this.activity).context, this.activity.resType);
            StoreManagementActivity.isStoreLoaded = false;
        }
        this.activity.finish();
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
