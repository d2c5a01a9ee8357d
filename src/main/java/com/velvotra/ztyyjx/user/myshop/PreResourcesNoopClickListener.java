/*
 * Accepts clicks and does nothing with them; setting it on a view still makes that view clickable.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class PreResourcesNoopClickListener implements View.OnClickListener {
    final PreResourcesDetailActivity activity;

    PreResourcesNoopClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
