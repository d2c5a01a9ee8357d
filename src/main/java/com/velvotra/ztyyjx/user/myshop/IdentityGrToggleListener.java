/*
 * Checking the observed button switches the activity to enterprise mode: it sets isEnterprise,
 * unchecks userStoreIdAuthGr and shows the Qy block instead of the Gr block. Unchecking does the
 * reverse and checks userStoreIdAuthGr again, so exactly one of the two blocks is visible after
 * each change.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;
import android.widget.CompoundButton;

class IdentityGrToggleListener implements CompoundButton.OnCheckedChangeListener {
    final IdentityAuthenticationActivity activity;

    IdentityGrToggleListener(IdentityAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.isEnterprise = true;
            activity.userStoreIdAuthGr.setChecked(false);
            activity.userStoreIdAuthGrLl.setVisibility(View.GONE);
            activity.userStoreIdAuthQyLl.setVisibility(View.VISIBLE);

        } else {
            activity.isEnterprise = false;
            activity.userStoreIdAuthGr.setChecked(true);
            activity.userStoreIdAuthGrLl.setVisibility(View.VISIBLE);
            activity.userStoreIdAuthQyLl.setVisibility(View.GONE);
        }
    }
}
