/*
 * Click handler for the submit button: runs checkInput, which also refreshes the fields from the
 * views, and submits only when every check passes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

class RuleSpotSubmitListener implements View.OnClickListener {
  final RuleSpotActivity activity;

  RuleSpotSubmitListener(RuleSpotActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.checkInput()) {
      activity.submit();
    }
  }
}
