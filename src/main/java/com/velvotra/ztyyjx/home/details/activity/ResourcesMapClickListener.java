/*
 * Opens the full map screen when the embedded map is tapped anywhere, ignoring the tapped point.
 * The start bean carries the resource id and type and the address given at construction. It also
 * holds the seller's real name, or an empty string without a seller, plus the cover image,
 * coordinates and city.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;

class ResourcesMapClickListener implements AMap.OnMapClickListener {
   final ResourcesDetailActivity activity;
   final String address;

   ResourcesMapClickListener(ResourcesDetailActivity activity, String address) {
      this.activity = activity;
      this.address = address;
   }

   @Override
   public void onMapClick(LatLng latLng) {
      MapViewActivity.MapStartBean bean = new MapViewActivity.MapStartBean(activity.resId, activity.resType, address, activity.resourcesDetail.getSeller() != null ? activity.resourcesDetail.getSeller().getRealName() : "", activity.coverImage, activity.longitude, activity.latitude, activity.city);
      MapViewActivity.start(activity, bean);
   }
}
