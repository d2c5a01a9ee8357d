/*
 * Saves the line-section response in the static HomeFragment.lineData and rebinds adapter position
 * 7 with a payload, so only that row redraws; API errors keep whatever data was there before.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.HomeLineBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class HomeLineCallback extends BaseObserver<HomeLineBean> {
    final HomeFragment fragment;

    HomeLineCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    protected void onResult(HomeLineBean homeLineBean) {
        HomeFragment.lineData = homeLineBean;
        fragment.multiTypeAdapter.notifyItemChanged(7, Integer.valueOf(0));
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
