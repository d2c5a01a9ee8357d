/*
 * Edits the sales rules of the shared ArtProductionTabActivity.currentProduction: an award percent
 * plus three yes/no choices (invoice, comment and custom), each shown as a pair of radio buttons.
 * initView fills them through fillFields unless isRuleLoaded is set, and the minus and plus
 * buttons step the percent. saveClick checks the percent field before submitRule posts everything.
 * Like the price screen, it is registered with RxBus for its whole lifetime and finishes on bus
 * code 100015.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import app.net.RequestHelper;

public class ArtProductionRuleActivity extends BaseCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.radio_invoice_yes)
    RadioButton radioInvoiceYes;
    @BindView(R.id.radio_invoice_no)
    RadioButton radioInvoiceNo;
    @BindView(R.id.radio_comment_yes)
    RadioButton radioCommentYes;
    @BindView(R.id.radio_comment_no)
    RadioButton radioCommentNo;
    @BindView(R.id.radio_custom_yes)
    RadioButton radioCustomYes;
    @BindView(R.id.radio_custom_no)
    RadioButton radioCustomNo;

    public static final int defaultPercent = 100;
    @BindView(R.id.edt_percent)
    protected EditText edtPercent;
    @BindView(R.id.check_visiable)
    protected CheckBox checkVisiable;
    @BindView(R.id.check_customization)
    CheckBox checkCustom;


    /**
     * Working copy of the percent that the minus and plus buttons change. It starts at 1 and is
     * replaced by the product's awardPercent in fillFields.
     */
    protected int percent = 1;
    protected boolean isFirst;


    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_art_production_rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Subscribe(code = 100015)
    public void completed() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "销售规则");
        isFirst = getIntent().getBooleanExtra("first", false);
        if(isFirst){
            tvSave.setText("下一步，编辑详情页");
        }
        if (!ArtProductionTabActivity.isRuleLoaded) {
            fillFields();
        }
        // The watcher is added after the fields are filled, so the setText in fillFields does not
        // reach it. Later edits do reach it, including those made by changePercent.
        edtPercent.addTextChangedListener(new PercentTextWatcher(this));
    }

    protected void fillFields() {
        percent = ArtProductionTabActivity.currentProduction.awardPercent;
        edtPercent.setText("" + percent);
        edtPercent.setSelection(edtPercent.getText().toString().length());

        // Each flag maps nonzero to the yes button and zero to the no button; for example,
        // isProvideInvoice 2 still checks radioInvoiceYes.
        if (ArtProductionTabActivity.currentProduction.isProvideInvoice != 0) {
            radioInvoiceYes.setChecked(true);
        } else {
            radioInvoiceNo.setChecked(true);
        }

        if (ArtProductionTabActivity.currentProduction.isCommonVisiable != 0) {
            radioCommentYes.setChecked(true);
        } else {
            radioCommentNo.setChecked(true);
        }

        if (ArtProductionTabActivity.currentProduction.isCustomized != 0) {
            radioCustomYes.setChecked(true);
        } else {
            radioCustomNo.setChecked(true);
        }
    }

    /**
     * Steps the stored percent field by one, not the value parsed from the edit text, then writes
     * the result back into the edit text. For example, percent 5 followed by a plus tap shows 6.
     */
    @OnClick({R.id.btn_minues, R.id.btn_plus})
    public void changePercent(View view) {
        switch (view.getId()) {
            case R.id.btn_minues:
                percent--;
                break;
            case R.id.btn_plus:
                percent++;
                break;


        }
        edtPercent.setText("" + percent);
    }

    @OnClick(R.id.tv_save)
    public void saveClick() {
        // Only the percent is checked; the radio pairs are sent as they stand.
        if (!checkPercent()) {
            return;
        }
        submitRule();
    }

    private boolean checkPercent() {
        if (ValidationUtils.isAvailable(edtPercent.getText().toString().trim())) {
            return true;
        } else {
            ToastUtil.showWarningToast("请设置推荐比例");
            return false;
        }
    }

    /**
     * Finds the checked button of the group by its id, logs its label text and returns that text.
     */
    private String getCheckedText(RadioGroup radioGroup) {
        RadioButton button = findViewById(radioGroup.getCheckedRadioButtonId());
        LogUtils.e(button.getText().toString());
        return button.getText().toString();
    }

    private void submitRule() {
        DialogUtils.showDialogForLoading(getActivity(), "加载中..");
        // Sends the percent text as typed and the product id as text. Then come the comment,
        // custom and invoice choices, each "1" when its yes button is checked and "0" otherwise,
        // followed by the shop id. RuleSaveCallback handles the reply.
        RequestHelper.getObservable(HttpApiFactory.api().updateArtProductionRule(edtPercent.getText().toString(), "" + ArtProductionTabActivity.currentProduction.id, radioCommentYes.isChecked() ? "1" : "0"
                        , radioCustomYes.isChecked() ? "1" : "0"
                        , radioInvoiceYes.isChecked() ? "1" : "0"
                        , StoreManagementActivity.shopId), this)
                .subscribe(new RuleSaveCallback(this));
    }

    /**
     * Back asks for confirmation first; only the confirm action calls finish.
     */
    @Override
    public void onBackPressedSupport() {
        ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish()).show(getSupportFragmentManager(), "exit");
    }
}
