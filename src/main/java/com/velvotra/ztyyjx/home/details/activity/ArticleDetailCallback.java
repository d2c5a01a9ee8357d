/*
 * Receives the loaded article detail, hides the skeleton placeholder, then hands the data to the
 * activity to render. API errors and disposal do nothing here.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.ArticleDetail;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ArticleDetailCallback extends BaseObserver<ArticleDetail> {
  final ArticleDetailActivity activity;

  ArticleDetailCallback(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onResult(ArticleDetail result) {
    //	数据加载动画消失
    activity.skeletonLoader.hide();
    //  展示数据
    activity.showArticleDetail(result);
  }

  @Override
  protected void onApiError(ApiException e) {
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }
}
