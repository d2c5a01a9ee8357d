/*
 * Forwards clicks to MeetPointActivity.addMeetPointClick through ButterKnife's
 * DebouncingOnClickListener, which filters out taps that arrive in quick succession before doClick
 * runs.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPointClickListener extends DebouncingOnClickListener {
    private final MeetPointActivity_ViewBinding binding;
    private final MeetPointActivity activity;

    AddPointClickListener(MeetPointActivity_ViewBinding binding, MeetPointActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.addMeetPointClick();
    }
}
