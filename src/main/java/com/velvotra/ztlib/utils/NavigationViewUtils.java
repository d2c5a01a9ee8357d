/*
 * Turns off the vertical scrollbar of a NavigationView's menu list. A null view, or a null first
 * child, is left untouched.
 */
package com.velvotra.ztlib.utils;

import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;

public class NavigationViewUtils {

    public static void disableNavigationViewScrollbars(NavigationView navigationView) {
        if (navigationView != null) {
            // Takes the view's first child as the menu list; the cast fails if that child is
            // another type.
            NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
            if (navigationMenuView != null) {
                navigationMenuView.setVerticalScrollBarEnabled(false);
            }
        }
    }

}
