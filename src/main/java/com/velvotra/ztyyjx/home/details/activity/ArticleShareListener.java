/*
 * Share listener that records a share only when the share SDK reports a result, sending the
 * article id, the fixed code "12" and the chosen platform's name. Start, error and cancel do
 * nothing.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.utils.ShareRecordUtil;

class ArticleShareListener implements UMShareListener {
  final ArticleDetailActivity activity;

  ArticleShareListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA media) {
  }

  @Override
  public void onResult(SHARE_MEDIA media) {
    ShareRecordUtil.shareAdd(activity, activity.articleId, "12", media.getName());
  }

  @Override
  public void onError(SHARE_MEDIA media, Throwable throwable) {
  }

  @Override
  public void onCancel(SHARE_MEDIA media) {
  }
}
