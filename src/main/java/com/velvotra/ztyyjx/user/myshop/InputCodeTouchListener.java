/*
 * Makes the orderNum field's cursor visible on any touch. Returning false does not consume the
 * event, so the view still handles the touch itself.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.MotionEvent;
import android.view.View;

class InputCodeTouchListener implements View.OnTouchListener {
    final InputCodeActivity activity;

    InputCodeTouchListener(InputCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.orderNum.setCursorVisible(true);
        return false;
    }
}
