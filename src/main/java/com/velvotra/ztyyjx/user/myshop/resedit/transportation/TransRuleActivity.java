package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.os.Bundle;

import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.user.myshop.resedit.specialty.SpecialtyRuleActivity;

import app.net.RequestHelper;

/**
 * Rule-editing screen for the transport resource, built on the hooks of SpecialtyRuleActivity but
 * reading and writing TransTabActivity.transInfo. loadRuleInfo fills the award percent and the
 * comment and invoice radio buttons from the shared record. Once validateInput passes, submitRule
 * sends the id, the percent and two "1"/"0" flags, and TransRuleSaveCallback handles the reply.
 * The rule is editable only while ruleSet is false, and event code 10007 on RxBus closes the
 * screen.
 */
public class TransRuleActivity extends SpecialtyRuleActivity {
    @Override
    protected void loadRuleInfo() {
        percent = TransTabActivity.transInfo.awardPercent;
        edtPercent.setText(TransTabActivity.transInfo.awardPercent + "");
        edtPercent.setSelection(edtPercent.getText().toString().length());
        // Any nonzero value counts as yes; for example, 2 checks the yes button just as 1 does.
        if (TransTabActivity.transInfo.isCommonVisiable != 0) radioCommentYes.setChecked(true);
        else radioCommentNo.setChecked(true);
        if (TransTabActivity.transInfo.isProvideInvoice != 0) radioInvoiceYes.setChecked(true);
        else radioInvoiceNo.setChecked(true);
    }

    @Override
    protected void submitRule() {
        if (validateInput()) {
            DialogUtils.showDialogForLoading(getActivity(), "通信中...");
            // Both flags send "1" when their yes button is checked and "0" otherwise, although the
            // two conditions are written in opposite form.
            RequestHelper.getObservable(HttpApiFactory.api().saveTransEditRule(
                    TransTabActivity.transInfo.id + "",
                    edtPercent.getText().toString(),
                    radioInvoiceYes.isChecked() ? "1" : "0",
                    !radioCommentYes.isChecked() ? "0" : "1"
            ), this).subscribe(new TransRuleSaveCallback(this));
        }
    }

    @Override
    protected boolean isRuleEditable() {
        return !TransTabActivity.ruleSet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already false while the base class runs its own
        // onCreate.
        postageEnabled = false;
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    private ConfirmFragmentDialog confirmDialog;

    @Override
    public void onBackPressedSupport() {
        confirmDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish());
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        RxBus.get().unRegister(this);
        super.onDestroy();
    }

    @Subscribe(code = 10007)
    public void completeTrans() {
        finish();
    }
}
