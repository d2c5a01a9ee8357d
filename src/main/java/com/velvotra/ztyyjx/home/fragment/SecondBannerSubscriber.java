/*
 * Receives one banner list, stores it in HomeFragment.spotAds and then posts 10003 on RxBus, the
 * same code the other banner subscribers send.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class SecondBannerSubscriber extends BaseObserver<ArrayList<BannerBean>> {

    final HomeFragment fragment;

    SecondBannerSubscriber(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onResult(ArrayList<BannerBean> bannerBeans) {
        fragment.spotAds = bannerBeans;
        // Sent only after the field is assigned, so a receiver that reads spotAds sees the new
        // list.
        RxBus.get().send(10003);
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
