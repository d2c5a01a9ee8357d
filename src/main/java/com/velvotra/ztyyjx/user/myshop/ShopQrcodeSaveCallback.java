/*
 * Reports the outcome of saving the shop QR bitmap with a toast. Both callbacks post the toast
 * through AppContext.runOnUIThread, so they can be invoked from a non-UI thread; the listener
 * reference is kept but never read.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.utils.ToastUtil;

class ShopQrcodeSaveCallback implements BitmapUtils.SaveCallback {

    final ShopQrcodeSureListener listener;

    ShopQrcodeSaveCallback(ShopQrcodeSureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSavedFailed() {
        AppContext.runOnUIThread(() -> {
            ToastUtil.showErrorToast("保存失败");
        });
    }

    @Override
    public void onSavedSuccess() {
        AppContext.runOnUIThread(() -> {
            ToastUtil.showOkToast("保存成功");
        });
    }
}
