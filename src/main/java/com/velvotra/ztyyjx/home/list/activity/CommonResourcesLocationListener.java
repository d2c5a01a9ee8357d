/*
 * Takes a single location fix from the AMap client and copies city, city code, province and
 * coordinates into the static CityBean fields. It then stops the client and shows the city name on
 * the activity.
 */
package com.velvotra.ztyyjx.home.list.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.velvotra.ztlib.bean.CityBean;

class CommonResourcesLocationListener implements AMapLocationListener {
    final AMapLocationClient locationClient;
    final CommonResourcesActivity activity;

    CommonResourcesLocationListener(CommonResourcesActivity activity, AMapLocationClient locationClient) {
        this.activity = activity;
        this.locationClient = locationClient;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or non-zero error code changes nothing and leaves the client running, so a
        // later fix can still arrive.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0)
            return;
        CityBean.city = aMapLocation.getCity();
        CityBean.cityCode = aMapLocation.getCityCode();
        CityBean.province = aMapLocation.getProvince();
        CityBean.Latitude = aMapLocation.getLatitude();
        CityBean.Longitude = aMapLocation.getLongitude();

        // These local copies keep the device's own fix, which CityGeocodeListener restores when
        // the user picks this city again.
        CityBean.localCity = CityBean.city;
        CityBean.localLat = CityBean.Latitude;
        CityBean.localLon = CityBean.Longitude;

        //获取到位置信息后，仅定位一次就停止
        locationClient.stopLocation();
        activity.tvCity.setText(aMapLocation.getCity());
    }
}
