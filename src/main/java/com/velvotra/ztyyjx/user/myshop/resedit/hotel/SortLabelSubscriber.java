/*
 * Observer for a request that returns a list of sort labels for the room detail screen; it holds
 * that activity for its callbacks.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class SortLabelSubscriber extends BaseObserver<ArrayList<SortLabelBean>> {
    final RoomDetailinfoActivity activity;

    SortLabelSubscriber(RoomDetailinfoActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    protected void onApiError(ApiException e) {
        
    }

    /**
     * The received list is not stored on the activity.
     */
    @Override
    protected void onResult(ArrayList<SortLabelBean> result) {

    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
