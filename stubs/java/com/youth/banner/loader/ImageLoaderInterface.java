// Stand-in for Banner 1.4.10 (com.youth.banner), whose 1.x line no registry serves: makes the view of one
// banner page and loads an image (whatever the app put in setImages: a URL, a resource id...) into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
