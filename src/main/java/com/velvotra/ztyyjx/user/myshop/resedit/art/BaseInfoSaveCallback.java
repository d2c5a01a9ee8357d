/*
 * Handles the result of saving an art production's base info. A non-null result is stored in the
 * shared static ArtProductionTabActivity.currentProduction, and its id is copied into the
 * activity. The first run of the flow then goes on to the detail page. A later edit closes the
 * page instead. The loading dialog is dismissed on success and on API error.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.os.Bundle;

import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class BaseInfoSaveCallback extends BaseObserver<ArtProductionBean> {
    private final ArtProductionBaseInfoActivity activity;

    BaseInfoSaveCallback(ArtProductionBaseInfoActivity activity) {
        this.activity  = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(ArtProductionBean artProductionBean) {
        DialogUtils.dissDialogForLoading();
        // A null result only closes the loading dialog; the user stays on the page with no toast.
        if(artProductionBean!=null){
            ArtProductionTabActivity.currentProduction = artProductionBean;
            // The numeric id is turned into a string by concatenating it with an empty string.
            activity.artId = artProductionBean.id +"";
            ToastUtil.showOkToast("保存成功");
            if(activity.first){
                //提示下个页面
                Bundle bundle = new Bundle();
                bundle.putBoolean("first",true);
                activity.startActivity(ArtProductionDetailActivity.class,bundle);
                // The integer event 1013 is posted on the RxBus only in the first-run branch,
                // after the detail page is started.
                RxBus.get().send(1013);
            }else {
                activity.finish();
            }

        }
    }
}
