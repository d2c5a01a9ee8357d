/*
 * Starts single-picture selection through ImagePicker, passing the ticket detail activity and the
 * number 10.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.utils.ImagePicker;

/**
 * 门票图片点击监听器
 */
class TicketDetailinfoPictureClickListener implements View.OnClickListener {

    final TicketDetailinfoActivity activity;

    TicketDetailinfoPictureClickListener(TicketDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImagePicker.pictureSingleSelected(activity, 10);
    }

}
