/*
 * Saves the spot detail only when the activity's isInputValid check passes. Otherwise the click
 * does nothing further.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 保存按钮
 */
class DetailinfoSpotSaveClickListener implements View.OnClickListener {

    final DetailinfoSpotActivity activity;

    DetailinfoSpotSaveClickListener(DetailinfoSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isInputValid()) {
            activity.saveDetail();
        }
    }
}
