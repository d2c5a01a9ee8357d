/*
 * Converts dp to px using the system display density.
 */
package com.velvotra.ztlib.utils;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class DensityUtils {

    /**
     * dp转px(四舍五入)
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds: 10dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
