/*
 * Handles the AMap geocode result for a city picked in HomeFragment. It looks for the first
 * address whose city contains the picked name; on a match it updates the city label, the bottom
 * title and the static CityBean fields, then reloads the fragment's data. Only rCode 1000 is
 * handled, and any other code does nothing.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.main.MainActivity;
import com.zaaach.citypicker.model.City;

class GeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {

    final HomeFragment.CityPickListener owner;
    final City city;

    GeocodeSearchListener(HomeFragment.CityPickListener owner, City city) {
        this.owner = owner;
        this.city = city;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        if (rCode == 1000) {
            for (int i = 0; i < geocodeResult.getGeocodeAddressList().size(); i++) {
                // Substring match, so a picked name matches any address whose city text contains
                // it; the first matching address wins because of the return below.
                if (geocodeResult.getGeocodeAddressList().get(i).getCity().contains(city.getName())) {
                    owner.fragment.tvCity.setText(city.getName());
                    ((MainActivity) owner.fragment.getActivity()).setHomeBottomTitle(city.getName().replace("市", ""));
                    owner.fragment.multiTypeAdapter.notifyItemChanged(1, 0);
                    CityBean.city = city.getName();
                    // When the device's located city contains the picked name, the stored local
                    // coordinates are kept instead of the geocoded point.
                    if (SafeStringUtil.getSafeString(CityBean.localCity).contains(city.getName())) {
                        CityBean.Longitude = CityBean.localLon;
                        CityBean.Latitude = CityBean.localLat;
                    } else {
                        CityBean.Longitude = geocodeResult.getGeocodeAddressList().get(i).getLatLonPoint().getLongitude();
                        CityBean.Latitude = geocodeResult.getGeocodeAddressList().get(i).getLatLonPoint().getLatitude();
                    }
                    CityBean.cityCode = geocodeResult.getGeocodeAddressList().get(i).getAdcode();

                    //切换城市数据加载
                    owner.fragment.reloadData();
                    // Returning ends the loop, so later addresses are not checked and neither
                    // error toast runs.
                    return;
                } else if (i == geocodeResult.getGeocodeAddressList().size() - 1) {
                    // A toast is shown once, only when no address in the list matches.
                    ToastUtil.showErrorToast("暂不支持该地区筛选");
                }
            }
            // An empty list skips the loop entirely, so only this check shows the toast then; a
            // non-empty list with no match has already shown it at its last index.
            if (geocodeResult.getGeocodeAddressList().isEmpty()) {
                ToastUtil.showErrorToast("暂不支持该地区筛选");
            }
        }
    }
}
