/*
 * Banner image loader that passes each path to Glide. It uses the context given to the
 * constructor, not the one passed to displayImage, so each request follows the constructor
 * context's lifecycle.
 */
package com.velvotra.ztlib.helper.Image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载器(Glide)
 */
public class GlideImageLoader extends ImageLoader {

    private final Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(this.context).load(path).into(imageView);
    }
}
