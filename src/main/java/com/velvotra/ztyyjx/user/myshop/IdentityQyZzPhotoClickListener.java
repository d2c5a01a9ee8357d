/*
 * Opens single-picture selection with request code 3.
 * IdentityAuthenticationActivity.onActivityResult matches that code to requestLicensePhoto and
 * uploads the picked file.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.utils.ImagePicker;

class IdentityQyZzPhotoClickListener implements View.OnClickListener {
    final IdentityAuthenticationActivity activity;

    IdentityQyZzPhotoClickListener(IdentityAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // request code for the business licence photo
        ImagePicker.pictureSingleSelected(activity, 3);
    }
}
