/*
 * Builds MyResListActivity's type tabs from a sort-label response; the error and disposable hooks
 * do nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class SortLabelObserver extends BaseObserver<ArrayList<SortLabelBean>> {
    final MyResListActivity activity;
    SortLabelObserver(MyResListActivity activity){
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArrayList<SortLabelBean> sortLabelBeans) {
        if (sortLabelBeans != null) {
            // A non-null response is placed after one local label that has only its name set, so
            // an empty list still yields one tab; a null response adds nothing.
            SortLabelBean sortLabelBean = new SortLabelBean();
            sortLabelBean.setLableName("全部");
            activity.sortLabels.add(sortLabelBean);
            activity.sortLabels.addAll(sortLabelBeans);
            // Loops over all of sortLabels, not only this response, so tab index equals list index
            // only when the list started empty.
            for (int i = 0; i < activity.sortLabels.size(); i++) {
                activity.typeTab.addTab(activity.typeTab.newTab().setCustomView(activity.getTypeTabView(activity.sortLabels, i)));//添加tab选项卡
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }
}
