/*
 * Loads the cancel reasons for one order and shows them in a picker. The names are copied into the
 * activity's shared orderNoList and shown in a lazily created OptionPickerDialog. When a reason is
 * picked, ReasonSelectListener reads this callback's orderNo and starts the cancel.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.bean.CancelReson;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class CancelReasonLoadCallback extends BaseObserver<ArrayList<CancelReson>> {
    final OrderListActivity activity;
    final String orderNo;

    CancelReasonLoadCallback(OrderListActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onResult(ArrayList<CancelReson> list) {
        if (list != null) {
            // Cleared first so names from an earlier load do not pile up, since the same list
            // object is reused on every load.
            activity.orderNoList.clear();
            for (int i = 0; i < list.size(); i++) {
                activity.orderNoList.add(list.get(i).getName());
            }

            // Created on first use and kept on the activity, so later loads reuse the same dialog.
            if (activity.resEditDialog == null)
                activity.resEditDialog = new OptionPickerDialog(activity);
            // The title is empty. The listener holds this callback so it can pass orderNo on with
            // the chosen option.
            activity.resEditDialog.show("", activity.orderNoList, new ReasonSelectListener(this));
        }
    }

    /**
     * Errors are ignored here: no dialog and no toast appear.
     */
    @Override
    protected void onApiError(ApiException e) {

    }
}
