/*
 * Handles one page of questions for QuestionAndAskActivity. Results go straight to showQuestions.
 * On an API error, page 1 only stops the refresh animation. Any other page stops the load-more
 * animation and lowers the activity's page counter by one to undo the advance made before loading.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.QAListBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class QuestionAndAskCallback extends BaseObserver<ArrayList<QAListBean>> {
    final QuestionAndAskActivity activity;

    QuestionAndAskCallback(QuestionAndAskActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        if (activity.page == 1) {
            activity.refreshLayout.finishRefreshing();
        } else {
            activity.refreshLayout.finishLoadmore();
            // Example: a load-more raises page from 2 to 3; if it fails, this sets it back to 2.
            activity.page--;
        }
    }

    @Override
    protected void onResult(ArrayList<QAListBean> result) {
        activity.showQuestions(result);
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
