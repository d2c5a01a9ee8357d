/*
 * Makes the activity window translucent: through the public API from Android R on, and through the
 * hidden convertToTranslucent method by reflection before that. On the reflection path any
 * Throwable is caught, so an unavailable method leaves the window as it was.
 */
package com.velvotra.ztlib.me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 把Activity窗口转为半透明, 右滑时能看到下面的页面
 */
public class TranslucentUtils {

    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
            return;
        }
        // R 以前 convertToTranslucent 是隐藏方法
        try {
            Class<?> listenerClass = null;
            // The nested listener type is found by its simple name; if several declared classes
            // match, the last one wins.
            for (Class<?> clazz : Activity.class.getDeclaredClasses()) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    listenerClass = clazz;
                }
            }
            Method method;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                method = Activity.class.getDeclaredMethod("convertToTranslucent", listenerClass, ActivityOptions.class);
                method.setAccessible(true);
                method.invoke(activity, null, null);
            } else {
                method = Activity.class.getDeclaredMethod("convertToTranslucent", listenerClass);
                method.setAccessible(true);
                // The null is wrapped in an array so that invoke passes one null argument rather
                // than a null argument array.
                method.invoke(activity, new Object[]{null});
            }
        } catch (Throwable ignored) {
        }
    }
}
