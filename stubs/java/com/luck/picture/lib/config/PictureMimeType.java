// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector), whose support-library build no registry
// serves: the kinds of media a selection may offer.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /** pictures only */
    public static int ofImage() {
        return 1;
    }
}
