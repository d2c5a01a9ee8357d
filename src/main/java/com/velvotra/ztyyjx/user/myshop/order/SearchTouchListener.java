/*
 * Touch handler for the search field that makes the text cursor visible when the field is touched.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {
    final OrderListActivity activity;

    SearchTouchListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.edtSearch.setCursorVisible(true);
        // Returning false leaves the event unconsumed, so the EditText still handles its own focus
        // and typing.
        return false;
    }
}
