/*
 * Removes the given text view from its layout when an animation stops, so a view shown only for
 * that animation is taken down as soon as it ends.
 */
package app.home.util;

import android.widget.TextView;

import com.github.florent37.viewanimator.AnimationListener;
import com.jude.fitsystemwindowlayout.FitSystemWindowsRelativeLayout;

final class RemoveViewOnStopListener implements AnimationListener.Stop {
    final FitSystemWindowsRelativeLayout layout;
    final TextView view;

    RemoveViewOnStopListener(FitSystemWindowsRelativeLayout layout, TextView view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onStop() {
        layout.removeView(view);
    }
}
