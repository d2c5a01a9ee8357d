/*
 * Saves the hotel-section response in the static HomeFragment.hotelData and rebinds adapter
 * position 9 with a payload, so only that row redraws; API errors keep whatever data was there
 * before.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.HomeHotelBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class HomeHotelCallback extends BaseObserver<HomeHotelBean> {
    final HomeFragment fragment;

    HomeHotelCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    protected void onResult(HomeHotelBean homeHotelBean) {
        HomeFragment.hotelData = homeHotelBean;
        fragment.multiTypeAdapter.notifyItemChanged(9, Integer.valueOf(0));
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
