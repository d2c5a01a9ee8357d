/*
 * Sets isAvailable to true to mark the start field as the shared picker's target, then opens the
 * picker at the start-time field's current text.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 销售起始时间点击监听器
 */
class TicketDetailinfoStartTimeClickListener implements View.OnClickListener {

    final TicketDetailinfoActivity activity;

    TicketDetailinfoStartTimeClickListener(TicketDetailinfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.isAvailable = true;
        activity.datePicker.show(activity.startTime.getText().toString());
    }

}
