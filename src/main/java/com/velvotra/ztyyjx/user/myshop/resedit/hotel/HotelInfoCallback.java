/*
 * Stores the hotel info response in the static field FirstPageHotelActivity.hotelInfo, which
 * DetailinfoHotelActivity reads when it prefills in edit mode.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.ResEditHotelInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 *酒店信息请求回调
 **/
class HotelInfoCallback extends BaseObserver<ResEditHotelInfo> {
    final FirstPageHotelActivity activity;

    HotelInfoCallback(FirstPageHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onResult(ResEditHotelInfo entity) {
        // A null result keeps whatever was stored before.
        if (entity != null) {
            FirstPageHotelActivity.hotelInfo = entity;
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }
}
