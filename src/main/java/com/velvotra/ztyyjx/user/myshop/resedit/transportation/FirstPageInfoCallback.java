/*
 * Handles the first-page summary response for the transport editor: the result is stored on the
 * activity, each section's flag becomes a static boolean on TransTabActivity, and each of the five
 * section labels is rewritten. A section whose flag equals "0", or the price section when its SKU
 * count is zero, is treated as not set. API errors and a null result leave the screen unchanged.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FirstPageInfoCallback extends BaseObserver<ResEditFirstPageInfo> {

    final TransTabActivity activity;

    FirstPageInfoCallback(TransTabActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onApiError(ApiException e) {}

    @Override
    protected void onResult(ResEditFirstPageInfo o) {
        if (o != null) {
            activity.firstPageInfo = o;

            // A true value here means the section still needs filling, as the labels below show.
            TransTabActivity.baseInfoSet = "0".equals(activity.firstPageInfo.getBasicInfo());
            TransTabActivity.detailSet = "0".equals(activity.firstPageInfo.getDetailInfo());
            TransTabActivity.moreSet = "0".equals(activity.firstPageInfo.getMoreInfo());
            TransTabActivity.ruleSet = "0".equals(activity.firstPageInfo.getRulesInfo());
            TransTabActivity.priceSet = (activity.firstPageInfo.getSkuNum() == 0);

            // 未设置 means not set and 已设置 means set.
            activity.tvBaseInfo.setText(TransTabActivity.baseInfoSet ? "未设置" : "已设置");
            activity.tvDetail.setText(TransTabActivity.detailSet ? "未设置" : "已设置");
            activity.tvMore.setText(TransTabActivity.moreSet ? "未设置" : "已设置");
            activity.tvRule.setText(TransTabActivity.ruleSet ? "未设置" : "已设置");
            activity.tvPrice.setText(TransTabActivity.priceSet ? "未设置" : "已设置");
        }
    }
}
