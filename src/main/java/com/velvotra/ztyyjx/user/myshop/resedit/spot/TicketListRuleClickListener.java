/*
 * Opens the ticket rule editor only when pageState is true and isAllPriceSet returns true. If
 * pageState is true but that check fails, a warning toast asks for prices; if pageState is false,
 * the click does nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.ActivityManager;

/**
 * 编辑门票规则按钮点击的事件监听器
 */
class TicketListRuleClickListener implements View.OnClickListener {

    final TicketListActivity activity;

    TicketListRuleClickListener(TicketListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.pageState) {
            if (activity.isAllPriceSet()) {
                RuleSpotActivity.start(activity, true, activity.newResId);
                // The listing is registered under this key and is not finished, so it stays open
                // behind the rule screen.
                ActivityManager.getInstance().addActivity("TicketListActivity", activity);
            } else {
                ToastUtil.showWarningToast("门票价格尚未设置，请设置价格");
            }
        }
    }

}
