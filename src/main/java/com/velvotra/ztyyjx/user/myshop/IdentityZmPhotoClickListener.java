package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.utils.ImagePicker;

/**
 * Opens single-image selection for the ID card front photo.
 */
class IdentityZmPhotoClickListener implements View.OnClickListener {
    final IdentityAuthenticationActivity activity;

    IdentityZmPhotoClickListener(IdentityAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // request code for the front side of the ID card
        ImagePicker.pictureSingleSelected(activity, 1);

    }
}
