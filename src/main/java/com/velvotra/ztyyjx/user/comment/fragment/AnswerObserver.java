/*
 * Receives the answer-page response for Afragment. On success and on error it stops whichever
 * animation the current page started, and on success it passes the list on.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import com.velvotra.ztlib.bean.MyAnswer;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class AnswerObserver extends BaseObserver<MyAnswer> {
   final Afragment afragment;

   AnswerObserver(Afragment afragment) {
      this.afragment = afragment;
   }

   @Override
   protected void onDisposable(Disposable d) {
   }

   @Override
   protected void onApiError(ApiException e) {
      // A failed load-more lowers page again, so the next load-more asks for that page once more.
      if (afragment.page == 1) {
         // On page 1 there is nothing to undo, so the next pull asks for page 1 again.
         afragment.refreshLayout.finishRefreshing();
      } else {
         afragment.page--;
         afragment.refreshLayout.finishLoadmore();
      }
   }

   @Override
   protected void onResult(MyAnswer myAnswer) {
      // The animation stops first; showAnswers still reads page to choose between replace and
      // append.
      if (afragment.page == 1) {
         afragment.refreshLayout.finishRefreshing();
      } else {
         afragment.refreshLayout.finishLoadmore();
      }
      afragment.showAnswers(myAnswer.getList());
   }
}
