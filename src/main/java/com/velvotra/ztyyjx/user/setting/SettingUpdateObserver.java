/*
 * Receives the app's update info and compares its version code with the installed one. A newer
 * build opens the update dialog, forced or optional; otherwise the user is told the app is
 * current.
 */
package com.velvotra.ztyyjx.user.setting;

import android.util.Log;

import com.velvotra.ztlib.bean.UpdateInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztyyjx.utils.AppUtils;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class SettingUpdateObserver extends BaseObserver<UpdateInfo> {
  final SettingActivity activity;

    SettingUpdateObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException e) {
        // API errors are only logged, so the user gets no message.
        Log.e("ss", e.toString());
    }

    @Override
    protected void onResult(UpdateInfo info) {
        // A null body ends the check silently, with neither dialog nor toast.
        if (info==null) {
            return;
        }
        int versionCode = info.getVersionCode();

        int currentVersionCode = AppContext.getAppVersionCode(activity);
        // Only a strictly higher code shows the dialog: server 12 against installed 11 does, while
        // 11 against 11 shows the up-to-date toast.
        if (versionCode > currentVersionCode) {
            String isForce = info.getIsForce();
            boolean forceUpdate = false;
            if (isForce != null) {
                // Only the exact string "1" forces the update; null, "0" or any other value makes
                // it optional.
                forceUpdate = ("1".equals(isForce));
            }
            AppUtils.showUpdateDialog(activity, forceUpdate, info.getVersionNumber(),
                    info.getAppDownloadUrl(), info.getUpdateLog());
        } else {
            ToastUtil.showInfoToast("当前版本是最新的版本");
        }
    }
}
