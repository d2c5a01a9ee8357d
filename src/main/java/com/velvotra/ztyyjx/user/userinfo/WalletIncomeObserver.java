/*
 * Fills MyWalletActivity's three income labels from a list of period totals returned by the
 * server. onResult routes each entry by financeIncomePeriod, and an API error leaves the labels
 * unchanged.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.bean.NearlyIncomeBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class WalletIncomeObserver extends BaseObserver<ArrayList<NearlyIncomeBean>> {

    final MyWalletActivity activity;

    WalletIncomeObserver(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onResult(ArrayList<NearlyIncomeBean> beanArrayList) {
        // When ValidationUtils.isAvailable rejects the list, no label is changed.
        if (ValidationUtils.isAvailable(beanArrayList)) {
            for (NearlyIncomeBean incomeBean : beanArrayList) {
                // Period 0 goes to today's label and 7 to the 7-day label. Every other value, such
                // as 30, lands in the 30-day label, so a later entry of yet another period
                // overwrites it.
                switch (incomeBean.financeIncomePeriod) {
                    case 0:
                        activity.tvTodayIncome.setText("￥" + incomeBean.amount);
                        break;
                    case 7:
                        activity.tv7DayIncome.setText("￥" + incomeBean.amount);
                        break;
                    default:
                        activity.tv30DayIncome.setText("￥" + incomeBean.amount);
                }
            }
        }
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
