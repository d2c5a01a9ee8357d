/*
 * Receives position fixes from an AMap location client. On a fix with error code zero, it writes
 * the coordinates into a caller-owned array and the city, city code, province and coordinates into
 * static CityBean fields, then stops the client so no further updates arrive.
 */
package com.velvotra.ztlib.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.velvotra.ztlib.bean.CityBean;

final class CityLocationListener implements AMapLocationListener {
    final double[] lonlat;
    final AMapLocationClient locationClient;

    CityLocationListener(double[] lonlat, AMapLocationClient locationClient) {
        this.lonlat = lonlat;
        this.locationClient = locationClient;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Null fixes and nonzero error codes are ignored: the array and CityBean keep their
            // previous values and the client keeps locating.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                lonlat[0] = aMapLocation.getLatitude();//获取纬度
                lonlat[1] = aMapLocation.getLongitude();//获取经度
                CityBean.city = aMapLocation.getCity();
                CityBean.cityCode = aMapLocation.getCityCode();
                CityBean.province = aMapLocation.getProvince();
                CityBean.Latitude = aMapLocation.getLatitude();
                CityBean.Longitude = aMapLocation.getLongitude();
                locationClient.stopLocation();
            }
        }
    }
}
