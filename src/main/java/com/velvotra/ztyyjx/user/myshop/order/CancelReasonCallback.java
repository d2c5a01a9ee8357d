/*
 * Receives cancel reasons for one order, copies their names into the activity's shared imageList
 * and shows them in the activity's option picker, creating the picker once and then reusing it.
 * The chosen reason goes to CancelReasonSelectListener, which reads this callback's activity and
 * orderNo.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.bean.CancelReson;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class CancelReasonCallback extends BaseObserver<ArrayList<CancelReson>> {
    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArrayList<CancelReson> list)
    {

        if(list!=null){
            // The list is cleared first so names from an earlier load do not pile up. An empty
            // reply still opens the picker, with no options.
            activity.imageList.clear();
            for(int p=0;p<list.size();p++){
                activity.imageList.add(list.get(p).getName());
            }
            if (activity.dialog == null) {
                activity.dialog = new OptionPickerDialog(activity);
            }
            activity.dialog.show("",activity.imageList ,new CancelReasonSelectListener(this));
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    final OrderDetailActivity activity;
    final String orderNo;

    CancelReasonCallback(OrderDetailActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }
}
