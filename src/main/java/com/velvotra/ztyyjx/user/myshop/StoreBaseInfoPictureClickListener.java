/*
 * On click, opens ImagePicker's single-picture selection from the activity, passing 1. Nothing
 * here handles the picture the user chooses.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.utils.ImagePicker;

class StoreBaseInfoPictureClickListener implements View.OnClickListener {
    final StoreBaseInfoActivity activity;

    StoreBaseInfoPictureClickListener(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImagePicker.pictureSingleSelected(activity, 1);
    }
}
