/*
 * Handles the response to RuleHotelActivity.submitRule; a null result does nothing. In add mode it
 * toasts success, opens RichEditorActivity for newResId and registers the still-open activity with
 * ActivityManager; in edit mode it finishes the activity, then sends 1021 on RxBus.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.ResEditHotelInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class RuleSaveObserver extends BaseObserver<ResEditHotelInfo> {
    final RuleHotelActivity activity;

    RuleSaveObserver(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResEditHotelInfo data) {
        if (data != null) {
            if (activity.isAddMode) {
                ToastUtil.showOkToast("新增成功");
                RichEditorActivity.start(activity, true, "1", activity.newResId);
                ActivityManager.getInstance().addActivity("RuleHotelActivity", activity);
            } else {
                ToastUtil.showOkToast("保存成功");
                activity.finish();
                // The event is still sent after finish, since finish only requests closing and
                // does not stop this method.
                RxBus.get().send(1021);
            }
        }
    }

    @Override
    protected void onApiError(ApiException exception) {

    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
