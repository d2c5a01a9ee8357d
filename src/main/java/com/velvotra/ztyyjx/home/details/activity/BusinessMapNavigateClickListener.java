/*
 * Click handler that passes its dialog, weak reference and map start data to the activity's
 * startBaiduNavigation, which does the navigation work.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Dialog;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 地图导航
 */
class BusinessMapNavigateClickListener implements View.OnClickListener {
    final BusinessDetailActivity activity;
    final MapViewActivity.MapStartBean bean;
    /**
     * A raw WeakReference that is handed on unchanged; this class never reads through it.
     */
    final WeakReference reference;
    final Dialog dialog;

    BusinessMapNavigateClickListener(BusinessDetailActivity activity, Dialog dialog, WeakReference reference, MapViewActivity.MapStartBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.reference = reference;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        activity.startBaiduNavigation(dialog, reference, bean);
    }
}
