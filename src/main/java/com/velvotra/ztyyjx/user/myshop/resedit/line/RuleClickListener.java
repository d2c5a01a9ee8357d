/*
 * Opens the sales-rule screen in edit mode with an empty new-resource id. RuleLineActivity never
 * reads that id in edit mode and submits against FirstPageLineActivity.resId instead.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class RuleClickListener implements View.OnClickListener {
    final FirstPageLineActivity activity;

    RuleClickListener(FirstPageLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (FirstPageLineActivity.lineInfo != null) {
            RuleLineActivity.start(activity, false, "");
        } else {
            ToastUtil.showWarningToast("旅游路线录入资源为空");
        }
    }
}
