/*
 * Confirm dialog for an image long-pressed in the web view that, once confirmed, saves the image
 * described by the hit-test result. Extras without "http" are decoded as inline Base64 and saved
 * under the name "shop_qrcode". Any other extra is treated as a URL, which Glide loads as a bitmap
 * and SaveBitmapTarget saves.
 */
package com.velvotra.ztyyjx.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.WebView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.widgets.ConfirmDialog;

class ImageLongClickHandler extends ConfirmDialog {
    final WebViewActivity activity;
    final WebView.HitTestResult hitResult;

    ImageLongClickHandler(WebViewActivity activity, Activity context, String message, WebView.HitTestResult hitResult) {
        super(context, message);
        this.activity = activity;
        this.hitResult = hitResult;
    }

    @Override
    public void clickCallBack(boolean isConfirm) {
        // Declining does nothing.
        if (isConfirm) {
            if (!hitResult.getExtra().contains("http")) {
                // Inline image data: strip an optional "data:...;base64," prefix before decoding
                String base64 = hitResult.getExtra();
                // split keeps only the text between the first and second comma, so
                // "data:image/png;base64,PAYLOAD" becomes "PAYLOAD".
                if (base64.contains(",")) base64 = hitResult.getExtra().split(",")[1];
                byte[] decodedBytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
                final Bitmap bmp = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                BitmapUtils.saveBitmap(activity.getActivity(), "shop_qrcode", bmp, new SaveBitmapCallback(this));
            } else {
                // The cast requires the WebViewActivity to be a BaseSwipeBackActivity at runtime,
                // or it throws ClassCastException.
                Glide.with((Context) ((BaseSwipeBackActivity) activity).context)
                        .asBitmap()
                        .load(hitResult.getExtra())
                        .into(new SaveBitmapTarget(this));
            }
        }
    }
}
