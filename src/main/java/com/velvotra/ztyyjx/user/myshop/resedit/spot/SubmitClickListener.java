/*
 * Forwards each click on its view to the activity's submitClick.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final FirstPageSpotActivity activity;

    SubmitClickListener(FirstPageSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitClick();
    }
}
