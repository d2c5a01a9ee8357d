/*
 * Closes the map-choice dialog and then tries to start route planning in the AMap app. The intent
 * is restricted to one package. The destination latitude, longitude and name come from the bean,
 * and the start coordinates are left empty.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velvotra.ztlib.utils.MapUtils;

final class GdNavigationListener implements View.OnClickListener {
    final Dialog dialog;
    final MapViewActivity.MapStartBean bean;
    final Context context;

    GdNavigationListener(Dialog dialog, MapViewActivity.MapStartBean bean, Context context) {
        this.dialog = dialog;
        this.bean = bean;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.cancel();
        // When MapUtils reports the app is not installed, only a long toast is shown. Any
        // exception from starting the activity is caught and printed, so the click never crashes
        // the dialog.
        if (MapUtils.isGdMapInstalled()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?slat=&slon=&dlat=" + this.bean.getLat() + "&dlon=" + this.bean.getLon() + "&dname=" + this.bean.getAddress() + "&dev=0&m=0&t=0"));
                intent.setPackage("com.autonavi.minimap");
                this.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this.context, "您的手机尚未安装高德地图", Toast.LENGTH_LONG).show();
        }
    }
}
