/*
 * Handler bound to the store management activity. Its handleMessage only defers to the default
 * Handler behavior, so messages sent here have no visible effect.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.os.Handler;
import android.os.Message;

class StoreManagementHandler extends Handler {
    final StoreManagementActivity activity;

    StoreManagementHandler(StoreManagementActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
