/*
 * Opens the date chooser of PreResourcesDetailActivity on every click of the view it is set on.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class PreResourcesClickListener implements View.OnClickListener {
    final PreResourcesDetailActivity activity;

    PreResourcesClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDateChooser();
    }
}
