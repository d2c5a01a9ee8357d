/*
 * Handles the server reply after the spot detail is saved and picks one of two flows based on
 * activity.pageState. When pageState is true, it opens the ticket list for newResId and keeps the
 * activity open. Otherwise it stores the reply in FirstPageSpotActivity's static spotInfo,
 * reloads, finishes and posts event 1022. A null reply and API errors do nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.bean.ResEditSpotInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 保存详情回调
 */
class DetailinfoSaveCallback extends BaseObserver<ResEditSpotInfo> {

    final DetailinfoSpotActivity activity;

    DetailinfoSaveCallback(DetailinfoSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResEditSpotInfo spotInfo) {
        if (spotInfo != null) {
            if (activity.pageState) {
                //继续进入门票列表
                TicketListActivity.start(activity, true, activity.newResId);
                // This branch does not finish the activity; it registers it in ActivityManager
                // under the key "DetailinfoSpotActivity".
                ActivityManager.getInstance().addActivity("DetailinfoSpotActivity", activity);
            } else {
                //跳转回到首页
                FirstPageSpotActivity.spotInfo = spotInfo;
                activity.loadFromFirstPage();
                ToastUtil.showOkToast("保存成功");
                activity.finish();
                // The 1022 event is posted after finish has been requested, so RxBus listeners
                // hear it while this screen is closing.
                RxBus.get().send(1022);
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
