/*
 * Network callback for liking an article. It closes the loading dialog on success or API error. On
 * success it toasts the server tip and refreshes the like icon and the total count from the
 * response.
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

class ArticleLikeCallback extends BaseObserver<CollectArticleBean> {
  final ArticleDetailActivity activity;

  ArticleLikeCallback(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(CollectArticleBean result) {
    DialogUtils.dissDialogForLoading();
    //  提示用户点赞结果
    ToastUtil.showOkToast(SafeStringUtil.getSafeString(result.tips));
    //  刷新点赞图标的状态
    activity.praised = result.status == 1;
    activity.imgLike.setImageResource(activity.praised ? R.mipmap.ic_like_count_red : R.mipmap.ic_like_count);
    //  刷新最新的点赞总数
    activity.tvLikeCount.setText(result.num + "");
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }
}
