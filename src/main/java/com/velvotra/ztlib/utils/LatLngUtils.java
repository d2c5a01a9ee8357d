/*
 * Copies latitude and longitude from a search-result point into a 2D-map LatLng; a null point
 * throws.
 */
package com.velvotra.ztlib.utils;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 高德搜索的坐标转为地图坐标
 */
public class LatLngUtils {

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
