/*
 * Opens a blank ticket detail page with a null ticket. When pageState is true it passes true and
 * the listing's newResId; otherwise it passes false and an empty id.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 新建按钮事件处理器
 */
class TicketListAddClickListener implements View.OnClickListener {

    final TicketListActivity activity;

    TicketListAddClickListener(TicketListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.pageState) {
            TicketDetailinfoActivity.start(activity.context, true, true, null, activity.newResId);
        } else {
            TicketDetailinfoActivity.start(activity.context, true, false, null, "");
        }
    }

}
