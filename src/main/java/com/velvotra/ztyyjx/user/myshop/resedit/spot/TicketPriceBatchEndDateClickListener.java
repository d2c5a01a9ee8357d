/*
 * Puts the shared date picker into end-date mode by clearing activity.ready. It then opens the
 * picker at the start date if no end date is set yet, or at the end date text currently shown.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 修改结束时间监听器
 */
class TicketPriceBatchEndDateClickListener implements View.OnClickListener {

    final TicketPriceBatchSettingActivity activity;

    TicketPriceBatchEndDateClickListener(TicketPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.ready = false;

        if ("".equals(activity.endDate)) {
            activity.datePicker.show(activity.startDate);
        } else {
            activity.datePicker.show(activity.endTime.getText().toString());
        }
    }
}
