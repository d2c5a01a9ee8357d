/*
 * Handles the result of saving a production's detail page. A non-null result replaces the shared
 * ArtProductionTabActivity.currentProduction. In the first-run flow the price page opens next with
 * "first" set true. Otherwise the page closes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.os.Bundle;

import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 详情页保存回调
 */
class DetailSaveCallback extends BaseObserver<ArtProductionBean>{
    private final ArtProductionDetailActivity activity;
    DetailSaveCallback(ArtProductionDetailActivity activity){
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArtProductionBean artProductionBean) {
        DialogUtils.dissDialogForLoading();
        // A null result only dismisses the dialog, leaving the user on the page.
        if(artProductionBean!=null){
            ArtProductionTabActivity.currentProduction = artProductionBean;
            ToastUtil.showOkToast("保存成功");
            // The next page is opened without finishing this one, so back returns here.
            if(activity.firstStep){
                Bundle bundle = new Bundle();
                bundle.putBoolean("first",true);
                activity.startActivity(ArtProductionPriceActivity.class,bundle);
            }else {
                activity.finish();
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }
}
