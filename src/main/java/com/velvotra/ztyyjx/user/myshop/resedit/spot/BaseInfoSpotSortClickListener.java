/*
 * Opens the category dialog with the activity's labelList; while that list is still null, a click
 * does nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 分类点击事件处理器
 */
class BaseInfoSpotSortClickListener implements View.OnClickListener {

    final BaseInfoSpotActivity activity;

    BaseInfoSpotSortClickListener(BaseInfoSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.labelList != null) {
            activity.showTypeDialog(activity.labelList);
        }
    }

}
