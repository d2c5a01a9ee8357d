/*
 * Opens the rich text editor for the current lodging, passing its resId and stored detail text, or
 * shows a warning when hotelInfo is null.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;

/**
 * 富文本编辑页按钮点击，去往富文本编辑页
 */
class DetailClickListener implements View.OnClickListener {
    final FirstPageHotelActivity activity;

    DetailClickListener(FirstPageHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The check and the arguments use the static hotelInfo and resId of
        // FirstPageHotelActivity; the activity instance supplies only its context.
        if (FirstPageHotelActivity.hotelInfo != null) {
            RichEditorActivity.start(activity.context, false, "1", FirstPageHotelActivity.resId, FirstPageHotelActivity.hotelInfo.getDetail());
        } else {
            ToastUtil.showWarningToast("住宿录入资源为空");
        }
    }
}
