/*
 * Shows a toast for the outcome of saving an inline base64 image decoded by
 * ImageLongPressDialogListener.
 */
package com.velvotra.ztyyjx.webview;

import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.utils.ToastUtil;

/**
 * 二维码保存的回调
 */
class QrCodeSaveCallback implements BitmapUtils.SaveCallback {
    final ImageLongPressDialogListener owner;

    QrCodeSaveCallback(ImageLongPressDialogListener owner) {this.owner=owner;}

    @Override public void onSavedFailed() {
        // The save callback may arrive off the main thread, so each toast is posted to the UI
        // thread before it is shown.
        AppContext.runOnUIThread(()->ToastUtil.showErrorToast("保存失败"));
    }

    @Override public void onSavedSuccess() {
        AppContext.runOnUIThread(() -> ToastUtil.showOkToast("保存成功"));
    }
}
