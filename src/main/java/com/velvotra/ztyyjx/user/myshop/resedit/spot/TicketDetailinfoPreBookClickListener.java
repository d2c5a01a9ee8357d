/*
 * Click listener that only asks the ticket detail activity to show its pre-book dialog.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

class TicketDetailinfoPreBookClickListener implements View.OnClickListener {

    final TicketDetailinfoActivity activity;

    TicketDetailinfoPreBookClickListener(TicketDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPreBookDialog();
    }

}
