/*
 * Handles taps on the minus button. It lowers the widget's count by one, never below zero, and
 * mirrors the count into the text, the goods and the count listener.
 */
package com.velvotra.ztyyjx.home.details.vidget;

import android.view.View;

class AddWidgetSubClickListener implements View.OnClickListener {
    final AddWidget widget;

    AddWidgetSubClickListener(AddWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        if (widget.count == 0) return;
        // Collapsing is decided on the old count, so it happens on the one-to-zero step when
        // collapseOnEmpty is set.
        if (widget.count == 1 && widget.collapseOnEmpty) {
            widget.collapseSub();
        }
        widget.count--;
        widget.countText.setText(widget.count == 0 ? "1" : (widget.count + ""));
        if (widget.goods != null) {
            widget.goods.setSelectCount(widget.count);
        }
        if (widget.countListener != null) {
            widget.countListener.onSubClick(widget.goods);
        }
    }
}
