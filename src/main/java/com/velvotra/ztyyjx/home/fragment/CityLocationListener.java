/*
 * Receives the AMap location fix for HomeFragment, publishes it into CityBean's static fields,
 * stops further updates, and shows the city in the fragment and in MainActivity's bottom title
 * before calling reloadData to fetch the city-dependent data.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztyyjx.main.MainActivity;

class CityLocationListener implements AMapLocationListener {
    final HomeFragment fragment;

    CityLocationListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // A non-zero error code means the fix failed; nothing changes and location updates
            // keep running.
            if (aMapLocation.getErrorCode() == 0) {
                CityBean.city = aMapLocation.getCity();
                CityBean.cityCode = aMapLocation.getAdCode();
                CityBean.province = aMapLocation.getProvince();
                CityBean.Latitude = aMapLocation.getLatitude();
                CityBean.Longitude = aMapLocation.getLongitude();
                CityBean.localCity = CityBean.city;
                CityBean.localLat = CityBean.Latitude;
                CityBean.localLon = CityBean.Longitude;
                // Stopping after the first good fix makes this a one-shot lookup.
                fragment.locationClient.stopLocation();
                fragment.tvCity.setText(aMapLocation.getCity());
                ((MainActivity) fragment.getActivity()).setHomeBottomTitle(aMapLocation.getCity().replace("市", ""));
                fragment.multiTypeAdapter.notifyItemChanged(1, Integer.valueOf(0));
                LogUtils.e("定位城市code =" + aMapLocation.getAdCode());
                fragment.reloadData();
            }
        }
    }
}
