package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

/**
 * 提交提问：成功后返回 RESULT_OK，上一页据此刷新
 */
class AnswerOrAskSubmitSubscriber extends BaseObserver<String> {
    final AnswerOrAskActivity activity;

    AnswerOrAskSubmitSubscriber(AnswerOrAskActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(String s) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("提问成功");
        activity.setResult(AnswerOrAskActivity.RESULT_OK);
        activity.finish();
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showErrorToast(e.getMsg());
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
