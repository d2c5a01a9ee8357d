// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector), whose support-library build no registry
// serves: starts a picture selection from an Activity or a (support) Fragment, and reads the chosen pictures from
// the result Intent.
//   PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(9)
//       .selectionMode(PictureConfig.MULTIPLE).forResult(PictureConfig.CHOOSE_REQUEST);
// The result comes to onActivityResult(requestCode, RESULT_OK, data); obtainMultipleResult(data) lists the pictures.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** the result goes to the fragment's onActivityResult */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** choose from the pictures on the device */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    /** take one picture with the camera */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /** the pictures chosen, from the selection's result Intent (empty when there is none) */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Serializable list = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return list instanceof List ? (List<LocalMedia>) list : new ArrayList<>();
    }

    /** the result Intent of a selection of these pictures */
    public static Intent putIntentResult(List<LocalMedia> selectList) {
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(selectList));
    }
}
