// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector), whose support-library build no registry
// serves: request code and selection settings.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** the request code the app uses for a picture selection */
    public static final int CHOOSE_REQUEST = 188;
    /** selectionMode: one picture, chosen by tapping it */
    public static final int SINGLE = 1;
    /** selectionMode: up to maxSelectNum pictures, confirmed with "完成" */
    public static final int MULTIPLE = 2;
    /** the result Intent's extra with the chosen pictures (an ArrayList of LocalMedia) */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
