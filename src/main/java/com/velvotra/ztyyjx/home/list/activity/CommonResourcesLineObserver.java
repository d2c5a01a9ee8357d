/*
 * Fills the horizontal resource strip once its list arrives. onResult gives rvHorizontal a
 * horizontal linear layout, wraps the returned list in a fresh adapter, attaches it and loads the
 * same list as adapter data, so each reply replaces the previous adapter. API errors and disposal
 * are not handled.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.R;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class CommonResourcesLineObserver extends BaseObserver<ArrayList<HomeDataBean.LineBean>> {
    final CommonResourcesActivity activity;

    CommonResourcesLineObserver(CommonResourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable b) {
    }

    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onResult(ArrayList<HomeDataBean.LineBean> data) {

        activity.rvHorizontal.setLayoutManager(new LinearLayoutManager(((BaseSwipeBackActivity) activity).context, LinearLayoutManager.HORIZONTAL, false));
        CommonResourcesLineAdapter adapter = new CommonResourcesLineAdapter(this, activity, R.layout.home_common_resource_horizontal_item, data);
        activity.rvHorizontal.setAdapter(adapter);
        // The same list serves as the adapter's binding source and its data set, which keeps row
        // count and bound items aligned.
        adapter.setDatas(data);
        adapter.notifyDataSetChanged();
    }
}
