/*
 * Handles the banner-list response for HomeFragment: a successful result is stored in the
 * fragment's topBanners field and announced with RxBus event 10003, while an API error reveals the
 * fragment's no-data layout.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class BannerCallback extends BaseObserver<ArrayList<BannerBean>> {
    final HomeFragment fragment;

    BannerCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        // llNoData can be null when this runs, so it is checked before its visibility is changed.
        if (fragment.llNoData != null) {
            fragment.llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResult(ArrayList<BannerBean> arrayList) {
        fragment.topBanners = arrayList;
        RxBus.get().send(10003);
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
