// Stand-in for BubbleView (com.github.cpiz:BubbleView), which no registry serves: a popup window holding a bubble,
// shown next to an anchor view with the bubble's arrow pointing at it.
package com.cpiz.android.bubbleview;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {
    private final BubbleStyle bubble;

    public BubblePopupWindow(View contentView, BubbleStyle bubble) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubble = bubble;
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** shows the bubble at pos relative to anchor, moved by marginH / marginV pixels */
    public void showArrowTo(View anchor, RelativePos pos, int marginH, int marginV) {
        int h = pos.getHorizontalRelate(), v = pos.getVerticalRelate();
        bubble.setArrowDirection(v == RelativePos.BELOW ? BubbleStyle.ArrowDirection.Up
                : v == RelativePos.ABOVE ? BubbleStyle.ArrowDirection.Down
                : h == RelativePos.TO_RIGHT_OF ? BubbleStyle.ArrowDirection.Left
                : h == RelativePos.TO_LEFT_OF ? BubbleStyle.ArrowDirection.Right : BubbleStyle.ArrowDirection.None);
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth(), height = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // The spot comes from the anchor's bounds alone and is not moved to stay on screen,
        // whereas the library's BubblePopupWindow also shifts the bubble to fit the screen and
        // moves the arrow so it still points at the anchor.
        int x = h == RelativePos.TO_LEFT_OF ? location[0] - width
                : h == RelativePos.TO_RIGHT_OF ? location[0] + anchor.getWidth()
                : location[0] + (anchor.getWidth() - width) / 2;
        int y = v == RelativePos.ABOVE ? location[1] - height
                : v == RelativePos.BELOW ? location[1] + anchor.getHeight()
                : location[1] + (anchor.getHeight() - height) / 2;
        if (isShowing()) {
            update(x + marginH, y + marginV, -1, -1);
        } else {
            showAtLocation(anchor, Gravity.START | Gravity.TOP, x + marginH, y + marginV);
        }
    }
}
