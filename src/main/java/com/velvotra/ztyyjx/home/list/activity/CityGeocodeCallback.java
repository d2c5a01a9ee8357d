/*
 * Handles the AMap geocode reply for a city the user picked in HotelSearchActivity.
 * onGeocodeSearched acts only on a success code. It scans the returned addresses, and on the first
 * whose city contains the picked name it writes that name to the activity's city label and to the
 * shared static CityBean fields, together with coordinates. After the scan it calls the activity's
 * applySystemBarTint when the list is non-empty, and otherwise shows an error toast. Reverse
 * geocoding results are ignored.
 */
package com.velvotra.ztyyjx.home.list.activity;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.zaaach.citypicker.model.City;

/**
 * city 接口回调
 */

class CityGeocodeCallback implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * The picked city whose name is matched against each geocoded address.
     */
    final City city;

    final HotelSearchActivity.CityPickListener activityRef;

    CityGeocodeCallback(HotelSearchActivity.CityPickListener activityRef, City city) {
        this.activityRef = activityRef;
        this.city = city;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Any other result code leaves the label and CityBean unchanged and shows no message.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // The first matching address sets CityBean; the error toast shows only when none matches.
            for (int index = 0; index < geocodeResult.getGeocodeAddressList().size(); index++) {
                if (((GeocodeAddress) geocodeResult.getGeocodeAddressList().get(index)).getCity().contains(city.getName())) {
                    activityRef.activity.tvCity.setText(city.getName());
                    CityBean.city = city.getName();
                    // If the device's own located city matches, its saved local coordinates win
                    // over the geocoded point.
                    if (SafeStringUtil.getSafeString(CityBean.localCity).contains(city.getName())) {
                        CityBean.Longitude = CityBean.localLon;
                        CityBean.Latitude = CityBean.localLat;
                    } else {
                        CityBean.Longitude = ((GeocodeAddress) geocodeResult.getGeocodeAddressList().get(index)).getLatLonPoint().getLongitude();
                        CityBean.Latitude = ((GeocodeAddress) geocodeResult.getGeocodeAddressList().get(index)).getLatLonPoint().getLatitude();
                    }
                    break;
                } else if (index == geocodeResult.getGeocodeAddressList().size() - 1) {
                    ToastUtil.showErrorToast("暂不支持该地区筛选");
                }
            }
            // A non-empty list reaches applySystemBarTint even when no address matched and the
            // toast above was shown.
            if (!geocodeResult.getGeocodeAddressList().isEmpty()) {
                activityRef.activity.applySystemBarTint();
            } else {
                ToastUtil.showErrorToast("暂不支持该地区筛选");
            }
        }
    }
}
