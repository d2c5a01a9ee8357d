/*
 * Handles the result of saving line details from DetailinfoLineActivity. On a non-null response it
 * either moves on to the price calendar for a new resource, or stores the result statically and
 * closes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.ResEditLineInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import com.velvotra.ztlib.utils.ToastUtil;

class LineInfoSaveObserver extends BaseObserver<ResEditLineInfo> {
    final DetailinfoLineActivity activity;

    LineInfoSaveObserver(DetailinfoLineActivity detailinfoLineActivity) {
        activity = detailinfoLineActivity;
    }

    @Override
    protected void onDisposable(Disposable b) {

    }

    @Override
    protected void onResult(ResEditLineInfo resEditLineInfo) {
        // A null response changes nothing and keeps the screen open.
        if (resEditLineInfo != null) {
            // For a new page the detail screen stays open and is registered with ActivityManager
            // under a name; the price calendar opens with the static resId and true.
            if (activity.isNewPage) {
                LinePriceListCalendarActivity.start(activity, FirstPageLineActivity.resId, true);
                ActivityManager.getInstance().addActivity("DetailinfoLineActivity", activity);
            } else {
                // The shared static line info is replaced before fillFromFirstPage runs, so the
                // form is refilled from the saved record.
                FirstPageLineActivity.lineInfo = resEditLineInfo;
                activity.fillFromFirstPage();
                ToastUtil.showOkToast("保存成功");
                activity.finish();
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }
}
