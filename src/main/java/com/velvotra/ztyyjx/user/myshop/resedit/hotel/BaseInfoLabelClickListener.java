/*
 * Opens the activity's type dialog with its cached labels on click, and ignores clicks until those
 * labels exist.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class BaseInfoLabelClickListener implements View.OnClickListener {
    private final BaseInfoHotelActivity activity;

    BaseInfoLabelClickListener(BaseInfoHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // BaseInfoSortLabelCallback fills labels when the label request returns a non-null list.
        if (activity.labels != null) {
            activity.showTypeDialog(activity.labels);
        }
    }
}
