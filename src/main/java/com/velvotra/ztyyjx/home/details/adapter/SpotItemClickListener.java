/*
 * Posts event 1010 with the spot ticket item's id on the RxBus whenever that row is tapped, with
 * no condition checked first.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.rxbus.RxBus;

class SpotItemClickListener implements View.OnClickListener{
    final SpotTicketAdapter adapter;
    final ResourcesDetail.ResourcesSpotItems items;
    SpotItemClickListener(SpotTicketAdapter adapter,ResourcesDetail.ResourcesSpotItems items){
        this.adapter=adapter;
        this.items=items;
    }
    @Override
    public void onClick(View v) {
        RxBus.get().send(1010, items.getId());
    }
}
