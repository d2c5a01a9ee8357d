/*
 * Observer for a hide-status change described by a ResEditListHideForm. On success it toasts,
 * passes the form's hide status to the adapter's updateitem and finishes the activity, in that
 * order. For API error code 11244 it shows a ConfirmFragmentDialog whose action starts
 * ArtistManagerActivity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import com.velvotra.ztlib.bean.ResEditListHideForm;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.art.ArtistManagerActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class HideResultObserver extends BaseObserver<Object> {
    final MyResEditListActivity activity;
    final ResEditListHideForm form;
    HideResultObserver(MyResEditListActivity activity,ResEditListHideForm form){
        this.activity = activity;
        this.form = form;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onResult(Object obj) {
        ToastUtil.showOkToast("修改成功");
        activity.adapter.updateitem(form.getHideStatus());
        activity.finish();
    }

    @Override
    protected void onApiError(ApiException e) {
        // Error codes other than 11244 get no handling in this override.
        if (e.getCode()==11244){
            ConfirmFragmentDialog.newInstance("该作品所属艺术家已下架\n若上架作品需要公开艺术家", "去设置", () -> {
                activity.startActivity(ArtistManagerActivity.class);
            }).show(activity.getSupportFragmentManager(), "set");
        }
    }
}
