/*
 * Opens PreviewActivity with RichEditorActivity's detailHtml on click, but only when detailHtml is
 * not an empty string; a null value still passes the check.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

  class RichEditorPreviewClickListener implements View.OnClickListener {
    final RichEditorActivity activity;

    RichEditorPreviewClickListener(RichEditorActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      if (!"".equals(activity.detailHtml)) {
        PreviewActivity.start(activity, activity.detailHtml);
      }
    }
  }
