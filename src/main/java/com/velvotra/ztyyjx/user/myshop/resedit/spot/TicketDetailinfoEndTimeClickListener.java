/*
 * Opens the shared date picker for the sale end time. It first clears isAvailable, which the
 * start-time listener sets to true, so the flag records which field opened the picker.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 销售终止时间点击监听器
 */
class TicketDetailinfoEndTimeClickListener implements View.OnClickListener {

    final TicketDetailinfoActivity activity;

    TicketDetailinfoEndTimeClickListener(TicketDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isAvailable = false;
        // If no end time has been chosen yet (saleEndTime is empty), the picker opens at the sale
        // start time; otherwise it opens at the end-time field's text.
        if ("".equals(activity.saleEndTime)) {
            activity.datePicker.show(activity.saleStartTime);
        } else {
            activity.datePicker.show(activity.endTime.getText().toString());
        }
    }

}
