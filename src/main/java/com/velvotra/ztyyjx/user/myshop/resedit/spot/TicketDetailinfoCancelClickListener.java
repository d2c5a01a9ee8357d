/*
 * Click listener that only asks the ticket detail activity to show its cancel dialog.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

class TicketDetailinfoCancelClickListener implements View.OnClickListener {

    final TicketDetailinfoActivity activity;

    TicketDetailinfoCancelClickListener(TicketDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCancelDialog();
    }

}
