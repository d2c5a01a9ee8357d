/*
 * Shows the balance on MyWalletActivity's total-money label when the request returns, closing the
 * loading dialog on both success and API error.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.bean.TotalMoneyBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class WalletTotalMoneyObserver extends BaseObserver<TotalMoneyBean> {

    final MyWalletActivity activity;

    WalletTotalMoneyObserver(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(TotalMoneyBean bean) {
        DialogUtils.dissDialogForLoading();
        // The balance is set as it comes, with no currency sign, unlike the income labels.
        activity.tvTotalMoney.setText(bean.balance);
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
