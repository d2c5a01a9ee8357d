/*
 * Static helpers that resolve resource ids and inflate layouts through the application context
 * from AppContext, so callers need no Context of their own. They use the app's resources rather
 * than any activity's theme or configuration.
 */
package com.velvotra.ztlib.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ResourceUtils {

    public static int getColor(int id) {
        return AppContext.getContext().getResources().getColor(id);
    }

    public static Drawable getDrawable(int id) {
        return AppContext.getContext().getResources().getDrawable(id);
    }

    public static int  getDimen(int id) {
        // getDimensionPixelSize converts the dimension to whole pixels for the current density.
        return AppContext.getContext().getResources().getDimensionPixelSize(id);
    }

    public static String getString(int id) {
        return AppContext.getContext().getResources().getString(id);
    }

    public static String[] getStringArray(int id) {
        return AppContext.getContext().getResources().getStringArray(id);
    }

    public static ColorStateList getColorStateList(int id){
       return AppContext.getContext().getResources().getColorStateList(id);
    }

    public static View inflate(int id) {
        // With a null parent, the root's layout params from the XML are not applied until the view
        // is added somewhere.
        return View.inflate(AppContext.getContext(), id, null);
    }

}
