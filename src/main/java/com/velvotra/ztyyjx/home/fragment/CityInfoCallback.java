/*
 * Stores the city-info response in the static HomeFragment.localCityInfo, which every HomeFragment
 * instance shares, and refreshes the adapter row that shows it; errors and disposables are
 * ignored.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.CityInfoWithLoaclBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class CityInfoCallback extends BaseObserver<CityInfoWithLoaclBean> {
    final HomeFragment fragment;

    CityInfoCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    protected void onResult(CityInfoWithLoaclBean cityInfoWithLoaclBean) {
        HomeFragment.localCityInfo = cityInfoWithLoaclBean;
        // Passing a payload asks the adapter for a partial rebind of position 5 alone.
        fragment.multiTypeAdapter.notifyItemChanged(5, Integer.valueOf(0));
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
