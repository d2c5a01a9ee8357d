/*
 * Handles the server reply after a line's rules are saved, and a null result does nothing. In
 * create mode it shows a success toast, opens RichEditorActivity with true, "4" and newResId, and
 * registers the activity with ActivityManager instead of finishing it. In edit mode it shows a
 * toast, finishes the activity and sends 1022 on RxBus.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.ResEditLineInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class RuleLineSaveCallback extends BaseObserver<ResEditLineInfo> {

    final RuleLineActivity activity;

    RuleLineSaveCallback(RuleLineActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ResEditLineInfo info) {
        if (info == null)
            return;
        if (activity.isCreate) {
            ToastUtil.showOkToast("新增成功");
            RichEditorActivity.start(activity, true, "4", activity.newResId);
            ActivityManager.getInstance().addActivity("RuleLineActivity", activity);
        } else {
            ToastUtil.showOkToast("保存成功");
            activity.finish();
            RxBus.get().send(1022);
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }
}
