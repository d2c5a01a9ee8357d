/*
 * Passes a click on the delete button straight to the detail activity's deleteTicket; this
 * listener asks for no confirmation and checks no state.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 门票删除按钮点击监听器
 */
class TicketDetailinfoDeleteClickListener implements View.OnClickListener {

    final TicketDetailinfoActivity activity;

    TicketDetailinfoDeleteClickListener(TicketDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.deleteTicket();
    }

}
