/*
 * Answers every click with a fixed warning toast and starts no share action.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class PreResourcesShareClickListener implements View.OnClickListener {
    final PreResourcesDetailActivity activity;

    PreResourcesShareClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showWarningToast("\u9884\u89c8\u8d44\u6e90\u4e0d\u53ef\u5206\u4eab");
    }
}
