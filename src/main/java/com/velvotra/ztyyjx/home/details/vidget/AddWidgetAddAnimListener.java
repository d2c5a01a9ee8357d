/*
 * Runs after the add button's animation stops. It raises the widget's count by one, capped at
 * maxCount, and mirrors the count into the count text, the goods' selected count and the count
 * listener. On the first add it also animates the minus button and the count text into view.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.view.animation.DecelerateInterpolator;

import com.github.florent37.viewanimator.ViewAnimator;
import com.velvotra.ztlib.utils.ToastUtil;

class AddWidgetAddAnimListener implements AddButton.AnimListener {
    final AddWidget widget;

    AddWidgetAddAnimListener(AddWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onStop() {
        // count still holds the old value here, so this runs only on the zero-to-one step. Both
        // views slide out from the add button's x position to their own while they spin and fade
        // in.
        if (widget.count == 0) {
            ViewAnimator.animate(widget.subView)
                    .translationX(widget.addButton.getLeft() - widget.subView.getLeft(), 0)
                    .rotation(360)
                    .alpha(0, 255)
                    .duration(300)
                    .interpolator(new DecelerateInterpolator())
                    .andAnimate(widget.countText)
                    .translationX(widget.addButton.getLeft() - widget.countText.getLeft(), 0)
                    .rotation(360)
                    .alpha(0, 255)
                    .interpolator(new DecelerateInterpolator())
                    .duration(300)
                    .start();
        }
        widget.count++;
        // Example: with maxCount 5, a count of 5 becomes 6, is clamped back to 5 and the warning
        // toast shows. The listener below is still called.
        if (widget.count > widget.maxCount) {
            widget.count = widget.maxCount;
            ToastUtil.showWarningToast("已经是最大库存");
        }
        widget.countText.setText(widget.count + "");
        if (widget.goods != null) widget.goods.setSelectCount(widget.count);
        if (widget.countListener != null) {
            widget.countListener.onAddClick(widget.addButton, widget.goods);
        }

    }
}
