/*
 * Forwards a row tap to the adapter's listener, passing the bound row view and the position
 * captured when that row was bound, so each bind installs a fresh instance.
 */
package com.velvotra.ztyyjx.user.myshop.order.delivery;

import android.view.View;

class AdapterItemClickListener implements View.OnClickListener {
    final DeliveryCompanyAdapter adapter;
    final DeliveryCompanyAdapter.CompanyViewHolder holder;
    final int position;

    AdapterItemClickListener(DeliveryCompanyAdapter deliveryCompanyAdapter, DeliveryCompanyAdapter.CompanyViewHolder companyViewHolder, int i) {
        adapter = deliveryCompanyAdapter;
        holder = companyViewHolder;
        position = i;
    }


    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(holder.itemView, position);
    }

}
