/*
 * Receives the first-page summary from a BaseObserver request and reflects it on the
 * SpecialtyTabActivity screen. On a non-null result it stores the summary on the activity, derives
 * five static flags on SpecialtyTabActivity that other code can read, then writes each flag onto
 * its matching text view. A null result leaves the activity, the flags and the labels untouched.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import app.net.BaseObserver;

import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import io.reactivex.disposables.Disposable;

class FirstPageInfoCallback extends BaseObserver<ResEditFirstPageInfo> {
    final SpecialtyTabActivity activity;

    FirstPageInfoCallback(SpecialtyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onResult(ResEditFirstPageInfo resEditFirstPageInfo) {
        if (resEditFirstPageInfo != null) {
            activity.firstPageInfo = resEditFirstPageInfo;

            // Each flag is true only when its server field equals "0"; null or any other value
            // gives false, and a true flag shows "未设置" below.
            SpecialtyTabActivity.baseInfoSet = "0".equals(activity.firstPageInfo.getBasicInfo());
            SpecialtyTabActivity.detailSet = "0".equals(activity.firstPageInfo.getDetailInfo());
            SpecialtyTabActivity.moreSet = "0".equals(activity.firstPageInfo.getMoreInfo());
            SpecialtyTabActivity.ruleSet = "0".equals(activity.firstPageInfo.getRulesInfo());
            // The SKU flag tests the count instead: zero means true, while getSkuNum() of 3 gives
            // false and the label "已设置".
            SpecialtyTabActivity.priceAndSkuSet = (activity.firstPageInfo.getSkuNum() == 0);

            // The labels read the static flags, so they must be written after the flags are
            // assigned above.
            activity.tvBaseInfo.setText(SpecialtyTabActivity.baseInfoSet ? "未设置" : "已设置");
            activity.tvDetail.setText(SpecialtyTabActivity.detailSet ? "未设置" : "已设置");
            activity.tvMore.setText(SpecialtyTabActivity.moreSet ? "未设置" : "已设置");
            activity.tvRule.setText(SpecialtyTabActivity.ruleSet ? "未设置" : "已设置");
            activity.tvPrice.setText(SpecialtyTabActivity.priceAndSkuSet ? "未设置" : "已设置");
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }
}
