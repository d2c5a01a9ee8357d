/*
 * Click handler bound to one ticket row that opens the ticket detail screen, choosing edit or
 * read-only mode from the owning TicketAdapter's state.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.ResEditTicket;
import com.velvotra.ztyyjx.user.myshop.resedit.spot.TicketDetailinfoActivity;

class TicketDetailClickListener implements View.OnClickListener {
    final TicketAdapter adapter;
    final ResEditTicket ticket;

    TicketDetailClickListener(TicketAdapter adapter, ResEditTicket ticket) {
        this.adapter = adapter;
        this.ticket = ticket;
    }

    @Override
    public void onClick(View v) {
        // An editable adapter opens the screen with the third argument true and its placeholder.
        // Otherwise that flag is false and an empty string replaces the placeholder.
        if (adapter.editable)
            TicketDetailinfoActivity.start(adapter.mContext, false, true, ticket, adapter.placeholder);
        else
            TicketDetailinfoActivity.start(adapter.mContext, false, false, ticket, "");
    }
}
