/*
 * Turns the food page summary into six per-section flags, held as static fields of
 * FoodTabActivity, and into the status labels on that screen. A null result or an API error leaves
 * both the flags and the labels unchanged.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FoodFirstPageObserver extends BaseObserver<ResEditFirstPageInfo> {
    final FoodTabActivity activity;

    FoodFirstPageObserver(FoodTabActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResEditFirstPageInfo resEditFirstPageInfo) {

        // Because the flags are static, every FoodTabActivity instance and any other class reading
        // them sees the values from the latest response.
        if (resEditFirstPageInfo != null) {
            activity.firstPageInfo = resEditFirstPageInfo;
            // "0" (or a sku count of 0) marks a section that is not filled in yet
            FoodTabActivity.baseInfoSet = "0".equals(activity.firstPageInfo.getBasicInfo());
            FoodTabActivity.detailSet = "0".equals(activity.firstPageInfo.getDetailInfo());
            FoodTabActivity.comboSet = "0".equals(activity.firstPageInfo.getMoreInfo());
            FoodTabActivity.ruleSet = "0".equals(activity.firstPageInfo.getRulesInfo());
            // priceSet is taken from tableNum and moreSet from skuNum, and each label below reads
            // the flag that was computed from its own source.
            FoodTabActivity.priceSet = "0".equals(activity.firstPageInfo.tableNum);
            FoodTabActivity.moreSet = activity.firstPageInfo.getSkuNum() == 0;

            activity.tvBaseInfo.setText(FoodTabActivity.baseInfoSet ? "未设置" : "已设置");
            activity.tvDetail.setText(FoodTabActivity.detailSet ? "未设置" : "已设置");
            activity.tvMore.setText(FoodTabActivity.comboSet ? "未设置" : "已设置");
            activity.tvRule.setText(FoodTabActivity.ruleSet ? "未设置" : "已设置");
            // With tableNum "3", priceSet is false and tvDesk reads 已设置 3桌; with skuNum 2, moreSet
            // is false and tvPrice reads 菜式类型 2.
            activity.tvDesk.setText(FoodTabActivity.priceSet ? "未设置" : "已设置 " + activity.firstPageInfo.tableNum + "桌");
            activity.tvPrice.setText(FoodTabActivity.moreSet ? "未设置" : "菜式类型 " + activity.firstPageInfo.getSkuNum());
        }

    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
