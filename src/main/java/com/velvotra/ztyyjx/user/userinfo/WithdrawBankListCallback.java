/*
 * Loads the user's bound bank cards into WithdrawDepositActivity. The result is stored in
 * bindBankList whatever it holds; when ValidationUtils.isAvailable accepts it, the card panel
 * replaces the no-card text and the first card is shown.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import com.velvotra.ztlib.bean.BindBankBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class WithdrawBankListCallback extends BaseObserver<ArrayList<BindBankBean>> {
  final WithdrawDepositActivity activity;

  WithdrawBankListCallback(
    WithdrawDepositActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onDisposable(Disposable disposable) {

  }

  @Override
  protected void onResult(ArrayList<BindBankBean> bindBankBeans) {
    DialogUtils.dissDialogForLoading();
    activity.bindBankList = bindBankBeans;
    // When the check fails, nothing here changes visibility, so the views keep the state they
    // already had.
    if (ValidationUtils.isAvailable(activity.bindBankList)) {
      activity.llHasCard.setVisibility(View.VISIBLE);
      activity.tvNoCard.setVisibility(View.GONE);
      activity.showBank(activity.bindBankList.get(0));
    }
  }
}
