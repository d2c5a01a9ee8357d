/*
 * Receives the first-page summary of a resource and shows it on FirstPageSpotActivity. It stores
 * the result in the activity's firstPageInfo. It marks each of four sections as set or not set and
 * shows the ticket type count. API errors and the disposable are ignored.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FirstPageInfoObserver extends BaseObserver<ResEditFirstPageInfo> {
    final FirstPageSpotActivity activity;

    FirstPageInfoObserver(FirstPageSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResEditFirstPageInfo mResult) {
        // A null result leaves both the page and firstPageInfo unchanged.
        if (mResult != null) {
            //设置页面text
            activity.firstPageInfo = mResult;
            // Only the exact string "0" means not set. Any other value, including null, shows the
            // section as set.
            if ("0".equals(activity.firstPageInfo.getBasicInfo())) {
                activity.userStoreReseditBaseinfo.setText("未设置");
            } else {
                activity.userStoreReseditBaseinfo.setText("已设置");
            }
            if ("0".equals(activity.firstPageInfo.getDetailInfo())) {
                activity.userStoreReseditDetail.setText("未设置");
            } else {
                activity.userStoreReseditDetail.setText("已设置");
            }
            if ("0".equals(activity.firstPageInfo.getMoreInfo())) {
                activity.userStoreReseditMore.setText("未设置");
            } else {
                activity.userStoreReseditMore.setText("已设置");
            }
            if ("0".equals(activity.firstPageInfo.getRulesInfo())) {
                activity.userStoreReseditRule.setText("未设置");
            } else {
                activity.userStoreReseditRule.setText("已设置");
            }
            // Appends the count as returned, so a null count shows as "null".
            activity.userStoreReseditList.setText("门票类型 " + activity.firstPageInfo.getSkuNum());
        }
    }

    /**
     * On an API error the page keeps whatever text it already had.
     */
    @Override
    protected void onApiError(ApiException mError) {
    }

    /**
     * The disposable is not kept, so this request can't be cancelled through this observer.
     */
    @Override
    protected void onDisposable(Disposable mCompositeDisposable) {
    }
}
