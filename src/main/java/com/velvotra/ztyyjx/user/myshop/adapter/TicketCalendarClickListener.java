/*
 * Click handler bound to one ticket row: a click opens the ticket price calendar screen, passing
 * only the ticket's id rather than the whole ticket object.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.ResEditTicket;
import com.velvotra.ztyyjx.user.myshop.resedit.spot.TicketPriceListCalendarActivity;

class TicketCalendarClickListener implements View.OnClickListener {
    final TicketAdapter adapter;
    final ResEditTicket ticket;

    TicketCalendarClickListener(TicketAdapter adapter, ResEditTicket ticket) {
        this.adapter = adapter;
        this.ticket = ticket;
    }

    @Override
    public void onClick(View v) {
        TicketPriceListCalendarActivity.start(adapter.mContext, ticket.getId());
    }
}
