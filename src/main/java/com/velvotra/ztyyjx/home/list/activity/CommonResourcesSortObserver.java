/*
 * Stores the sort options from the server reply on the activity and shows the position selector
 * only when ValidationUtils.isAvailable accepts the reply's position data. Failures leave both the
 * stored options and the selector unchanged.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import com.velvotra.ztlib.bean.SortOtherBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class CommonResourcesSortObserver extends BaseObserver<SortOtherBean> {
    final CommonResourcesActivity activity;

    CommonResourcesSortObserver(CommonResourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable b) {
    }

    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onResult(SortOtherBean data) {
        activity.sortOther = data;
        activity.positionView.setVisibility(ValidationUtils.isAvailable(data.position) ? View.VISIBLE : View.GONE);
    }

}
