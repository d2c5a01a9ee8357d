package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

class EndTimeSelectListener implements TimeChooseDialog.OnTimeSelectedListener {
    final RuleHotelActivity activity;

    EndTimeSelectListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        // Neither part is zero-padded: 9 and 5 give "9:5", not "09:05".
        activity.endTime.setText(hour + ":" + minute);
    }
}
