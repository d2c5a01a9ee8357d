/*
 * Receives one banner list, stores it in HomeFragment.lineAds and then posts 10003 on RxBus. The
 * other banner subscribers here do the same, each with its own field.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class ExtraBannerSubscriber extends BaseObserver<ArrayList<BannerBean>> {

    final HomeFragment fragment;

    ExtraBannerSubscriber(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onResult(ArrayList<BannerBean> bannerBeans) {
        //上方线路
        fragment.lineAds = bannerBeans;
        // Sent only after the field is assigned, so a receiver that reads lineAds sees the new
        // list.
        RxBus.get().send(10003);
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
