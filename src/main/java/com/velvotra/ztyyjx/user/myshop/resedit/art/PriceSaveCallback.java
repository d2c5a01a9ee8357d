/*
 * Handles the result of saving a production's price. The result is stored in
 * ArtProductionTabActivity.currentProduction as received. In the first-run flow the rule page
 * opens next with "first" true. Otherwise the page closes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.os.Bundle;

import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class PriceSaveCallback extends BaseObserver<ArtProductionBean>{

    private final ArtProductionPriceActivity activity;
    PriceSaveCallback(ArtProductionPriceActivity activity){
        this.activity = activity;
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
        ToastUtil.showOkToast("保存成功");
        ArtProductionTabActivity.currentProduction = artProductionBean;
        // isFirst chooses whether this save continues the first-run setup chain or only ends an
        // edit.
        if(activity.isFirst){
            Bundle bundle = new Bundle();
            bundle.putBoolean("first",true);
            activity.startActivity(ArtProductionRuleActivity.class,bundle);
        }else {
            activity.finish();
        }
    }
}
