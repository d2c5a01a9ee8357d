/*
 * Observer for the update check started by MainActivity. When the server reports a versionCode
 * higher than the installed one, it shows the update dialog through AppUtils with the force flag,
 * version name, download URL and update log. API errors are only logged.
 */
package com.velvotra.ztyyjx.main;

import android.util.Log;

import com.velvotra.ztlib.bean.UpdateInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztyyjx.utils.AppUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class UpdateCheckCallback extends BaseObserver<UpdateInfo> {
    final MainActivity activity;

    UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onApiError(ApiException e) {
        Log.e("MainActivity", e.toString());
    }

    @Override
    protected void onResult(UpdateInfo response) {
        if (response == null) return;

        if (response.getVersionCode() > AppContext.getAppVersionCode(activity)) {
            String isForce = response.getIsForce();
            // Only the string "1" forces the update; null or any other value, such as "0", gives
            // false.
            boolean force = isForce == null ? false : "1".equals(isForce);
            AppUtils.showUpdateDialog(activity, force, response.getVersionNumber(), response.getAppDownloadUrl(), response.getUpdateLog());
        }
    }
}
