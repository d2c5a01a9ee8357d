/*
 * Records each checkbox change in ResEditAdapter.selectMap, keyed by layout position, and then
 * recomputes whether every row is selected.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.rxbus.RxBus;

/**
 * 选择监听
 */
class ResEditCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final ResEditAdapter adapter;

    final BaseViewHolder holder;

    ResEditCheckedListener(ResEditAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        adapter.selectMap.put(holder.getLayoutPosition(), checked);

        // The all-selected flag and the bus event are updated together on every change: 1014 is
        // sent when all rows are checked, 1015 otherwise.
        if (adapter.isAllSelected()) {
            adapter.allSelected = true;
            RxBus.get().send(1014);
        } else {
            adapter.allSelected = false;
            RxBus.get().send(1015);
        }
    }
}
