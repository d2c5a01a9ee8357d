/*
 * Receives the meet-point list for MeetPointActivity and dismisses the loading dialog on both
 * error and success. On success it stores the bean on the activity and then calls
 * refreshMeetPoints.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.LineMeetPointBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class MeetPointObserver extends BaseObserver<LineMeetPointBean> {
    private final MeetPointActivity activity;

    MeetPointObserver(MeetPointActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(LineMeetPointBean listBeans) {
        DialogUtils.dissDialogForLoading();
        // Assigned before the refresh so that rows bound afterwards by MeetPointAdapter, which
        // reads this field, see the new list.
        activity.meetPointBean = listBeans;
        activity.refreshMeetPoints();
    }

}
