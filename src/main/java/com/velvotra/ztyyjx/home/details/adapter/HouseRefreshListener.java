/*
 * On tap, clears the house adapter's showMore flag and then posts event 1008 on the RxBus.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.view.View;

import com.velvotra.ztlib.rxbus.RxBus;

class HouseRefreshListener implements View.OnClickListener{
  final HouseAdapter adapter;
  HouseRefreshListener(HouseAdapter adapter){
      this.adapter=adapter;
  }
    @Override
    public void onClick(View v) {
        adapter.showMore = false;
        RxBus.get().send(1008);
    }
}
