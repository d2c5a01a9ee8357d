/*
 * Takes one successful AMap location fix for StoreBaseInfoActivity. It writes city, city code,
 * province and coordinates into CityBean's static fields and records the coordinates on the
 * activity. It then stops the activity's location client and fills the address field with the
 * fix's address. Fixes that are null or carry a non-zero error code are ignored, and the client is
 * not stopped for them.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.velvotra.ztlib.bean.CityBean;

class StoreLocationListener implements AMapLocationListener {
    final StoreBaseInfoActivity activity;

    StoreLocationListener(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            CityBean.city = amapLocation.getCity();
            CityBean.cityCode = amapLocation.getCityCode();
            CityBean.province = amapLocation.getProvince();
            CityBean.Latitude = amapLocation.getLatitude();
            CityBean.Longitude = amapLocation.getLongitude();

            // The local* fields get copies of the fix just read, held apart from city, Latitude
            // and Longitude.
            CityBean.localCity = CityBean.city;
            CityBean.localLat = CityBean.Latitude;
            CityBean.localLon = CityBean.Longitude;
            // The store's own position, submitted with the form.
            activity.latitude = amapLocation.getLatitude();
            activity.longitude = amapLocation.getLongitude();

            // Stopping after the first good fix makes this a one-shot lookup, so later updates
            // cannot overwrite the address text.
            activity.locationClient.stopLocation();
            activity.userStoreBaseInfoAddressLoctionEdit.setText(amapLocation.getAddress());
        }
    }
}
