// Stand-in for FitSystemWindowLayout 2.1.5 (com.jude:fitsystemwindowlayout), which no registry serves: a
// LinearLayout that keeps its content clear of the status and navigation bars (pads itself by the window insets).
package com.jude.fitsystemwindowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FitSystemWindowsLinearLayout extends LinearLayout {
    public FitSystemWindowsLinearLayout(Context context) {
        this(context, null);
    }

    public FitSystemWindowsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }
}
