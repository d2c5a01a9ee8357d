/*
 * Stores the nearby-resource response in the static HomeFragment.nearResource, then asks the
 * fragment's adapter to rebind position 5 with payload 0.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.NearResourceWithCityBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class NearResourceSubscriber extends BaseObserver<NearResourceWithCityBean> {

    final HomeFragment fragment;

    NearResourceSubscriber(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onResult(NearResourceWithCityBean bean) {
        HomeFragment.nearResource = bean;
        // The static field is set first, so the new value is already in place when the rebind
        // runs.
        fragment.multiTypeAdapter.notifyItemChanged(5, 0);
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
