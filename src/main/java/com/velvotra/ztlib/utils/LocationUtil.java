/*
 * Starts an AMap location request and returns a two-slot array at once. CityLocationListener fills
 * the array later, asynchronously, and only on a successful fix; until then both slots stay 0.
 */
package com.velvotra.ztlib.utils;

import com.amap.api.location.AMapLocationClient;
import com.velvotra.ztlib.global.GlobalApplication;

public class LocationUtil {
    public static double[] getLonlat(){
        double[] lonlat = {0, 0};
        AMapLocationClient locationClient = new AMapLocationClient(GlobalApplication.getContext());
        locationClient.setLocationListener(new CityLocationListener(lonlat, locationClient));
        locationClient.startLocation();
        return lonlat;
    }

}
