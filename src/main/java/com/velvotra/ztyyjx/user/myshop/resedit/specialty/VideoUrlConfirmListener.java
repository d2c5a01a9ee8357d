/*
 * Guards the detail submit of SpecialtyDetailInfoActivity, doing nothing unless validate() passes.
 * If a video or VR address passes isAvailable but fails AppUtils.isUrl, a confirm dialog appears
 * whose callback submits anyway. Otherwise submitDetail runs at once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.utils.AppUtils;

class VideoUrlConfirmListener implements View.OnClickListener {
    final SpecialtyDetailInfoActivity activity;

    VideoUrlConfirmListener(SpecialtyDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validate()) {
            // 验证视频和Vr的地址格式
            if ((ValidationUtils.isAvailable(activity.videoUrl) && !AppUtils.isUrl(activity.videoUrl))
                    || (ValidationUtils.isAvailable(activity.vrUrl) && !AppUtils.isUrl(activity.vrUrl))) {
                // In this branch submitDetail runs only from the dialog callback. For example, a
                // malformed video address with an empty VR address still lands here.
                ConfirmFragmentDialog.newInstance("视频或VR地址不是一个链接，确定继续提交吗？", () -> {
                    activity.submitDetail();
                }).show(activity.getSupportFragmentManager(), "confirm");
            } else {
                activity.submitDetail();
            }
        }
    }
}
