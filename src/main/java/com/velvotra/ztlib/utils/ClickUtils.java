/*
 * Reports whether a click came too soon after the one before it, using one process-wide timestamp.
 */
package com.velvotra.ztlib.utils;

public class ClickUtils {

    private static long lastClickTime;
    private static int clickIntervalMillis = 1000;


    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Every call updates lastClickTime, even a rejected one. Two taps 900 ms apart return true
        // on the second.
        boolean isFast = time - lastClickTime <= clickIntervalMillis;
        lastClickTime = time;
        return isFast;
    }
}
