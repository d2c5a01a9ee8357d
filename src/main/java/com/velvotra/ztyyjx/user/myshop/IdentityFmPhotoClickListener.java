package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.utils.ImagePicker;

/**
 * Opens single-image selection for the ID card back photo.
 */
class IdentityFmPhotoClickListener implements View.OnClickListener {
    final IdentityAuthenticationActivity activity;

    IdentityFmPhotoClickListener(IdentityAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // request code for the back side of the ID card
        ImagePicker.pictureSingleSelected(activity, 2);
    }
}
