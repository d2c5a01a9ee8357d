/*
 * Saves the special-section response in the static HomeFragment.specialData and rebinds adapter
 * position 11 with a payload, so only that row redraws; API errors keep whatever data was there
 * before.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.HomeSpecialBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class HomeSpecialCallback extends BaseObserver<HomeSpecialBean> {
    final HomeFragment fragment;

    HomeSpecialCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    protected void onResult(HomeSpecialBean homeSpecialBean) {
        HomeFragment.specialData = homeSpecialBean;
        fragment.multiTypeAdapter.notifyItemChanged(11, Integer.valueOf(0));
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
