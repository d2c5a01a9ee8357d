/*
 * Handles the save response for transport rules: it closes the loading dialog, shows a saved toast
 * and stores the result in the static TransTabActivity.transInfo. In the first step it then opens
 * the rich text editor for the saved record; otherwise it closes the rules screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import com.velvotra.ztlib.bean.ResEditTransInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class TransRuleSaveCallback extends BaseObserver<ResEditTransInfo> {

    final TransRuleActivity activity;

    TransRuleSaveCallback(TransRuleActivity activity) {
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
    protected void onResult(ResEditTransInfo o) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("保存成功");
        TransTabActivity.transInfo = o;

        // transInfo must be assigned before this branch because the editor start reads its id.
        if (activity.firstStep) {
            RichEditorActivity.start(activity.getActivity(), true, "6", TransTabActivity.transInfo.id + "");
        } else {
            activity.finish();
        }
    }
}
