/*
 * Receives second-level labels for BaseInfoLineActivity and stores them on the activity. If
 * needed, it opens the picker with them. It also fills the second-type field when a second label
 * id is already set. The showPicker flag is fixed at construction, so the same observer serves
 * loads that show the picker and loads that do not.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class SecondTypeObserver extends BaseObserver<ArrayList<SortLabelBean>> {
    private final BaseInfoLineActivity activity;
    private final boolean showPicker;

    SecondTypeObserver(BaseInfoLineActivity activity, boolean showPicker) {
        this.activity = activity;
        this.showPicker = showPicker;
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
            // Saved before the name lookup, which reads activity.secondTypes, not the local list.
            activity.secondTypes = labels;

            // 需要时弹出类型选择
            if (showPicker) activity.showSecondTypePicker(labels);

            // 初始化模式，设置type
            if (ValidationUtils.isAvailable(activity.secondLabelId) &&
                    !"0".equals(activity.secondLabelId)) {
                // An id of "0" is skipped just like an unavailable one, which leaves the field
                // unchanged.
                activity.userStoreReseditTypeEdit.setText(activity.findLabelName(activity.secondTypes, activity.secondLabelId));
            }
        }
    }

}
