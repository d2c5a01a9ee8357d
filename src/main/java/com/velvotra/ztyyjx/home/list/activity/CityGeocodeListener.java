/*
 * Handles forward-geocode results for a city picked in the city picker and applies them to the
 * list activity. It finds the first returned address whose city contains the picked name, shows
 * that name, and stores it with coordinates in the static CityBean fields. It then resets paging
 * and reloads the list.
 */
package com.velvotra.ztyyjx.home.list.activity;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.zaaach.citypicker.model.City;

/**
 * 将获取到的经纬度信息、城市名，更新页面上显示的城市名称
 */
class CityGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    final City city;
    final CommonResourcesActivity.CityPickListener owner;

    CityGeocodeListener(CommonResourcesActivity.CityPickListener owner, City city) {
        this.owner = owner;
        this.city = city;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Only result code 1000 is handled; any other code leaves the page, CityBean and the list
        // unchanged, with no toast.
        if (i == 1000) {
            for (int j = 0; j < geocodeResult.getGeocodeAddressList().size(); j++) {
                // Each geocode match is checked by substring; the unsupported-area toast shows
                // only when no entry matches.
                if (geocodeResult.getGeocodeAddressList().get(j).getCity().contains(this.city.getName())) {
                    owner.activity.tvCity.setText(this.city.getName());
                    CityBean.city = city.getName();
                    // When the picked city matches the device's own located city, the saved GPS
                    // fix is reused rather than the geocoded point, keeping distances relative to
                    // the user.
                    if (SafeStringUtil.getSafeString(CityBean.localCity).contains(this.city.getName())) {
                        CityBean.Longitude = CityBean.localLon;
                        CityBean.Latitude = CityBean.localLat;
                    } else {
                        CityBean.Longitude = geocodeResult.getGeocodeAddressList().get(j).getLatLonPoint().getLongitude();
                        CityBean.Latitude = geocodeResult.getGeocodeAddressList().get(j).getLatLonPoint().getLatitude();
                    }
                    break;
                } else if (j == geocodeResult.getGeocodeAddressList().size() - 1) {
                    ToastUtil.showErrorToast("暂不支持该地区筛选");
                }
            }
            // The reload runs whenever the list has entries, whether or not one matched. An empty
            // list skips the loop entirely, so this branch supplies the toast in that case.
            if (!geocodeResult.getGeocodeAddressList().isEmpty()) {
                //根据城市名获取到经纬度后重新加载页面
                owner.activity.pageNumber = 1;
                owner.activity.loadVerticalResources();
            } else {
                ToastUtil.showErrorToast("暂不支持该地区筛选");
            }
        }
    }

    /**
     * Reverse-geocode results are ignored; only forward lookups by city name reach this listener.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
