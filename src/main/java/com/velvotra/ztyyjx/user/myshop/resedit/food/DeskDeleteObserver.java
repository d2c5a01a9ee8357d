/*
 * Handles the response to a desk deletion request from AddOrEditDeskActivity. Both outcomes close
 * the loading dialog, an API error shows its message as a warning toast, and success closes the
 * screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class DeskDeleteObserver extends BaseObserver {

    final AddOrEditDeskActivity activity;

    DeskDeleteObserver(AddOrEditDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showWarningToast(e.getMsg());
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onResult(Object resEditResPricingBean) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("删除成功");
        // RESULT_OK is delivered to onActivityResult of the screen that started this one for a
        // result, such as the edit launch in DeskListAdapter.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
