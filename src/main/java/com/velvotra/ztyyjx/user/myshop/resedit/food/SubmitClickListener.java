/*
 * Submits the food detail screen once the activity's own input check passes. It saves at once, or
 * it first asks for confirmation when a given video or VR address does not look like a link.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.utils.AppUtils;

class SubmitClickListener implements View.OnClickListener {
    final FoodDetailActivity activity;

    SubmitClickListener(FoodDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInput()) {
            // Addresses that ValidationUtils.isAvailable rejects skip the link check. Only a
            // filled address that fails AppUtils.isUrl brings up the prompt.
            if ((ValidationUtils.isAvailable(activity.videoUrl) && !AppUtils.isUrl(activity.videoUrl)) ||
                    (ValidationUtils.isAvailable(activity.vrUrl) && !AppUtils.isUrl(activity.vrUrl))) {
                // In this branch the save runs from the dialog's callback rather than directly
                // here.
                ConfirmFragmentDialog.newInstance("视频或VR地址不是一个链接，确定继续提交吗？", () -> activity.saveFoodDetail())
                        .show(activity.getSupportFragmentManager(), "confirm");
            } else {
                activity.saveFoodDetail();
            }
        }
    }
}
