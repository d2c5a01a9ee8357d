package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

/**
 * Opens the address picker for the end point of the line. Code 2 tells its result apart from the
 * start point.
 */
class BaseInfoLineClickListener implements View.OnClickListener {

    final BaseInfoLineActivity activity;

    BaseInfoLineClickListener(BaseInfoLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAddressPicker(activity.endLocation, 2);
    }
}
