/*
 * When clicked, opens MeetPointActivity from the base-info screen, passing false.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class MeetPointClickListener implements View.OnClickListener {

    final BaseInfoLineActivity activity;

    MeetPointClickListener(BaseInfoLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MeetPointActivity.start(activity.getActivity(), false);
    }
}
