/*
 * Edits the sales rules of a resource and saves them in one request: recommendation percent,
 * comment visibility, invoice and postage. The values come from the static
 * SpecialtyTabActivity.preInfo, which must exist before this screen opens. They prefill the form
 * only while SpecialtyTabActivity.ruleSet is false. The plus and minus buttons step the percent
 * field and write it into edtPercent, which also carries a PercentTextWatcher. The activity stays
 * registered on RxBus from onCreate to onDestroy so that event code 10005 can close it.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.DecimalInputFilter;

import app.net.RequestHelper;

public class SpecialtyRuleActivity extends BaseCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edt_percent)
    protected EditText edtPercent;
    @BindView(R.id.radio_comment_yes)
    protected RadioButton radioCommentYes;
    @BindView(R.id.radio_comment_no)
    protected RadioButton radioCommentNo;
    @BindView(R.id.radio_invoice_yes)
    protected RadioButton radioInvoiceYes;
    @BindView(R.id.radio_invoice_no)
    protected RadioButton radioInvoiceNo;
    @BindView(R.id.edt_shipPrice)
    EditText edtShipPrice;
    @BindView(R.id.ll_ship_layout)
    protected View shipLayout;


    /**
     * This is the counter the plus and minus buttons step, and loadRuleInfo overwrites it with the
     * stored percent.
     */
    protected int percent = 1;
    /**
     * Controls whether the postage row is visible, prefilled and required. When false,
     * validateInput skips the postage check and the row is GONE.
     */
    protected boolean postageEnabled = true;
    public static final int MAX_PERCENT = 100;

    @BindView(R.id.tv_ship_title)
    TextView tvShipTitle;
    /**
     * Set from the "first" intent extra. When true, initView changes the save button's text.
     */
    public boolean firstStep;
    private ConfirmFragmentDialog exitDialog;


    /**
     * Both checks use trimmed text. The first check that fails shows its warning toast and returns
     * false, so one attempt shows at most one warning.
     */
    protected boolean validateInput() {

        if (!ValidationUtils.isAvailable(edtPercent.getText().toString().trim())) {
            ToastUtil.showWarningToast("请设置推荐比例");
            return false;
        }
        if (postageEnabled) {
            if (!ValidationUtils.isAvailable(edtShipPrice.getText().toString().trim())) {
                ToastUtil.showWarningToast("请设置邮费");
                return false;
            }
        }

        return true;

    }
    /**
     * Rules are prefilled only while the static ruleSet flag shared with SpecialtyTabActivity is
     * false.
     */
    protected boolean isRuleEditable() {
        return !SpecialtyTabActivity.ruleSet;
    }
    /**
     * RxBus delivers event code 10005 here while the activity is registered, and receiving it
     * closes the screen.
     */
    @Subscribe(code = 10005)
    public void completed() {
        finish();
    }
    /**
     * Reads preInfo, which initView has already checked for null. Any nonzero flag counts as yes,
     * so isCommonVisiable 2 checks the yes button and 0 checks the no button.
     */
    protected void loadRuleInfo() {
        percent = SpecialtyTabActivity.preInfo.awardPercent;
        edtPercent.setText("" + SpecialtyTabActivity.preInfo.awardPercent);
        // Puts the cursor at the end of the written number, for example after "15" at position 2.
        edtPercent.setSelection(edtPercent.getText().toString().length());

        if (SpecialtyTabActivity.preInfo.isCommonVisiable != 0) {
            radioCommentYes.setChecked(true);
        } else {
            radioCommentNo.setChecked(true);
        }
        if (SpecialtyTabActivity.preInfo.isProvideInvoice != 0) {
            radioInvoiceYes.setChecked(true);
        } else {
            radioInvoiceNo.setChecked(true);
        }
        if (postageEnabled) {
            edtShipPrice.setText("" + SpecialtyTabActivity.preInfo.postage);
        }

    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // If the extra is absent, the value defaults to false.
        firstStep = getIntent().getBooleanExtra("first", false);
        setupToolbar(toolbar, "销售规则");
        // Without the shared resource info there is nothing to show or save.
        if (SpecialtyTabActivity.preInfo == null) {
            finish();
            return;
        }
        if (firstStep) {
            tvSave.setText("下一步，编辑详情页");
        }
        if (isRuleEditable()) {
            loadRuleInfo();
        }
        // This filter is set after loadRuleInfo has written the postage, so that prefilled value
        // is not re-checked and only later input is.
        edtShipPrice.setFilters(new InputFilter[] {new DecimalInputFilter()});

        SafeStringUtil.setStrToRed(tvShipTitle, "*");
        shipLayout.setVisibility(postageEnabled ? View.VISIBLE : View.GONE);
        // The watcher is attached after loadRuleInfo's setText calls, so prefilling the form does
        // not notify it.
        edtPercent.addTextChangedListener(new PercentTextWatcher(this));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_specialty_sell_rule;
    }

    @OnClick({R.id.btn_minues, R.id.btn_plus})
    public void changePercent(View view) {

        // Only the in-memory counter changes here. For example, percent 5 plus one click on plus
        // becomes 6 and is then written back as "6".
        switch (view.getId()) {
            case R.id.btn_plus:
                percent++;

                break;
            case R.id.btn_minues:
                percent--;
                break;
        }

        // Writing the text this way also notifies the PercentTextWatcher attached in initView.
        edtPercent.setText("" + percent);

    }
    /**
     * Shows the loading dialog and sends preInfo's id, the untrimmed percent text, "1" or "0" from
     * each yes button and the trimmed postage text. RuleSaveCallback handles the reply. The
     * postage text is sent even when postage is hidden.
     */
    protected void submitRule() {
        if (!validateInput()) {
            return;
        }
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        RequestHelper.getObservable(HttpApiFactory.api().saveResEditPreRuleInfo("" + SpecialtyTabActivity.preInfo.id,
                edtPercent.getText().toString(),
                radioCommentYes.isChecked() ? "1" : "0",
                radioInvoiceYes.isChecked() ? "1" : "0",
                edtShipPrice.getText().toString().trim()), this)
                .subscribe(new RuleSaveCallback(this));
    }

    @Override
    public void onBackPressedSupport() {
        // Back never closes the screen directly and instead shows a confirm dialog whose action
        // finishes the activity. The dialog is kept in a field so onDestroy can dismiss it.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> {
            finish();
        });
        exitDialog.show(getSupportFragmentManager(), "exit");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }
    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss can throw once state has
        // been saved during teardown.
        if (exitDialog != null) {
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        // This matches the register call in onCreate, so the bus stops calling completed on a
        // destroyed activity.
        RxBus.get().unRegister(this);
        super.onDestroy();
    }

    @OnClick(R.id.tv_save)
    public void saveClick() {
        submitRule();
    }
}
