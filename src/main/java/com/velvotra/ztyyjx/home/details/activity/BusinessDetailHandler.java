/*
 * Routes messages posted to this Handler into the business detail activity. A what of 1 opens its
 * bottom dialog, and any other code is ignored.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 商家详情-Handler
 */
class BusinessDetailHandler extends Handler {
    final BusinessDetailActivity activity;

    BusinessDetailHandler(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                activity.showBottomDialog();
                break;
            default:
                break;
        }
        // The base Handler handling still runs after the switch, for every message.
        super.handleMessage(message);
    }
}
