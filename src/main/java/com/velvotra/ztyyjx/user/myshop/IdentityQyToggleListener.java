/*
 * Works the other way round from the Gr toggle. Checking the observed button clears isEnterprise,
 * unchecks userStoreIdAuthQy and shows the Gr block. Unchecking sets isEnterprise, re-checks
 * userStoreIdAuthQy and shows the Qy block, so isEnterprise and the visible block agree after each
 * change.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;
import android.widget.CompoundButton;

class IdentityQyToggleListener implements CompoundButton.OnCheckedChangeListener {
    final IdentityAuthenticationActivity activity;

    IdentityQyToggleListener(IdentityAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.isEnterprise = false;
            activity.userStoreIdAuthQy.setChecked(false);
            activity.userStoreIdAuthGrLl.setVisibility(View.VISIBLE);
            activity.userStoreIdAuthQyLl.setVisibility(View.GONE);
        } else {
            activity.isEnterprise = true;
            activity.userStoreIdAuthQy.setChecked(true);
            activity.userStoreIdAuthGrLl.setVisibility(View.GONE);
            activity.userStoreIdAuthQyLl.setVisibility(View.VISIBLE);
        }
    }
}
