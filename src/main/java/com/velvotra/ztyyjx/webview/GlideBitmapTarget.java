/*
 * Receives the bitmap that Glide loads for a long-pressed web image and saves it through
 * BitmapUtils. The image is saved under the name returned by DateUtils.getNowDate(0), and
 * BitmapSaveCallback reports the result.
 */
package com.velvotra.ztyyjx.webview;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.utils.DateUtils;

class GlideBitmapTarget extends SimpleTarget<Bitmap> {
    final ImageLongPressDialogListener owner;

    GlideBitmapTarget(ImageLongPressDialogListener owner) {this.owner=owner;}

    /**
     * Runs only after a successful load; if the load fails, nothing is saved and no toast appears.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource,
            @Nullable Transition<? super Bitmap> transition) {
        //保存到本地
        BitmapUtils.saveBitmap(owner.fragment.context, DateUtils.getNowDate(0), resource,
                new BitmapSaveCallback(this));
    }
}
