/*
 * On tap, clears the spot ticket adapter's showMore flag and then posts event 1011 on the RxBus.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.view.View;

import com.velvotra.ztlib.rxbus.RxBus;

class SpotTicketRefreshListener implements View.OnClickListener{
    final SpotTicketAdapter adapter;
    SpotTicketRefreshListener(SpotTicketAdapter adapter){
        this.adapter=adapter;
    }
    @Override
    public void onClick(View v) {
        adapter.showMore = false;
        RxBus.get().send(1011);
    }
}
