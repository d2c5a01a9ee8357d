/*
 * Fills the Q&A preview with the first question of the reply and its first answer. When that
 * question has no answers, a fixed prompt text shows instead.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.QAListBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import app.net.BaseObserver;

class PreResourcesQaObserver extends BaseObserver<ArrayList<QAListBean>> {
  final PreResourcesDetailActivity activity;

  PreResourcesQaObserver(PreResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override protected void onResult(ArrayList<QAListBean> datas) {
    // If the list fails ValidationUtils.isAvailable, the preview keeps its current text; errors
    // are ignored as well.
    if (ValidationUtils.isAvailable(datas)) {
      QAListBean data = datas.get(0);

      activity.qaTitle.setText(data.qVo.content);
      if (ValidationUtils.isAvailable(data.aVos)) {
        activity.qaContent.setText(data.aVos.get(0).content);
      } else {
        activity.qaContent.setText("我要回答");
      }
    }
  }

  @Override protected void onApiError(ApiException e) {
  }

  @Override protected void onDisposable(Disposable d) {
  }
}
