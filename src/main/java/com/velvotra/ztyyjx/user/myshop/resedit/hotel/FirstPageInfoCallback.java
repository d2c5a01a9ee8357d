/*
 * Fills the hotel editing home page from its summary response. The result is stored on the
 * activity, and each section's label shows whether that section has been set.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 首页信息请求回调类
 **/
class FirstPageInfoCallback extends BaseObserver<ResEditFirstPageInfo> {
    final FirstPageHotelActivity activity;
    FirstPageInfoCallback(FirstPageHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onResult(ResEditFirstPageInfo entity) {
        // A null result leaves the earlier values and labels unchanged.
        if (entity != null) {
            activity.firstPageInfo = entity;
            // Only the exact string "0" reads as not set; any other value, null included, shows as
            // set.
            if ("0".equals(activity.firstPageInfo.getBasicInfo()))
            { activity.userStoreReseditBaseinfo.setText("未设置"); }
            else
            { activity.userStoreReseditBaseinfo.setText("已设置");}
            if ("0".equals(activity.firstPageInfo.getDetailInfo())) {
                activity.userStoreReseditDetail.setText("未设置");
            }
            else { activity.userStoreReseditDetail.setText("已设置");}
            if ("0".equals(activity.firstPageInfo.getMoreInfo())) {
                activity.userStoreReseditMore.setText("未设置");
            }
            else { activity.userStoreReseditMore.setText("已设置");}
            if ("0".equals(activity.firstPageInfo.getRulesInfo())) {
                activity.userStoreReseditRule.setText("未设置");
            }
            else { activity.userStoreReseditRule.setText("已设置");}
            // The room-type label shows the count as returned, after fixed text.
            activity.userStoreReseditList.setText("房型类型 " + activity.firstPageInfo.getSkuNum());
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }
}
