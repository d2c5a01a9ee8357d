/*
 * Click handler that passes the dialog, the weak reference and the map start data to the
 * activity's startAmapNavigation, which does the actual navigation work.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Dialog;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 地图导航_Alt
 */
class BusinessMapNavigateAltClickListener implements View.OnClickListener {
    final BusinessDetailActivity activity;
    final MapViewActivity.MapStartBean bean;
    /**
     * A raw WeakReference that is passed through as given; this class never dereferences it.
     */
    final WeakReference reference;
    final Dialog dialog;

    BusinessMapNavigateAltClickListener(BusinessDetailActivity activity, Dialog dialog, WeakReference reference, MapViewActivity.MapStartBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.reference = reference;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        activity.startAmapNavigation(dialog, reference, bean);
    }
}
