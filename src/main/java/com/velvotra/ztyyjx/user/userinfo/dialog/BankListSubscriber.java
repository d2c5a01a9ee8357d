/*
 * Receives the result of the bank list request for BankListDialog. Both outcomes close the shared
 * loading dialog, and only success hands the list to showBankList, so an error leaves the list
 * empty.
 */
package com.velvotra.ztyyjx.user.userinfo.dialog;

import com.velvotra.ztlib.bean.BankBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 银行卡列表数据获取
 */
class BankListSubscriber extends BaseObserver<ArrayList<BankBean>> {
    final BankListDialog dialog;

    BankListSubscriber(BankListDialog bankListDialog) {
        this.dialog = bankListDialog;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(ArrayList<BankBean> o) {
        DialogUtils.dissDialogForLoading();
        dialog.showBankList(o);
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
