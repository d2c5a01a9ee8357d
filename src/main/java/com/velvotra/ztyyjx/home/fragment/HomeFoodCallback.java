/*
 * Saves the food-section response in the static HomeFragment.foodData and rebinds adapter position
 * 13 with a payload, so only that row redraws; API errors keep whatever data was there before.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.HomeFoodBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class HomeFoodCallback extends BaseObserver<HomeFoodBean> {
    final HomeFragment fragment;

    HomeFoodCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    protected void onResult(HomeFoodBean homeFoodBean) {
        HomeFragment.foodData = homeFoodBean;
        fragment.multiTypeAdapter.notifyItemChanged(13, Integer.valueOf(0));
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
