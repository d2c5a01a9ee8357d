/*
 * Handles the reply to the resource detail request by switching the activity between its content,
 * empty and no-network views. Both paths close the loading dialog and end the refresh animation
 * that PreResourcesDetailRefreshListener starts when it reloads.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.os.Build.VERSION_CODES;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;

import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

import app.net.BaseObserver;

class PreResourcesDetailObserver extends BaseObserver<ResourcesDetail> {
  final PreResourcesDetailActivity activity;

  PreResourcesDetailObserver(PreResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
    Log.e("TAG", "");
    activity.homeDetailContent.setVisibility(View.GONE);
    activity.homeDetailNothing.setVisibility(View.GONE);
    activity.homeDetailNonet.setVisibility(View.VISIBLE);
    activity.homeDetailRefreshLayout.finishRefreshing();
  }

  /**
   * The annotation tells lint that callers need API level 23 or higher.
   */
  @Override @RequiresApi(api = VERSION_CODES.M) protected void onResult(ResourcesDetail result) {
    DialogUtils.dissDialogForLoading();
    activity.homeDetailRefreshLayout.finishRefreshing();
    Log.e("TAG", "");
    if (result != null) {
      activity.homeDetailNothing.setVisibility(View.GONE);
      activity.homeDetailNonet.setVisibility(View.GONE);

      // The detail is stored on the activity first, because bindDetailSections takes no argument
      // and can reach this reply only through activity state.
      activity.resourcesDetail = result;
      activity.bindDetailSections();
    } else {
      activity.homeDetailContent.setVisibility(View.GONE);
      activity.homeDetailNothing.setVisibility(View.VISIBLE);
      activity.homeDetailNonet.setVisibility(View.GONE);
    }
  }

  @Override protected void onDisposable(Disposable d) {
  }
}
