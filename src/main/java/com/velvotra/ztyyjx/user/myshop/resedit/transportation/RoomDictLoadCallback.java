package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Receives the dictionary list from a network request and stores it in the activity's carSizeList
 * field. The subscription and API-error callbacks do nothing, so on failure the previous list
 * stays in place.
 */
class RoomDictLoadCallback extends BaseObserver<ArrayList<ResEditRoom.DictVo>> {
    final TransBaseInfoActivity activity;

    RoomDictLoadCallback(TransBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onResult(ArrayList<ResEditRoom.DictVo> data) {
        activity.carSizeList = data;
    }

    @Override
    protected void onApiError(ApiException e) {
    }
}
