package com.velvotra.ztyyjx.webview;

import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.utils.ToastUtil;

/**
 * Reports the outcome of saving an image, for the image targets and the long-press handler; toasts go through
 * the UI thread since the callback may run off it.
 */
class SaveBitmapCallback implements BitmapUtils.SaveCallback {
    final Object owner;

    SaveBitmapCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onSavedSuccess() {
        AppContext.runOnUIThread(() -> ToastUtil.showOkToast("保存成功"));
    }

    @Override
    public void onSavedFailed() {
        AppContext.runOnUIThread(() -> ToastUtil.showErrorToast("保存失败"));
    }
}
