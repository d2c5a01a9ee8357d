/*
 * Network callback for the article collect toggle. It closes the loading dialog on both success
 * and API error. On success it shows the server's tip and syncs the activity's collected flag and
 * star icon with the returned status.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.CollectArticleBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ArticleCollectCallback extends BaseObserver<CollectArticleBean> {
  final ArticleDetailActivity activity;

  ArticleCollectCallback(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(CollectArticleBean result) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast(SafeStringUtil.getSafeString(result.tips));
    //  刷新状态
    activity.collected = result.status == 1;
    activity.imgCollect.setImageResource(
        activity.collected ? R.mipmap.ic_wenzhang_star_s : R.mipmap.ic_wenzhang_star);
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }
}
