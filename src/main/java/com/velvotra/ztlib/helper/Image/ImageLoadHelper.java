/*
 * Static Glide shortcuts that load into an ImageView: a plain URL, a circle crop, rounded corners,
 * or a local animated GIF resource. Each call starts its own request, bound to the given context's
 * lifecycle.
 */
package com.velvotra.ztlib.helper.Image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载(Glide)
 */
public class ImageLoadHelper {

    public static void loadInto(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆形图片(头像)
     */
    public static void loadCircleInto(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 圆角图片, radius为圆角半径(px)
     */
    public static void loadRoundInto(Context context, String url, ImageView imageView, int radius) {
        // Order matters: CenterCrop first fills the view, then RoundedCorners rounds the corners
        // of that cropped bitmap.
        Glide.with(context).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))).into(imageView);
    }

    /**
     * 加载本地gif动图(加载中动画)
     */
    public static void loadGifInto(Context context, int resId, ImageView imageView) {
        // asGif must come before load so that the resource is decoded as an animated GIF.
        Glide.with(context).asGif().load(resId).into(imageView);
    }
}
