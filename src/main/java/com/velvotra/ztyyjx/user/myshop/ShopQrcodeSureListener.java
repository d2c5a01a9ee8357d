/*
 * Confirm-dialog handler that saves the activity's current QR bitmap under the name "shop_qrcode"
 * and reports the outcome through a ShopQrcodeSaveCallback.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

class ShopQrcodeSureListener implements ConfirmFragmentDialog.ConfirmListener{

    final ShopQrcodeActivity activity;

    ShopQrcodeSureListener(ShopQrcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick() {
        BitmapUtils.saveBitmap(activity.getActivity(), "shop_qrcode", activity.qrBitmap, new ShopQrcodeSaveCallback(this));
    }
}
