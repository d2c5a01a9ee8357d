/*
 * Updates the detail screen's collect state from a network reply. On a result it sets the
 * activity's collected flag and swaps the right title-bar button icon to match. The icon pair
 * depends on whether the title bar is currently transparent, so two states times two bar modes
 * give four images. Errors only log.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.util.Log;

import com.velvotra.ztlib.bean.Collotion;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.R;

import io.reactivex.disposables.Disposable;

import app.net.BaseObserver;

class PreResourcesCollectionObserver extends BaseObserver<Collotion> {
  final PreResourcesDetailActivity activity;

  PreResourcesCollectionObserver(PreResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override protected void onApiError(ApiException e) {
    Log.e("", "");
  }

  @Override protected void onResult(Collotion result) {
    // A null result leaves both the flag and the icon as they were.
    if (result != null) {
      // Writing the constant first means a null status counts as not collected instead of
      // throwing.
      if ("1".equals(result.getStatus())) {
        activity.collected = true;
        if (activity.titleBarTransparent) {
          activity.imgBtnRight1.setImageResource(R.mipmap.ic_public_collection_bottomed_dianj);
        } else {
          activity.imgBtnRight1.setImageResource(R.mipmap.ic_public_collection_dianji);
        }
      } else {
        activity.collected = false;
        if (activity.titleBarTransparent) {
          activity.imgBtnRight1.setImageResource(R.mipmap.home_detail_collection_scrolled);
        } else {
          activity.imgBtnRight1.setImageResource(R.mipmap.home_detail_collection_normal);
        }
      }
    }
  }

  @Override protected void onDisposable(Disposable d) {
  }
}
