/*
 * On save, runs checkAndFillForm and sends the ticket update only when it returns true, so a
 * failed check sends no request.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 门票保存按钮点击监听器
 */
class TicketDetailinfoSubmitClickListener implements View.OnClickListener {

    final TicketDetailinfoActivity activity;

    TicketDetailinfoSubmitClickListener(TicketDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.checkAndFillForm()) {
            activity.updateTicket();
        }
    }

}
