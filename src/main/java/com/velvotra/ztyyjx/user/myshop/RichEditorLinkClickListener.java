/*
 * On click, marks RichEditorActivity's add-link button as selected before asking the activity to
 * show its link dialog.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

  class RichEditorLinkClickListener implements View.OnClickListener {
    final RichEditorActivity activity;

    RichEditorLinkClickListener(RichEditorActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      activity.btnAddLink.setSelected(true);
      activity.showLinkDialog();
    }
  }
