/*
 * Click handler for the detail-info screen that calls saveDetailInfo only when checkInput returns
 * true; a failed check leaves the screen unchanged.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class ValidateAndSubmitListener implements View.OnClickListener {
    final DetailinfoLineActivity activity;

    ValidateAndSubmitListener(DetailinfoLineActivity detailinfoLineActivity) {
        activity = detailinfoLineActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkInput()) {
            activity.saveDetailInfo();
        }
    }
}
