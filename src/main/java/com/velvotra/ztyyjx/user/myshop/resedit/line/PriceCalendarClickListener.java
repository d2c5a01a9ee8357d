/*
 * Opens the price-list calendar for the static FirstPageLineActivity.resId in edit mode (false),
 * but only once lineInfo has loaded; otherwise each click only shows a warning toast.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class PriceCalendarClickListener implements View.OnClickListener {
    final FirstPageLineActivity activity;

    PriceCalendarClickListener(FirstPageLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (FirstPageLineActivity.lineInfo != null) {
            LinePriceListCalendarActivity.start(activity, FirstPageLineActivity.resId, false);
        } else {
            ToastUtil.showWarningToast("旅游路线录入资源为空");
        }
    }
}
