/*
 * Shows the store's statistics on StoreManagementActivity. These are the balance, today's visits
 * and orders, this month's orders and income, orders awaiting delivery and unanswered questions.
 * The response itself is stored in userStoreStatistics and the parsed balance in storeMoney. A
 * null response leaves the views untouched and shows a warning toast.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.util.Log;

import com.velvotra.ztlib.bean.UserStoreStatisticsInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.AppUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreStatisticsCallback extends BaseObserver<UserStoreStatisticsInfo> {
    final StoreManagementActivity activity;

    StoreStatisticsCallback(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        Log.e("StoreManagementActivity", e.toString());
    }

    @Override
    protected void onResult(UserStoreStatisticsInfo infoBean) {
        if (infoBean != null) {
            activity.userStoreStatistics = infoBean;
            // A null balance string counts as "0", giving 0.0; text that is not a number makes
            // Double.valueOf throw NumberFormatException.
            activity.storeMoney = Double.valueOf(activity.userStoreStatistics.getBalance() != null?activity.userStoreStatistics.getBalance():"0");
            // Monthly income follows the same null-to-"0" rule but stays local, used only for the
            // income text below.
            double storeMonthlySales = Double.valueOf(activity.userStoreStatistics.getMonthIncome() != null ? activity.userStoreStatistics.getMonthIncome() : "0");
            activity.userStoreMoney.setText("\u53ef\u63d0\u73b0\u91d1\u989d\uff1a\u00a5" + AppUtils.doubleChange2Str(activity.storeMoney));
            activity.userStoreTodayReadNum.setText(AppUtils.intChange2Str(activity.userStoreStatistics.getDayVisiNum()));
            activity.userStoreTodayOrderNum.setText(AppUtils.intChange2Str(activity.userStoreStatistics.getDayOrderNum()));
            activity.userStoreMonthOrderNum.setText(AppUtils.intChange2Str(activity.userStoreStatistics.getMonthOrderNum()));
            activity.userStoreMonthMoney.setText(AppUtils.doubleChange2Str(storeMonthlySales));
            activity.tvWaitToProcess.setText(infoBean.getAwaitDeliveryCount() + "");
            activity.userStoreAandQ.setText(
                    infoBean.shopUnReplyCount + "\u6761\u672a\u56de\u7b54");
        } else {
            ToastUtil.showWarningToast("\u5546\u94fa\u7edf\u8ba1\u4fe1\u606f\u4e3a\u7a7a");
        }
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
