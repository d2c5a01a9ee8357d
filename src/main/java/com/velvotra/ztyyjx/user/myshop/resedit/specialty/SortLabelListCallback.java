/*
 * Stores the category labels returned by the server in the activity's labelList; an error or a
 * null result leaves the previous list in place.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 请求分类标签的CallBack回调
 */
class SortLabelListCallback extends BaseObserver<ArrayList<SortLabelBean>> {
  final SpecialtyBaseInfoActivity activity;
  SortLabelListCallback(SpecialtyBaseInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException exception) {
  }

  @Override
  protected void onResult(ArrayList<SortLabelBean> t) {
    if (t != null) {
      // The returned list object itself is kept, so later changes made through labelList affect
      // this same instance.
      this.activity.labelList = t;
    }
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }

}
