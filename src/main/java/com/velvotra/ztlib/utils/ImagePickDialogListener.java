/*
 * Handles a choice in an image-source dialog by dismissing it and starting ImagePicker with the
 * stored activity and request code: item 0 opens the camera, item 1 the album, and any other index
 * only dismisses.
 */
package com.velvotra.ztlib.utils;

import android.app.Activity;
import android.content.DialogInterface;

final class ImagePickDialogListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final int requestCode;
    ImagePickDialogListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case 0:
                ImagePicker.pickImageFromCamera(activity, requestCode);
                break;
            case 1:
                ImagePicker.pickImageFromAlbum(activity, requestCode);
                break;
        }
    }
}
