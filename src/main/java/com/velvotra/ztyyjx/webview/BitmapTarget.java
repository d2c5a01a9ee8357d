/*
 * Receives a bitmap that Glide loaded from an http image address after a long press, saves it, and
 * reports the outcome through SaveBitmapCallback toasts.
 */
package com.velvotra.ztyyjx.webview;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.BitmapUtils;

class BitmapTarget extends SimpleTarget<Bitmap> {
    final ImageLongClickListener owner;

    BitmapTarget(ImageLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The owner's activity is cast to BaseSwipeBackActivity to reach its context. The saved
        // file name comes from DateUtils.getNowDate(0).
        BitmapUtils.saveBitmap(((BaseSwipeBackActivity) owner.activity).context, DateUtils.getNowDate(0), resource,
                new SaveBitmapCallback(this));
    }
}
