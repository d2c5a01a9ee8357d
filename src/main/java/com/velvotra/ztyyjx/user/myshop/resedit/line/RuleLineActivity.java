/*
 * Edits and submits a line resource's sales rules: award percent, comment visibility, invoice,
 * insurance, cancellation and a disparityPrice text field. In edit mode (pageState false),
 * initView fills the form from the static FirstPageLineActivity.lineInfo. In create mode the form
 * is left as the layout defines it, and the rules are submitted against the new resource id passed
 * in the intent. collectFormValues turns each radio pair into "1" or "0" and the award percent
 * into text. submitRule sends those values and passes the reply to RuleLineSaveCallback. A back
 * press asks for confirmation before the screen finishes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.DecimalInputFilter;

import app.net.RequestHelper;

public class RuleLineActivity extends BaseCompatActivity {

    /**
     * Shared by start and initView. The keys are public, so other code can build the intent
     * directly.
     */
    public static final String pageStateKey = "key_page_state";
    public static final String newResIdKey = "key_new_res_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.btn_minues)
    ImageView btnMinues;
    @BindView(R.id.btn_plus)
    ImageView btnPlus;
    @BindView(R.id.edt_percent)
    EditText edtPercent;
    @BindView(R.id.radio_invoice_yes)
    RadioButton radioInvoiceYes;
    @BindView(R.id.radio_invoice_no)
    RadioButton radioInvoiceNo;
    @BindView(R.id.radio_comment_yes)
    RadioButton radioCommentYes;
    @BindView(R.id.radio_comment_no)
    RadioButton radioCommentNo;
    @BindView(R.id.radio_accidents_yes)
    RadioButton radioAccentsYes;
    @BindView(R.id.radio_accidents_no)
    RadioButton radioAccentsNo;
    @BindView(R.id.radio_cancel_yes)
    RadioButton radioCancelYes;
    @BindView(R.id.radio_cancel_no)
    RadioButton radioCancelNo;
    @BindView(R.id.edt_single_input)
    EditText edtSingleInput;

    /**
     * Whole-number award percent. It stays 0 in create mode unless changed elsewhere. In edit
     * mode, a stored value at or below 0 is replaced by defaultPercent.
     */
    int awardPercent = 0;
    int defaultPercent = 5;
    boolean isCreate = true;
    String newResId = "";
    String commentFlag = "";
    String invoiceFlag = "";
    /**
     * insuranceFlag, cancelFlag and singlePrice stay null until collectFormValues runs.
     */
    String insuranceFlag;
    String cancelFlag;
    String awardPercentText = "";
    String singlePrice;
    private ConfirmFragmentDialog exitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_line_rule_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra defaults to true, so the screen opens in create mode unless told
        // otherwise.
        isCreate = getIntent().getBooleanExtra(pageStateKey, true);
        // Null when the extra is absent. It is only sent when isCreate is true.
        newResId = getIntent().getStringExtra(newResIdKey);
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "销售规则");
        bindClickListeners();
        // Edit mode labels the button "save" and pre-fills the form. Create mode labels it as the
        // next step toward the detail page.
        if (!isCreate) {
            addText.setText("保存");
            fillFormFromInfo();
        } else {
            addText.setText("下一步,编辑详情页");
        }
    }

    // 点击监听器
    private void bindClickListeners() {
        btnMinues.setOnClickListener(new DecreasePercentListener(this));
        btnPlus.setOnClickListener(new RuleLinePercentIncrementListener(this));
        add.setOnClickListener(new RuleLineSubmitClickListener(this));
    }

    // 验证输入
    final boolean validateInput() {
        // Refreshes every flag from the widgets before the checks, so the checks see the current
        // form, not the values set by fillFormFromInfo.
        collectFormValues();
        if ("".equals(commentFlag)) {
            ToastUtil.showWarningToast("请选择评论是否可见");
            return false;
        } else if ("".equals(awardPercentText)) {
            ToastUtil.showWarningToast("请选择奖励比例");
            return false;
        }
        return true;
    }

    // 从 lineInfo 填充表单
    private void fillFormFromInfo() {
        awardPercent = FirstPageLineActivity.lineInfo.getAwardPercent();
        // For example, a stored percent of 0 or -3 is shown as 5, while 8 stays 8.
        if (awardPercent <= 0) awardPercent = defaultPercent;
        edtPercent.setText(awardPercent + "");
        // Only 1 means visible; any other number checks the "no" button.
        if (FirstPageLineActivity.lineInfo.getIsCommonVisiable() == 1) {
            radioCommentYes.setChecked(true);
            commentFlag = "1";
        } else {
            radioCommentNo.setChecked(true);
            commentFlag = "0";
        }
        // Each "yes" button is checked only for the exact string "1". Null or any other value
        // checks the "no" button.
        if ("1".equals(FirstPageLineActivity.lineInfo.isProvideInvoice)) radioInvoiceYes.setChecked(true);
        else radioInvoiceNo.setChecked(true);
        if ("1".equals(FirstPageLineActivity.lineInfo.isContainInsurance)) radioAccentsYes.setChecked(true);
        else radioAccentsNo.setChecked(true);
        if ("1".equals(FirstPageLineActivity.lineInfo.isCancelBook)) radioCancelYes.setChecked(true);
        else radioCancelNo.setChecked(true);
        edtSingleInput.setText(SafeStringUtil.getSafeString(FirstPageLineActivity.lineInfo.disparityPrice));
        // The decimal filter is added after setText, so the pre-filled price is not passed through
        // it; only later edits are filtered.
        edtSingleInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    // 收集表单值
    private void collectFormValues() {
        // Each pair becomes "1" when its "yes" button is checked and "0" otherwise, including when
        // neither button is checked.
        commentFlag = radioCommentYes.isChecked() ? "1" : "0";
        invoiceFlag = radioInvoiceYes.isChecked() ? "1" : "0";
        insuranceFlag = radioAccentsYes.isChecked() ? "1" : "0";
        cancelFlag = radioCancelYes.isChecked() ? "1" : "0";
        // For example, an awardPercent of 5 becomes "5".
        awardPercentText = String.valueOf(awardPercent);
        // Trimmed, so " 12.5 " is sent as "12.5"; an empty field is sent as an empty string.
        singlePrice = edtSingleInput.getText().toString().trim();
    }

    // 保存规则
    final void submitRule() {
        // Create mode targets the id of the resource just created, and edit mode targets the
        // shared resId. cancelFlag is passed before insuranceFlag, the reverse of the field order,
        // so this argument order must match updateLineRuleInfo.
        RequestHelper.getObservable(
                HttpApiFactory.api().updateLineRuleInfo(
                        isCreate ? newResId : FirstPageLineActivity.resId,
                        awardPercentText, commentFlag, invoiceFlag,
                        cancelFlag, insuranceFlag, singlePrice
                ), this
        ).subscribe(new RuleLineSaveCallback(this));
    }

    /**
     * pageState true means create mode, and newResId is only used in that mode.
     */
    public static void start(Context context, boolean pageState, String newResId) {
        Intent starter = new Intent(context, RuleLineActivity.class);
        starter.putExtra(pageStateKey, pageState);
        starter.putExtra(newResIdKey, newResId);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressedSupport() {
        // Builds a new dialog on each back press and keeps the reference so onDestroy can dismiss
        // it. Confirming the dialog finishes the activity.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> finish());
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss raises once the state is
        // saved, for example when the activity is destroyed while the dialog is showing.
        if (exitDialog != null) {
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        super.onDestroy();
    }
}
