/*
 * Handles the result of saving a production's rules, the last page of the first-run chain here.
 * The result replaces ArtProductionTabActivity.currentProduction. In the first run, the rich
 * editor opens on that production's detail text. Otherwise the page closes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

//规则保存回调
class RuleSaveCallback extends BaseObserver<ArtProductionBean>{

    private final ArtProductionRuleActivity activity;
    RuleSaveCallback(ArtProductionRuleActivity activity){
        this.activity = activity;
    }
    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArtProductionBean artProductionBean) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("保存成功");
        ArtProductionTabActivity.currentProduction = artProductionBean;
        if(activity.isFirst){
            // The saved production's id and detail are read after the static field is assigned.
            // SafeStringUtil supplies the detail text passed to the editor.
            RichEditorActivity.start(activity.getActivity(),true,"106",ArtProductionTabActivity.currentProduction.id+"",SafeStringUtil.getSafeString(ArtProductionTabActivity.currentProduction.detail));
        }else {
            activity.finish();
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }
}
