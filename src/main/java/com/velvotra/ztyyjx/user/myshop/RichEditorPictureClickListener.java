/*
 * Starts ImagePicker's single-picture selection, with RichEditorActivity as the host, whenever the
 * view this listener is set on is clicked.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.utils.ImagePicker;

  class RichEditorPictureClickListener implements View.OnClickListener {
    final RichEditorActivity activity;

    RichEditorPictureClickListener(RichEditorActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      ImagePicker.pictureSingleSelected(activity);
    }
  }
