/*
 * On click, validates the batch input. Only when it is valid does it build the price forms and
 * then submit them, in that order.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 提交价格点击监听器
 */
class TicketPriceBatchSubmitClickListener implements View.OnClickListener {

    final TicketPriceBatchSettingActivity activity;

    TicketPriceBatchSubmitClickListener(TicketPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (activity.isInputValid()) {
            activity.buildPriceForms();
            activity.submitPrices();
        }
    }
}
