/*
 * Moves from the room list to the rule screen, but only while pageState is true; in any other
 * state the click is ignored.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.ActivityManager;

class RoomListRuleStartListener implements View.OnClickListener {
    private final RoomListActivity activity;

    RoomListRuleStartListener(RoomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.pageState) {
            // isAllPriceSet gates the move, and a false result shows a warning toast instead.
            if (activity.isAllPriceSet()) {
                RuleHotelActivity.start(activity, true, activity.newResId);
                // The list activity is registered under this key only after the rule screen has
                // started.
                ActivityManager.getInstance().addActivity("RoomListActivity", activity);
            } else {
                ToastUtil.showWarningToast("房型价格尚未设置，请设置价格");
            }

        }
    }
}
