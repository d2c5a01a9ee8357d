/*
 * Opens the ticket list for the spot from the first page, guarded by the same static spotInfo
 * check as the other entry listeners.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class TicketListClickListener implements View.OnClickListener {

    final FirstPageSpotActivity activity;

    TicketListClickListener(FirstPageSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (FirstPageSpotActivity.spotInfo != null) {
            // Start arguments match the detail listener's false flag and empty string.
            TicketListActivity.start(activity, false, "");
        } else {
            ToastUtil.showWarningToast("景点录入资源为空");
        }
    }
}
