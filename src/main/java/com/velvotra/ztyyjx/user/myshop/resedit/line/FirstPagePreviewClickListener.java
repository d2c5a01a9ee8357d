/*
 * Opens the resource preview screen for the static FirstPageLineActivity.resType and resId. Unlike
 * the sibling listeners, it does not first check whether lineInfo has loaded.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import com.velvotra.ztyyjx.user.myshop.PreResourcesDetailActivity;

class FirstPagePreviewClickListener implements View.OnClickListener {
    final FirstPageLineActivity activity;

    FirstPagePreviewClickListener(FirstPageLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PreResourcesDetailActivity.start(activity, FirstPageLineActivity.resType, FirstPageLineActivity.resId);
    }
}
