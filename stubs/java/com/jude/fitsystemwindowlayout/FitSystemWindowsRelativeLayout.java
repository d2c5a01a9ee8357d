// Stand-in for FitSystemWindowLayout 2.1.5 (com.jude:fitsystemwindowlayout), which no registry serves: a
// RelativeLayout that keeps its content clear of the status and navigation bars (pads itself by the window insets).
package com.jude.fitsystemwindowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FitSystemWindowsRelativeLayout extends RelativeLayout {
    public FitSystemWindowsRelativeLayout(Context context) {
        this(context, null);
    }

    public FitSystemWindowsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }
}
