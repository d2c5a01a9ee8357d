/*
 * Puts the shared date picker into start-date mode by setting activity.ready to true, then opens
 * it at the date currently shown in the start field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 批量设置的开始时间点击监听器
 */
class TicketPriceBatchStartDateClickListener implements View.OnClickListener {

    final TicketPriceBatchSettingActivity activity;

    TicketPriceBatchStartDateClickListener(TicketPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.ready = true;
        activity.datePicker.show(activity.startTime.getText().toString());
    }
}
