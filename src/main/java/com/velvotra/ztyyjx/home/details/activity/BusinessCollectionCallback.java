/*
 * Updates the business detail screen after a favourite request. A status of "1" turns the button
 * into its cancel state and raises the activity's collectionCount. Any other status restores the
 * favourite state and lowers the count. The count label is then redrawn.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.RequiresApi;
import android.util.Log;

import com.velvotra.ztlib.bean.Collotion;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.R;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 商家详情-收藏
 */
class BusinessCollectionCallback extends BaseObserver<Collotion> {
    final BusinessDetailActivity activity;

    BusinessCollectionCallback(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @RequiresApi(api = 21)
    protected void onResult(Collotion data) {
        // A null result changes nothing, so the button and the count stay as they were.
        if (data != null) {
            if ("1".equals(data.getStatus())) {
                activity.homeBusinessCollectionBtn.setText("取消");
                activity.homeBusinessCollectionBtn.setBackground(activity.getDrawable(R.drawable.label_bg_gray_solid));
                activity.collectionCount++;
            } else {
                activity.collectionCount--;
                activity.homeBusinessCollectionBtn.setText("收藏");
                activity.homeBusinessCollectionBtn.setBackground(activity.getDrawable(R.drawable.label_bg_yellow_solid));
            }
            // Example: a count of 5 with status "1" becomes 6 and shows "6人收藏"; any other status
            // shows "4人收藏".
            activity.homeBusinessCollection.setText(activity.collectionCount + "人收藏");
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        Log.e("", "");
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
