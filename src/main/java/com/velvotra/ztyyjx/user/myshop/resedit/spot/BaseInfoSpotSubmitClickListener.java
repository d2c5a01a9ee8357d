/*
 * Runs the activity's validateInput on click and calls saveBaseInfo only when it returns true, so
 * an invalid form sends no request.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 提交按钮处理事件
 */
class BaseInfoSpotSubmitClickListener implements View.OnClickListener {

    final BaseInfoSpotActivity activity;

    BaseInfoSpotSubmitClickListener(BaseInfoSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInput()) {
            // 提交数据，处理完毕后判断是否需要下一步
            activity.saveBaseInfo();
        }
    }

}
