/*
 * Handles the result of submitting rich-editor content: both outcomes close the loading dialog,
 * and on success the activity's pageState and resType choose which RxBus event code is sent. After
 * that, the same store-loaded check used by the save callback may open the resource list before
 * the editor finishes.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.MyResListActivity;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class RichEditorSubmitCallback extends BaseObserver {
    final RichEditorActivity activity;

    RichEditorSubmitCallback(RichEditorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onResult(Object obj) {
        DialogUtils.dissDialogForLoading();
        // With pageState false, only resType "1" sends an event, and every other type sends none.
        if (!this.activity.pageState) {
            LogUtils.e("isFirstTime");
            if (this.activity.resType.equals("1")) {
                RxBus.get().send(1021);
            } else if (this.activity.resType.equals("4") || this.activity.resType.equals("2")) {
            } else {
                if ("5".equals(this.activity.resType)) {
                }
            }
        } else {
            // With pageState true, resTypes "5", "3", "6" and "106" each send their own code and
            // any other type sends none; all activities held by the manager are then removed.
            if ("5".equals(this.activity.resType)) {
                RxBus.get().send(10005);
            } else if ("3".equals(this.activity.resType)) {
                RxBus.get().send(10006);
            } else if ("6".equals(this.activity.resType)) {
                RxBus.get().send(10007);
            } else if ("106".equals(this.activity.resType)) {
                RxBus.get().send(100015);
            }
            ActivityManager.getInstance().delAllActivity();
        }
        // The flag is cleared on use, so the list opens once per store-page load.
        if (StoreManagementActivity.isStoreLoaded) {
            MyResListActivity.start(((BaseCompatActivity) this.activity).context, this.activity.resType);
            StoreManagementActivity.isStoreLoaded = false;
        }
        this.activity.finish();
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
