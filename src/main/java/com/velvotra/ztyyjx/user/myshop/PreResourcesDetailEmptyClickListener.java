/*
 * Holds a PreResourcesDetailActivity, but its onClick body is empty, so a view given this listener
 * takes clicks and does nothing.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class PreResourcesDetailEmptyClickListener implements View.OnClickListener {
    final PreResourcesDetailActivity activity;
    PreResourcesDetailEmptyClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
