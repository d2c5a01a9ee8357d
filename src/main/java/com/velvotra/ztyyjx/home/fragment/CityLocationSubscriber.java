/*
 * Handles the located-city response. It stores the city id in the static CityBean.cityId, then
 * asks HomeFragment to load the city list and the nearby resources for that id.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.bean.CityWithLoaclBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class CityLocationSubscriber extends BaseObserver<CityWithLoaclBean> {

    final HomeFragment fragment;

    CityLocationSubscriber(HomeFragment fragment) {this.fragment=fragment;}

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onResult(CityWithLoaclBean cityLocalBean) {
        // A null result does nothing, and onApiError here has an empty body, so a failed request
        // leaves the fragment as it was.
        if (cityLocalBean != null) {
            CityBean.cityId = cityLocalBean.cityId;
            // Ids become strings by concatenation, so a cityId of 42 is passed as "42"; "1" and
            // "20" are fixed arguments passed as written.
            fragment.loadCityList(cityLocalBean.cityId + "", cityLocalBean.lat, cityLocalBean.lon, "1", "20", cityLocalBean.provinceId + "");
            fragment.loadNearResource(cityLocalBean.cityId + "");
        }
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
