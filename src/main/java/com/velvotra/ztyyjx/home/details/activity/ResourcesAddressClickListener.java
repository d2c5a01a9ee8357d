/*
 * Opens the map screen for the current resource. The map data is built from the activity's id,
 * type, address parts, seller name, cover image and coordinates.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

/**
 * 资源详情-详细地址点击
 */
class ResourcesAddressClickListener implements View.OnClickListener {
    final ResourcesDetailActivity activity;

    ResourcesAddressClickListener(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The address is a plain join of province, city, county, town, address and fullAddress
        // with no separators. A missing seller gives an empty name.
        MapViewActivity.MapStartBean bean = new MapViewActivity.MapStartBean(activity.resId, activity.resType, activity.province + activity.city + activity.county + activity.town + activity.address + activity.fullAddress, activity.resourcesDetail.getSeller() != null ? activity.resourcesDetail.getSeller().getRealName() : "", activity.coverImage, activity.longitude, activity.latitude, activity.city);
        MapViewActivity.start(activity, bean);
    }
}
