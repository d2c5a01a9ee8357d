/*
 * Receives the company request's result and builds the list screen from it. It keeps the raw
 * DeliveryCompany objects on the activity and turns their names into letter-tagged items. It sorts
 * those items with the activity's comparator, then creates the layout manager, adapter and click
 * listener.
 */
package com.velvotra.ztyyjx.user.myshop.order.delivery;

import android.support.v7.widget.LinearLayoutManager;

import com.velvotra.ztlib.bean.DeliveryCompany;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;

class DeliveryCompanyCallback extends BaseObserver<ArrayList<DeliveryCompany>> {
    final DeliveryCompaySelecteActivity activity;

    DeliveryCompanyCallback(DeliveryCompaySelecteActivity deliveryCompaySelecteActivity) {
        activity = deliveryCompaySelecteActivity;
    }

    @Override
    protected void onResult(ArrayList<DeliveryCompany> datas) {
        // A null result leaves the list empty and layoutManager and adapter null, which
        // LetterChangedListener checks before scrolling.
        if (datas != null) {
            activity.deliveryCompanies = datas;
            String[] data = new String[datas.size()];
            for (int i = 0; i < datas.size(); i++) {
                data[i] = datas.get(i).getName();
            }
            activity.companies = activity.buildCompanyList(data);
            // Sorting must precede creating the adapter, since its header logic shows a letter
            // only on the first row of each contiguous group.
            Collections.sort(activity.companies, activity.pinyinComparator);
            activity.layoutManager = new LinearLayoutManager(activity);
            activity.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            activity.mRecyclerView.setLayoutManager(activity.layoutManager);
            activity.adapter = new DeliveryCompanyAdapter(activity, activity.companies);
            activity.mRecyclerView.setAdapter(activity.adapter);
            activity.adapter.setOnItemClickListener(new CompanySelectListener(DeliveryCompanyCallback.this));
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
