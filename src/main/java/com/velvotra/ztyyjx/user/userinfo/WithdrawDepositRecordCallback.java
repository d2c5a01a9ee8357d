/*
 * Ends a paged withdrawal-record load in WithdrawDepositRecordActivity. Page 1 stops the refresh
 * animation and later pages stop load-more; successful data goes to showRecords.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.bean.WithdrawDepositRecordBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class WithdrawDepositRecordCallback extends BaseObserver<WithdrawDepositRecordBean> {
  final WithdrawDepositRecordActivity activity;

  WithdrawDepositRecordCallback(
    WithdrawDepositRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    if (activity.page == 1) {
      activity.refreshLayout.finishRefreshing();
    } else {
      activity.refreshLayout.finishLoadmore();
      // Undoing the page increment made before a load-more lets the next attempt retry: failing on
      // page 3 leaves page at 2, so the retry requests 3 again.
      activity.page--;
    }
  }

  @Override
  protected void onDisposable(Disposable disposable) {

  }

  @Override
  protected void onResult(WithdrawDepositRecordBean bean) {
    if (activity.page == 1) {
      activity.refreshLayout.finishRefreshing();
    } else {
      activity.refreshLayout.finishLoadmore();
    }
    activity.showRecords(bean);
  }
}
