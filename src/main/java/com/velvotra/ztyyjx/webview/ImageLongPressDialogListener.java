/*
 * Saves the long-pressed image after the user confirms. A hit-test extra containing "http" is
 * treated as a URL: Glide loads it and GlideBitmapTarget saves it. Any other extra is treated as
 * inline base64 image data, decoded here and saved under the name shop_qrcode with
 * QrCodeSaveCallback reporting the result.
 */
package com.velvotra.ztyyjx.webview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.WebView;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

class ImageLongPressDialogListener implements ConfirmFragmentDialog.ConfirmListener {
    final CommonWebFragment fragment;
    final WebView.HitTestResult result;

    ImageLongPressDialogListener(CommonWebFragment fragment,
            WebView.HitTestResult result) {
        this.fragment=fragment;
        this.result=result;
    }

    @Override public void onSureClick() {
        if (!result.getExtra().contains("http")) { //如果是二维码要处理格式问题
            String data=result.getExtra();
            // For data:image/png;base64,AAAA, split(",")[1] is AAAA; text after a second comma
            // would be dropped.
            if (data.contains(",")) {//是否带data:image/png;base64,xxxxxxxxxxxx
                data=result.getExtra().split(",")[1];
            }
            byte[] bitmapArray;
            // Base64.decode throws IllegalArgumentException if the text is not valid base64, and
            // that ends this click handler.
            bitmapArray=Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap=BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            BitmapUtils.saveBitmap(fragment.getActivity(), "shop_qrcode", bitmap,
                    new QrCodeSaveCallback(this));
        } else {//普通图片不用转
            // The URL branch uses fragment.context for Glide, while the inline branch passes
            // getActivity() to saveBitmap.
            Glide.with(fragment.context)
                    .asBitmap()
                    .load(result.getExtra())
                    .into(new GlideBitmapTarget(this));
        }
    }
}
