/*
 * Observer for the delete-food request sent by FoodAddOrEditActivity. It closes the loading dialog
 * on either outcome, and on success it reports RESULT_OK and closes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 删除菜品
 */
class DeleteFoodObserver extends BaseObserver {
    final FoodAddOrEditActivity activity;

    DeleteFoodObserver(FoodAddOrEditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }

    @Override
    protected void onApiError(ApiException ex) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(Object obj) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("删除成功");
        // RESULT_OK tells the screen that started the editor that the item is gone, and finish
        // comes last so the result is set before the screen closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
