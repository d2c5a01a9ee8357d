/*
 * Callback for fetching share data. It dismisses the loading dialog on both success and error. On
 * success it passes the content, logo, title and url to the activity's shareArticle, in that
 * argument order.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.ShareBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ArticleShareCallback extends BaseObserver<ShareBean> {
  final ArticleDetailActivity activity;

  ArticleShareCallback(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(ShareBean result) {
    DialogUtils.dissDialogForLoading();
    activity.shareArticle(result.content, result.logo, result.title, result.url);
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }
}
