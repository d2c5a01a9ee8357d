/*
 * Plays an add-to-cart animation. A red "+1" label is added to the root layout at the tapped
 * view's position, then moves to the cart location while fading, over DURATION milliseconds.
 */
package app.home.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.jude.fitsystemwindowlayout.FitSystemWindowsRelativeLayout;

/**
 * 加入购物车动画：从点击的加号飞出一个"+1"圆点到购物车图标
 */
public class TvAnimUtils {
    private static final long DURATION = 500;

    public static void addTvAnim(View from, int[] carLocation, Context context, FitSystemWindowsRelativeLayout root) {
        // With no cart location there is no target, so nothing is added.
        if (carLocation == null) {
            return;
        }
        int[] start = new int[2];
        from.getLocationInWindow(start);
        int[] rootLocation = new int[2];
        root.getLocationInWindow(rootLocation);
        final TextView dot = new TextView(context);
        dot.setText("+1");
        dot.setTextColor(Color.WHITE);
        dot.setGravity(Gravity.CENTER);
        dot.setBackgroundColor(Color.RED);
        root.addView(dot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Window coordinates become root coordinates by subtracting the root's window offset.
        // Example: from at (300, 800) inside a root at (0, 50) gives (300, 750).
        float x = start[0] - rootLocation[0];
        float y = start[1] - rootLocation[1];
        dot.setX(x);
        dot.setY(y);
        dot.animate().y(carLocation[1] - rootLocation[1]).setDuration(DURATION).start();
        // The horizontal move runs beside the vertical one for the same time. Example: cart x 900,
        // root x 0 and start x 300 shift it by 600. RemoveViewOnStopListener receives root and dot
        // when it stops.
        ViewAnimator.animate(dot).translationX(dot.getTranslationX(), dot.getTranslationX() + carLocation[0] - rootLocation[0] - x).alpha(1f, 0.3f)
                .duration(DURATION).onStop(new RemoveViewOnStopListener(root, dot)).start();
    }
}
