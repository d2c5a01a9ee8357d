// Stand-in for Banner 1.4.10 (com.youth.banner), whose 1.x line no registry serves: Banner's style and
// indicator-position values.
package com.youth.banner;

public class BannerConfig {
    /** setBannerStyle: no indicator */
    public static final int NOT_INDICATOR = 0;
    /** setBannerStyle: a row of dots, one per image (the default) */
    public static final int CIRCLE_INDICATOR = 1;
    /** setIndicatorGravity */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
