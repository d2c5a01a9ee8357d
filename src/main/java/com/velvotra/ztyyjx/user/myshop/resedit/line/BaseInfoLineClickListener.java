package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

/**
 * Starts address search for the end point of the line. Code 2 tells its result apart from other
 * searches.
 */
class BaseInfoLineClickListener implements View.OnClickListener {

    final BaseInfoLineActivity activity;

    BaseInfoLineClickListener(BaseInfoLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startSearchAddressActivity(activity.endLocation, 2);
    }
}
