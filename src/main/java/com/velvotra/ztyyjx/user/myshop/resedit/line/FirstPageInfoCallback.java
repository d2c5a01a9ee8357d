/*
 * Takes the first-page summary of a line resource and copies it into the owning
 * FirstPageLineActivity. The result is stored in activity.firstPageInfo. Each of the four section
 * labels is then set to either "not set" or "set" from its status field, and the stock label is
 * set from the SKU count. A null result, an API error or a disposable leaves the activity
 * untouched, so the labels keep their earlier text when a request fails.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FirstPageInfoCallback extends BaseObserver<ResEditFirstPageInfo> {
    final FirstPageLineActivity activity;

    FirstPageInfoCallback(FirstPageLineActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResEditFirstPageInfo data) {
        if (data != null) {
            activity.firstPageInfo = data;
            // Only the exact string "0" counts as not set. Any other value, including null, shows
            // the "set" label; the three checks below use the same rule.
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
                activity.userStoreReseditRle.setText("未设置");
            } else {
                activity.userStoreReseditRle.setText("已设置");
            }
            // The label is the prefix plus the count as text; for example, getSkuNum() of 12 gives
            // "库存 12".
            activity.userStoreReseditList.setText("库存 " + activity.firstPageInfo.getSkuNum());
        }
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onApiError(ApiException e) {
    }
}
