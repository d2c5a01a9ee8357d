/*
 * Handles the reply to a collect request for one article. On success it dismisses the loading
 * dialog, shows the server's tip and copies the returned status onto every article in the
 * activity's list with a matching id, then redraws the list. On an API error it only dismisses the
 * dialog.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.text.TextUtils;

import com.velvotra.ztlib.bean.ArticleSortBean;
import com.velvotra.ztlib.bean.CollectArticleBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ArticleSortCollectCallback extends BaseObserver<CollectArticleBean> {
   final ArticleSortListActivity activity;
   /**
    * Id as text, compared against each article's id converted to a string.
    */
   final String articleId;

   ArticleSortCollectCallback(ArticleSortListActivity activity, String articleId) {
      this.activity = activity;

      this.articleId = articleId;
   }

   @Override
   protected void onApiError(ApiException e) {
      DialogUtils.dissDialogForLoading();
   }

   @Override
   protected void onResult(CollectArticleBean result) {
      DialogUtils.dissDialogForLoading();
      ToastUtil.showOkToast(SafeStringUtil.getSafeString(result.tips));
      for(int i = 0; i < activity.articles.size(); ++i) {
         // Example: article id 42 becomes "42" and matches an articleId of "42"; the loop does not
         // stop at the first match.
         if (TextUtils.equals(((ArticleSortBean.ListBean)activity.articles.get(i)).id + "", articleId)) {
            ((ArticleSortBean.ListBean)activity.articles.get(i)).collectStatus =  result.status;
         }
      }

      // A full refresh makes the adapter rebind the star icons from the updated status.
      activity.adapter.notifyDataSetChanged();
   }

   @Override
   protected void onDisposable(Disposable disposable) {
   }
}
