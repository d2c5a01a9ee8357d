/*
 * Opens the preferential info for the loaded resource's offer id, so resourcesDetail and its
 * getResourcesPre value must be set before this click.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class PreResourcesIdClickListener implements View.OnClickListener {
    final PreResourcesDetailActivity activity;

    PreResourcesIdClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPreferentialInfo(activity.resourcesDetail.getResourcesPre().getId());
    }
}
