/*
 * Screen for editing a spot's sales rules: opening and closing times, award percentage, comment
 * visibility and invoice provision. start() passes a new-or-existing flag and a resource id, which
 * initView reads back before wiring the click listeners. For an existing spot, initView also fills
 * the views from FirstPageSpotActivity.spotInfo. On submit, checkInput first copies the view state
 * into the string fields through collectInput, then submit sends those strings, and
 * RuleSpotSaveSubscriber handles the reply.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

import app.net.RequestHelper;

public class RuleSpotActivity extends BaseCompatActivity {
    /**
     * Intent keys written by start() and read in initView; both sides must use these same
     * constants.
     */
    public static final String EXTRA_PAGE_STATE = "key_page_state";
    public static final String EXTRA_NEW_RES_ID = "key_new_res_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.btn_minues)
    ImageView btnMinues;
    @BindView(R.id.btn_plus)
    ImageView btnPlus;
    @BindView(R.id.edt_percent)
    EditText edtPercent;
    /**
     * Turned into awardPercentText by collectInput. fillFromSpot loads it from the stored spot and
     * falls back to defaultAwardPercent when the stored value is zero or less.
     */
    int awardPercent = 0; // 奖励比例
    int defaultAwardPercent = 5; // 默认奖励比例
    /**
     * When true, submit sends newResId and the save subscriber opens the detail editor. When
     * false, submit sends FirstPageSpotActivity.resId and the save subscriber closes the screen.
     */
    boolean isNew = true;
    String newResId = "";
    String beginTime = "";
    String endTimeValue = "";
    String isCommentVisible = "";
    @BindView(R.id.radio_comment_yes)
    RadioButton radioCommentYes;
    @BindView(R.id.radio_comment_no)
    RadioButton radioCommentNo;
    String isInvoiceProvided = "";
    String awardPercentText = "";
    @BindView(R.id.radio_invoice_yes)
    RadioButton radioInvoiceYes;
    @BindView(R.id.radio_invoice_no)
    RadioButton radioInvoiceNo;
    private ConfirmFragmentDialog exitDialog;

    public static void start(Context context, boolean isNew, String newResId) {
        Intent intent = new Intent(context, RuleSpotActivity.class);
        intent.putExtra(RuleSpotActivity.EXTRA_PAGE_STATE, isNew);
        intent.putExtra(RuleSpotActivity.EXTRA_NEW_RES_ID, newResId);
        context.startActivity(intent);
    }

    /**
     * Calls collectInput first, so the checks see what is on screen rather than values loaded
     * earlier. It stops at the first empty field with one warning toast and returns false, so the
     * user sees one message at a time.
     */
    final boolean checkInput() {
        collectInput();
        if ("".equals(isCommentVisible)) {
            ToastUtil.showWarningToast("请选择评论是否可见");
            return false;
        }
        if ("".equals(awardPercentText)) {
            ToastUtil.showWarningToast("请选择奖励比例");
            return false;
        }
        if ("".equals(beginTime)) {
            ToastUtil.showWarningToast("请选择开始营业时间");
            return false;
        }
        if ("".equals(endTimeValue)) {
            ToastUtil.showWarningToast("请选择结束营业时间");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_spot_rule_layout;
    }

    /**
     * Must run after the views are bound, since every target here is a bound field; initView calls
     * it.
     */
    private void bindListeners() {
        rlStartTime.setOnClickListener(new RuleSpotActionClickListener(this));
        rlEndTime.setOnClickListener(new RuleSpotAltActionClickListener(this));
        btnMinues.setOnClickListener(new PercentDecreaseClickListener(this));
        btnPlus.setOnClickListener(new PercentIncreaseClickListener(this));
        add.setOnClickListener(new RuleSpotSubmitListener(this));
    }

    /**
     * Dereferences the static FirstPageSpotActivity.spotInfo, so it must be set before an existing
     * spot is opened. Only a comment-visibility value of exactly 1 selects yes, and only the
     * invoice string "1" selects the yes radio. isInvoiceProvided is not set here, because
     * collectInput derives it from the radio later.
     */
    private void fillFromSpot() {
        beginTime = FirstPageSpotActivity.spotInfo.getBeginTime();
        endTimeValue = FirstPageSpotActivity.spotInfo.getEndTime();
        startTime.setText(beginTime);
        endTime.setText(endTimeValue);
        awardPercent = FirstPageSpotActivity.spotInfo.getAwardPercent();
        if (awardPercent <= 0) {
            awardPercent = defaultAwardPercent;
        }
        edtPercent.setText(awardPercent + "");
        if (FirstPageSpotActivity.spotInfo.getIsCommonVisiable() == 1) {
            radioCommentYes.setChecked(true);
            isCommentVisible = "1";
        } else {
            radioCommentNo.setChecked(true);
            isCommentVisible = "0";
        }
        if ("1".equals(FirstPageSpotActivity.spotInfo.isProvideInvoice)) {
            radioInvoiceYes.setChecked(true);
        } else {
            radioInvoiceNo.setChecked(true);
        }
    }

    /**
     * Overwrites every submitted string from the views. The times are whatever text the two
     * TextViews show, for example "9:05" after a picker choice.
     */
    private void collectInput() {
        if (radioCommentYes.isChecked()) {
            isCommentVisible = "1";
        } else {
            isCommentVisible = "0";
        }
        if (radioInvoiceYes.isChecked()) {
            isInvoiceProvided = "1";
        } else {
            isInvoiceProvided = "0";
        }
        awardPercentText = String.valueOf(awardPercent);
        beginTime = startTime.getText().toString();
        endTimeValue = endTime.getText().toString();
    }

    /**
     * 提交数据
     */
    final void submit() {
        // The resource id is chosen by isNew, and the shop id comes from the static
        // StoreManagementActivity.shopId. The fields are only current after collectInput, so
        // callers go through checkInput first.
        RequestHelper.getObservable(HttpApiFactory.api()
            .updateSpotRuleInfo(beginTime, endTimeValue, isCommentVisible,
                awardPercentText,
                isNew ? newResId : FirstPageSpotActivity.resId,
                isInvoiceProvided,
                StoreManagementActivity.shopId), this)
            .subscribe(new RuleSpotSaveSubscriber(this));
    }

    /**
     * Both pickers use the same dialog and tag; only the listener differs, and it decides which
     * TextView receives the chosen time.
     */
    final void showEndTimePicker() {
        TimeChooseDialog timeChooseDialog = TimeChooseDialog.newInstance();
        timeChooseDialog.setListener(new EndTimeListener(this));
        timeChooseDialog.show(getSupportFragmentManager(), "timeChoose");
    }

    final void showStartTimePicker() {
        TimeChooseDialog timeChooseDialog = TimeChooseDialog.newInstance();
        timeChooseDialog.setListener(new StartTimeListener(this));
        timeChooseDialog.show(getSupportFragmentManager(), "timeChoose");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The flag defaults to true when the extra is absent. getStringExtra returns null if the
        // id extra is missing.
        isNew = getIntent().getBooleanExtra(EXTRA_PAGE_STATE, true);
        newResId = getIntent().getStringExtra(EXTRA_NEW_RES_ID);
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(
            GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "销售规则");
        bindListeners();
        // An existing spot gets the save label and prefilled views. A new spot keeps empty fields
        // and a different button label.
        if (!isNew) {
            addText.setText("保存");
            fillFromSpot();
        } else {
            addText.setText(
                "下一步,编辑详情页");
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back does not leave at once; finish runs only from the confirm callback. The dialog is
        // kept in a field so onDestroy can close it.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> finish());
        exitDialog.show((getSupportFragmentManager()), "exit");
    }

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the
        // activity state has been saved. Clearing the field drops the reference.
        if (exitDialog != null) {
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        super.onDestroy();
    }

}
