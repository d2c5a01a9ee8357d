/*
 * Shows a preview of the first question and its first answer on the resource detail page, leaving
 * the page as it was when the list is empty or the request fails.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.QAListBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import java.util.ArrayList;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

/**
 * 问答预览：只显示第一个问题及其第一个回答
 */
class ResourceQaLoadCallback extends BaseObserver<ArrayList<QAListBean>> {
    final ResourcesDetailActivity activity;

    ResourceQaLoadCallback(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ArrayList<QAListBean> datas) {
        // An empty or missing list leaves both text views unchanged.
        if (ValidationUtils.isAvailable(datas)) {
            QAListBean data = datas.get(0);
            activity.qaTitleText.setText(data.qVo.content);
            // With no answers, the content line shows "我要回答" instead.
            if (ValidationUtils.isAvailable(data.aVos)) {
                activity.qaContentText.setText(data.aVos.get(0).content);
            } else {
                activity.qaContentText.setText("我要回答");
            }
        }
    }

    /**
     * Errors change nothing on screen.
     */
    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
