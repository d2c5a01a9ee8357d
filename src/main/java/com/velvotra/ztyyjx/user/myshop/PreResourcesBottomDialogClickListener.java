/*
 * On click, opens the app's bottom dialog for this activity, passing 1 and the activity's phone
 * field.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztyyjx.utils.AppUtils;

class PreResourcesBottomDialogClickListener implements View.OnClickListener {
    final PreResourcesDetailActivity activity;

    PreResourcesBottomDialogClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showBottomDialog(activity, 1, activity.phone);
    }
}
