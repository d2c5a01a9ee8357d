/*
 * Reports the outcome of saving a base64-decoded long-press image as a success or error toast.
 * Each toast goes through AppContext.runOnUIThread, so it shows whatever thread the save finishes
 * on.
 */
package com.velvotra.ztyyjx.webview;

import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.utils.ToastUtil;

class SaveQrCallback implements BitmapUtils.SaveCallback {
    final ImageLongClickListener owner;

    SaveQrCallback(ImageLongClickListener owner) {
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
