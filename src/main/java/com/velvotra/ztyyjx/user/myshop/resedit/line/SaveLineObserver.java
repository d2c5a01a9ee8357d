/*
 * Handles the saved line info for BaseInfoLineActivity. A non-null result is stored in
 * FirstPageLineActivity.lineInfo and then branches on isCreating. On first creation, the activity
 * switches to the returned id, shares it through FirstPageLineActivity.resId, opens
 * MeetPointActivity and registers with ActivityManager. Otherwise it refills from the line, shows
 * a toast and finishes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.ResEditLineInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class SaveLineObserver extends BaseObserver<ResEditLineInfo> {
    private final BaseInfoLineActivity activity;

    SaveLineObserver(BaseInfoLineActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onResult(ResEditLineInfo resInfo) {
        if (null != resInfo) {
            FirstPageLineActivity.lineInfo = resInfo;
            if (activity.isCreating) {
                // Clearing the flag here means a later save from this activity takes the edit
                // branch instead of creating again.
                activity.isCreating = false;
                activity.useExtraId = true;
                // The returned numeric id is kept as a string, so 42 becomes "42", and useExtraId
                // tells the activity to use it.
                activity.extraId = String.valueOf(resInfo.getId());
                FirstPageLineActivity.resId = activity.extraId;
                MeetPointActivity.start(activity.getActivity(), true);
                ActivityManager.getInstance().addActivity("BaseInfoLineActivity", activity);
            } else {
                activity.fillFromLine();
                ToastUtil.showOkToast("保存成功");
                activity.finish();
            }
        }
    }

}
