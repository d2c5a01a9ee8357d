/*
 * Opens the base-info editor in edit mode (pageState false), but only after the shared static
 * FirstPageLineActivity.lineInfo has loaded; until then each click only shows a warning toast.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class BaseInfoClickListener implements View.OnClickListener {
    final FirstPageLineActivity activity;

    BaseInfoClickListener(FirstPageLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (FirstPageLineActivity.lineInfo != null) {
            BaseInfoLineActivity.start(activity, false);
        } else {
            ToastUtil.showWarningToast("旅游路线录入资源为空");
        }
    }
}
