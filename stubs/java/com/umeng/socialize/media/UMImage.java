// Stand-in for Umeng Share (com.umeng.umsdk:share-core), which no registry serves: an image to share or to show as
// a thumbnail: a drawable resource, an image URL or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private final Object image;

    public UMImage(Context context, int resId) {
        image = resId;
    }

    public UMImage(Context context, String url) {
        image = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        image = bitmap;
    }

    /** the resource id (Integer), URL (String) or Bitmap */
    public Object getImage() {
        return image;
    }
}
