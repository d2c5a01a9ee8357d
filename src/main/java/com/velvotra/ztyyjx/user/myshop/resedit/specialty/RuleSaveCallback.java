/*
 * Handles the response to a rule save for SpecialtyRuleActivity. On success it closes the loading
 * dialog, shows a toast and replaces the shared SpecialtyTabActivity.preInfo with the returned
 * record. Then firstStep decides whether to open the rich editor or finish the activity. On an API
 * error it only closes the loading dialog, so the page stays open.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import app.net.BaseObserver;

import com.velvotra.ztlib.bean.ResEditPreInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;

import io.reactivex.disposables.Disposable;

class RuleSaveCallback extends BaseObserver<ResEditPreInfo> {
    final SpecialtyRuleActivity activity;

    RuleSaveCallback(SpecialtyRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ResEditPreInfo resEditPreInfo) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("保存成功");
        SpecialtyTabActivity.preInfo = resEditPreInfo;

        // 首次设置时跳转到富文本编辑页，否则关闭页面
        if (activity.firstStep) {
            // Arguments come from the preInfo stored just above, so this must follow that
            // assignment; the id becomes a string by concatenation. The rule page is not finished
            // in this branch.
            RichEditorActivity.start(activity.getActivity(), true, "5", SpecialtyTabActivity.preInfo.id + "", SafeStringUtil.getSafeString(SpecialtyTabActivity.preInfo.detail));
        } else {
            activity.finish();
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }
}
