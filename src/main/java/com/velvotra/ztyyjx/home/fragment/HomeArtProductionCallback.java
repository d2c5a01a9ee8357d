/*
 * Keeps the art-production response in the fragment's artProductionData field and signals RxBus
 * event 10003, the same code BannerCallback sends after banners arrive; errors leave the previous
 * data in place.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.HomeArtProductionBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class HomeArtProductionCallback extends BaseObserver<HomeArtProductionBean> {
    final HomeFragment fragment;

    HomeArtProductionCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    protected void onResult(HomeArtProductionBean homeArtProductionBean) {
        fragment.artProductionData = homeArtProductionBean;
        // The event is posted after the field is set, so listeners read the new data.
        RxBus.get().send(10003);
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
