/*
 * Turns the hot-city response into the static HomeFragment.hotCities list of citypicker HotCity
 * entries, carrying each city name and leaving the other two fields empty.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.HotCityBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.zaaach.citypicker.model.HotCity;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class HotCityCallback extends BaseObserver<ArrayList<HotCityBean>> {
    final HomeFragment fragment;

    HotCityCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    protected void onResult(ArrayList<HotCityBean> arrayList) {
        // A fresh list replaces the old one on every response, so repeated loads never pile up
        // entries; an empty response leaves an empty list.
        HomeFragment.hotCities = new ArrayList<>();
        for (HotCityBean hotCityBean : arrayList) {
            HomeFragment.hotCities.add(new HotCity(hotCityBean.cityName, "", ""));
        }
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
