/*
 * Reads the activity's default display metrics into a new DisplayMetrics on every call and returns
 * its pixel width or height. Display.getMetrics reports the app display area, which can be smaller
 * than the physical panel.
 */
package com.velvotra.ztlib.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕宽高(px)
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }
}
