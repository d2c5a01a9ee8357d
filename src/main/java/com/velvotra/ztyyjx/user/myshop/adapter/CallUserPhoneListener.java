/*
 * Places a direct phone call to the user of one order when its view is clicked, using the context
 * held by the OrderAdapter.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;

class CallUserPhoneListener implements View.OnClickListener {

    final OrderAdapter adapter;

    final ResourcesOrder.Order order;

    CallUserPhoneListener(OrderAdapter adapter, ResourcesOrder.Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + order.getUserPhone());
        intent.setData(data);
        // Unless CALL_PHONE is already granted, the click does nothing: no permission request is
        // made and no activity starts.
        if (ContextCompat.checkSelfPermission(adapter.mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        adapter.mContext.startActivity(intent);
    }
}
