package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

class RuleHotelStartTimeListener implements TimeChooseDialog.OnTimeSelectedListener {
    final RuleHotelActivity activity;

    RuleHotelStartTimeListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        // Minutes are not zero-padded, so 9 hours and 5 minutes shows as "9:5".
        this.activity.startTime.setText(hour + ":" + minute);
    }
}
