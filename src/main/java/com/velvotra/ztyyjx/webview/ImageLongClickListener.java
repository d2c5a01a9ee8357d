/*
 * Runs when the user confirms saving a long-pressed web image, using the WebView hit-test extra as
 * the image source. An extra containing "http" is loaded through Glide into a BitmapTarget. Any
 * other extra is decoded as base64 in place and saved under the name "shop_qrcode", with
 * SaveQrCallback reporting the outcome.
 */
package com.velvotra.ztyyjx.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.WebView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

class ImageLongClickListener implements ConfirmFragmentDialog.ConfirmListener {
    final WebView.HitTestResult result;
    final CommonWebActivity activity;

    ImageLongClickListener(CommonWebActivity activity, WebView.HitTestResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onSureClick() {
        // Non-http extras are base64 image data, optionally prefixed by a data-URI header
        if (!result.getExtra().contains("http")) {
            String extra = result.getExtra();
            // For example, "data:image/png;base64,AAAA" splits at the comma, and index 1, "AAAA",
            // is decoded. An extra without a comma is decoded whole. Flag 0 is Base64.DEFAULT.
            byte[] asByte = Base64.decode(extra.contains(",") ? result.getExtra().split(",")[1] : extra, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(asByte, 0, asByte.length);
            BitmapUtils.saveBitmap(activity.getActivity(), "shop_qrcode", bitmap,
                    new SaveQrCallback(this));
        } else
            Glide.with((Context) ((BaseSwipeBackActivity) activity).context).asBitmap().load(result.getExtra()).into(new BitmapTarget(this));
    }
}
