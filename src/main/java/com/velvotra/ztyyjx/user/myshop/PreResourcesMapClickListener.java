/*
 * Opens the full map screen when the embedded map on the preview detail screen is tapped. The
 * address is fixed when the listener is built, while the shop name, cover, coordinates and city
 * are read from the activity at tap time.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.velvotra.ztyyjx.home.details.activity.MapViewActivity;

class PreResourcesMapClickListener implements AMap.OnMapClickListener {
    final PreResourcesDetailActivity activity;
    final String address;

    PreResourcesMapClickListener(PreResourcesDetailActivity activity, String address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Falls back to an empty shop name when the detail has no seller.
        String shopName  = activity.resourcesDetail.getSeller() != null ? activity.resourcesDetail.getSeller().getRealName() : "";
        MapViewActivity.MapStartBean mapStartBean = new MapViewActivity.MapStartBean(activity.resourceId,activity.resourceType,address,shopName,activity.coverImage,
                activity.longitude,activity.latitude,activity.city);
        MapViewActivity.start(activity,mapStartBean);
    }
}
