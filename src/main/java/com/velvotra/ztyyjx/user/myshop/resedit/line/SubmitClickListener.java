/*
 * Forwards every click to FirstPageLineActivity.submitClick, holding the activity for as long as
 * the listener lives.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final FirstPageLineActivity activity;

    SubmitClickListener(FirstPageLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitClick();
    }
}
