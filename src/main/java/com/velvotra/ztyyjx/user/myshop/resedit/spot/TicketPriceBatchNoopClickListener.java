/*
 * Click listener whose onClick has an empty body, so a click on the view it is attached to takes
 * no action.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 点击时不做任何处理
 */
class TicketPriceBatchNoopClickListener implements View.OnClickListener {

    final TicketPriceBatchSettingActivity activity;

    TicketPriceBatchNoopClickListener(TicketPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
