/*
 * Glide target that, once the bitmap has loaded, saves it through BitmapUtils under a name from
 * DateUtils.getNowDate(0), using the context of the owner's activity.
 */
package com.velvotra.ztyyjx.webview;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.utils.DateUtils;

class SaveBitmapTarget extends SimpleTarget<Bitmap> {
    final ImageLongClickHandler owner;

    SaveBitmapTarget(ImageLongClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The cast requires the owner's WebViewActivity to be a BaseSwipeBackActivity; the outcome
        // of the save goes to SaveBitmapCallback.
        BitmapUtils.saveBitmap(((BaseSwipeBackActivity) owner.activity).context, DateUtils.getNowDate(0), resource, new SaveBitmapCallback(this));
    }
}
