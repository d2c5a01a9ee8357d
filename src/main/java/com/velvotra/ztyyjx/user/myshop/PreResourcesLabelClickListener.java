/*
 * Label-click listener for the preview detail screen; the callback body is empty, so label taps do
 * nothing and the held activity is unused.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.widget.TextView;

import com.velvotra.ztlib.widgets.LabelsView;

class PreResourcesLabelClickListener implements LabelsView.OnLabelClickListener {
    final PreResourcesDetailActivity activity;

    PreResourcesLabelClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {

    }
}
