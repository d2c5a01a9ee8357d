/*
 * Blocks favoriting on the preview screen: each tap only shows a warning toast, and the held
 * activity is never used.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class PreResourcesFavoriteClickListener implements View.OnClickListener{
    final PreResourcesDetailActivity activity;

    PreResourcesFavoriteClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showWarningToast("预览资源不能收藏");
    }
}
