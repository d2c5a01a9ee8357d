/*
 * Handles the question-page response for Qfragment. It stops the animation for the current page
 * and, on success, passes the list to showQuestions.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import com.velvotra.ztlib.bean.MyQuestion;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class QuestionObserver extends BaseObserver<MyQuestion> {
    final Qfragment qfragment;

    QuestionObserver(Qfragment qfragment) {
        this.qfragment = qfragment;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onApiError(ApiException e) {
        // A failed load-more lowers page again, so the next load-more asks for that page once more.
        if (qfragment.page == 1) {
            // On page 1 there is nothing to undo, so a later refresh asks for page 1 again.
            qfragment.refreshLayout.finishRefreshing();
        } else {
            qfragment.page--;
            qfragment.refreshLayout.finishLoadmore();
        }
    }

    @Override
    protected void onResult(MyQuestion myQuestion) {
        // The animation stops first; showQuestions still reads page to choose between replace and
        // append.
        if (qfragment.page == 1) {
            qfragment.refreshLayout.finishRefreshing();
        } else {
            qfragment.refreshLayout.finishLoadmore();
        }
        qfragment.showQuestions(myQuestion.getList());
    }
}
