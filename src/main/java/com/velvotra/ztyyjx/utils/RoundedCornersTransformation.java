/*
 * Glide bitmap transformation that center-crops to the target size and then rounds the corners by
 * radius pixels. equals, hashCode and updateDiskCacheKey all include radius, so Glide treats equal
 * radii as the same transform and caches each radius separately.
 */
package com.velvotra.ztyyjx.utils;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide变换: 居中裁剪后切圆角(radius为px, 0为直角)
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Prefix of both the hash and the disk cache key; changing it makes earlier cached results
     * unreachable.
     */
    private static final String ID = "com.velvotra.ztyyjx.utils.RoundedCornersTransformation";
    private final int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A radius of 0 or less skips rounding and returns only the crop.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, cropped, radius) : cropped;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Hash of the ID plus the radius, so different radii give different hashes.
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Cache key bytes are the ID followed by the radius, for example the ID then "8" for
        // radius 8. The key must change whenever the output would change.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
