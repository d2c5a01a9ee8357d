/*
 * Opens the full map screen from a view tap on the preview detail screen, passing the same fields
 * as the map-tap listener but building the address at tap time.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztyyjx.home.details.activity.MapViewActivity;

class PreResourcesMapViewClickListener implements View.OnClickListener {
    final PreResourcesDetailActivity activity;

    PreResourcesMapViewClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Joins province, city, county, town, address and detail with no separators, so any null
        // part shows up as the text "null".
        String address = activity.province+ activity.city + activity.county + activity.town + activity.address + activity.addressDetail;
        String shopName  = activity.resourcesDetail.getSeller() != null ? activity.resourcesDetail.getSeller().getRealName() : "";
        MapViewActivity.MapStartBean mapStartBean = new MapViewActivity.MapStartBean(activity.resourceId,activity.resourceType,address,shopName,activity.coverImage,
                activity.longitude,activity.latitude,activity.city);
        MapViewActivity.start(activity,mapStartBean);
    }
}
