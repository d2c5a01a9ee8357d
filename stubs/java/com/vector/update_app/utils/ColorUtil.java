// Stand-in for UpdateAppUtils 3.5.2 (com.qianwen:update-app), which no registry serves: colour helper.
package com.vector.update_app.utils;

import android.graphics.Color;

public class ColorUtil {
    /** true when text on this background colour should be dark (the colour is light) */
    public static boolean isTextColorDark(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
