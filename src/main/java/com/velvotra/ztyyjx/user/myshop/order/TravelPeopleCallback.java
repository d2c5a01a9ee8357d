/*
 * Passes the travel-people reply to the activity's showTravelPeople only when
 * ValidationUtils.isAvailable accepts it. If it does not, and on API errors, the screen is left as
 * it was.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.bean.TravelPeopleBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class TravelPeopleCallback extends BaseObserver<ArrayList<TravelPeopleBean>> {
    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArrayList<TravelPeopleBean> travelPeopleBeans) {
        if (ValidationUtils.isAvailable(travelPeopleBeans)) {
            activity.showTravelPeople(travelPeopleBeans);
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    private final OrderDetailActivity activity;

    TravelPeopleCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
