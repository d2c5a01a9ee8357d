// Stand-in for Banner 1.4.10 (com.youth.banner), whose 1.x line no registry serves: the image loader base for
// pages that are plain ImageViews; subclasses write displayImage (e.g. with Glide).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
