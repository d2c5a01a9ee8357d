/*
 * Receives the first-level label list for BaseInfoLineActivity and stores it on the activity. When
 * the activity already holds a first label id, it shows that label's name in the first-type field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class FirstTypeObserver extends BaseObserver<ArrayList<SortLabelBean>> {
    private final BaseInfoLineActivity activity;

    FirstTypeObserver(BaseInfoLineActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onResult(ArrayList<SortLabelBean> labels) {
        if (null != labels) {
            // Stored first because the lookup below reads activity.firstTypes, the list just
            // saved.
            activity.firstTypes = labels;

            // 初始化模式，设置type
            if (ValidationUtils.isAvailable(activity.firstLabelId) &&
                    !"0".equals(activity.firstLabelId)) {
                // An id of "0" is skipped just like an unavailable one, which leaves the field
                // unchanged.
                activity.userStoreReseditFirstTypeEdit.setText(activity.findLabelName(activity.firstTypes, activity.firstLabelId));
            }
        }
    }

}
