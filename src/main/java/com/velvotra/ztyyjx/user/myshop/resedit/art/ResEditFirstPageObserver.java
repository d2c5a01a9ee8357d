/*
 * Applies the artwork's editing summary to the tab activity. It stores the summary, derives one
 * flag per section and writes a set or not-set label for each. It also copies the hidden status. A
 * null response or an API error leaves the activity unchanged.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ResEditFirstPageObserver extends BaseObserver<ResEditFirstPageInfo> {
    final ArtProductionTabActivity activity;

    ResEditFirstPageObserver(ArtProductionTabActivity artProductionTabActivity) {
        this.activity = artProductionTabActivity;
    }

    @Override
    protected void onResult(ResEditFirstPageInfo resEditFirstPageInfo) {
        if (resEditFirstPageInfo != null) {
            ArtProductionTabActivity artProductionTabActivity = this.activity;
            artProductionTabActivity.firstPageInfo = resEditFirstPageInfo;
            // A section counts as not set when its info string equals "0"; any other value,
            // including null, counts as set.
            artProductionTabActivity.isBaseInfoIncomplete = "0".equals(artProductionTabActivity.firstPageInfo.getBasicInfo());
            this.activity.isDetailIncomplete = "0".equals(this.activity.firstPageInfo.getDetailInfo());
            this.activity.isMoreLoaded = "0".equals(this.activity.firstPageInfo.getMoreInfo());
            this.activity.isRuleLoaded = "0".equals(this.activity.firstPageInfo.getRulesInfo());
            // Price counts as not set only when the SKU count is zero, so getSkuNum() of 0 gives
            // 未设置 and 2 gives 已设置.
            this.activity.isPriceLoaded = this.activity.firstPageInfo.getSkuNum() == 0;
            // Each label reads 未设置 (not set) when its flag is true and 已设置 (set) otherwise.
            this.activity.tvBaseInfo.setText(this.activity.isBaseInfoIncomplete ? "未设置" : "已设置");
            this.activity.tvDetail.setText(this.activity.isDetailIncomplete ? "未设置" : "已设置");
            this.activity.tvMore.setText(this.activity.isMoreLoaded ? "未设置" : "已设置");
            this.activity.tvRule.setText(this.activity.isRuleLoaded ? "未设置" : "已设置");
            this.activity.tvPrice.setText(this.activity.isPriceLoaded ? "未设置" : "已设置");
            // status is taken from the response's isHide field after the labels are updated.
            this.activity.status = resEditFirstPageInfo.isHide;
        }
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
