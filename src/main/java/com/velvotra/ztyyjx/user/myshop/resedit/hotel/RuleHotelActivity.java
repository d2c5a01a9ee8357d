/*
 * Edits a hotel's sales rules: pay type, advance booking, cancellation, invoice, comment
 * visibility, check-in and check-out times and award percent. initView reads the mode and resource
 * id from the launch intent, fills the day and hour option lists, attaches listener objects to the
 * widgets and, in edit mode, copies FirstPageHotelActivity.hotelInfo into the form. The string
 * fields hold request values: validateRule first calls collectRuleData to copy widget state into
 * them and then checks them, and submitRule sends them in one API call whose result
 * RuleSaveObserver handles.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;
import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

import app.net.RequestHelper;

import java.util.ArrayList;

/**
 * 酒店销售规则
 */
public class RuleHotelActivity extends BaseCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.radio_appointment_group)
    RadioGroup radioAppointmentGroup;
    @BindView(R.id.radio_appointment_yes)
    RadioButton radioAppointmentYes;
    @BindView(R.id.radio_appointment_no)
    RadioButton radioAppointmentNo;
    @BindView(R.id.radio_cancel_group)
    RadioGroup radioCancelGroup;
    @BindView(R.id.radio_cancel_yes)
    RadioButton radioCancelYes;
    @BindView(R.id.radio_cancel_no)
    RadioButton radioCancelNo;
    @BindView(R.id.radio_invoice_group)
    RadioGroup radioInvoiceGroup;
    @BindView(R.id.radio_invoice_yes)
    RadioButton radioInvoiceYes;
    @BindView(R.id.radio_invoice_no)
    RadioButton radioInvoiceNo;
    @BindView(R.id.radio_comment_group)
    RadioGroup radioCommentGroup;
    @BindView(R.id.radio_comment_yes)
    RadioButton radioCommentYes;
    @BindView(R.id.radio_comment_no)
    RadioButton radioCommentNo;
    @BindView(R.id.user_store_rule_tq_yd_time_rl)
    RelativeLayout userStoreRuleTqYdTimeRl;
    @BindView(R.id.user_store_rule_tq_yd_time_edit)
    TextView userStoreRuleTqYdTimeEdit;
    @BindView(R.id.user_store_rule_tq_qx_time_rl)
    RelativeLayout userStoreRuleTqQxTimeRl;
    @BindView(R.id.user_store_rule_tq_qx_time_edit)
    TextView userStoreRuleTqQxTimeEdit;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.start_time)
    EditText startTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.end_time)
    EditText endTime;
    @BindView(R.id.btn_minues)
    ImageView btnMinues;
    @BindView(R.id.btn_plus)
    ImageView btnPlus;
    @BindView(R.id.edt_percent)
    EditText edtPercent;
    @BindView(R.id.user_store_rule_pay_type_edit)
    EditText userStoreRulePayTypeEdit;
    //奖励比例
    int awardPercent = 0;
    /**
     * Used when loadRuleData finds a stored award percent of zero or less, so edit mode shows 5
     * instead.
     */
    int defaultAwardPercent = 5;

    // 页面状态
    boolean isAddMode = true;
    /**
     * Extra carrying isAddMode; initView treats a missing extra as add mode.
     */
    public static final String KEY_PAGE_STATE = "key_page_state";
    /**
     * Resource id from the launch intent; submitRule sends it only in add mode (edit mode sends
     * FirstPageHotelActivity.resId), and RuleSaveObserver passes it to RichEditorActivity after an
     * add.
     */
    String newResId = "";
    public static final String KEY_NEW_RES_ID = "key_new_res_id";

    /**
     * Picker labels filled once by initDayHourOptions, days here and hours below; each label's
     * index equals its number, e.g. the 7-day label sits at index 7, so the find methods return
     * the number itself.
     */
    ArrayList<String> dayOptions = new ArrayList<>();
    ArrayList<String> hourOptions = new ArrayList<>();
    //选择框
    OptionPickerDialog awardDialog;
    private ConfirmFragmentDialog confirmDialog;

    public static final String YES_TEXT = "是";
    //支付方式
    String payType = "";
    //是否可预约,0:不可,1:可以
    String appointmentFlag = "";
    // 是否提供发票，0:不提供,1:提供
    String invoiceFlag = "";
    //预定提前天数
    String preDays = "";
    //预订提前小时
    String preHours = "";
    //是否可取消，0:不可以,1:可以
    String cancelFlag = "";
    //取消天数
    String cancelDays = "";
    //取消小时
    String cancelHours = "";
    //入住时间
    String intoTime = "";
    //离店时间
    String leaveTime = "";
    String commentFlag = "";
    //奖励比例
    String awardPercentText = "";

    /**
     * Launch helper; isAddMode picks add mode, which submits for newResId, or edit mode, which
     * preloads and updates the rule known to FirstPageHotelActivity.
     */
    public static void start(Context context, boolean isAddMode, String newResId) {
        Intent intent = new Intent(context, RuleHotelActivity.class);
        intent.putExtra(KEY_PAGE_STATE, isAddMode);
        intent.putExtra(KEY_NEW_RES_ID, newResId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_hotel_rule_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isAddMode = getIntent().getBooleanExtra(KEY_PAGE_STATE, true);
        newResId = getIntent().getStringExtra(KEY_NEW_RES_ID);

        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "销售规则");
        initDayHourOptions();
        bindListeners();

        // Edit mode relabels the button and preloads the form; add mode starts empty and labels
        // the button as a next step to the detail editor.
        if (!isAddMode) {
            // 如果是编辑模式: 1.按钮文字设置为保存 2.载入信息到表单
            addText.setText("保存");
            loadRuleData();
        } else {
            addText.setText("下一步,编辑详情页");
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back does not call super: it shows a confirmation whose confirm action finishes the
        // activity, so leaving takes a second tap.
        confirmDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> finish());
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss can throw after state is
        // saved, and nulling the field stops the destroyed activity from holding the dialog.
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    private void initDayHourOptions() {
        // Inclusive bounds give 31 day labels, 0 to 30, and 13 hour labels, 0 to 12.
        for (int dayIter = 0; dayIter <= 30; dayIter++) {
            dayOptions.add(dayIter + "天");
        }
        for (int hourIter = 0; hourIter <= 12; hourIter++) {
            hourOptions.add(hourIter + "小时");
        }
    }

    private void bindListeners() {
        // Every listener is constructed with this activity so it can reach back into its fields
        // and methods.
        radioAppointmentGroup.setOnCheckedChangeListener(new RuleAppointmentCheckListener(this));
        radioCancelGroup.setOnCheckedChangeListener(new RuleCancelCheckListener(this));
        userStoreRuleTqYdTimeRl.setOnClickListener(new RuleAppointAdvanceClickListener(this));
        userStoreRuleTqQxTimeRl.setOnClickListener(new RuleCancelAdvanceClickListener(this));
        rlStartTime.setOnClickListener(new RuleStartTimeClickListener(this));
        rlEndTime.setOnClickListener(new RuleEndTimeClickListener(this));
        btnMinues.setOnClickListener(new RuleHotelMinusListener(this));
        btnPlus.setOnClickListener(new RuleHotelPlusListener(this));
        add.setOnClickListener(new RuleHotelGuardClickListener(this));
    }

    private void loadRuleData() {
        // Every read goes through the shared FirstPageHotelActivity.hotelInfo, which has to be
        // loaded before edit mode opens this screen.
        int witchPayType = FirstPageHotelActivity.hotelInfo.getPayType();
        payType = String.valueOf(witchPayType);
        //设置支付方式
        if (witchPayType == 62) {
            userStoreRulePayTypeEdit.setText("全额付");
        } else {
            userStoreRulePayTypeEdit.setText("预定订金");
        }
        //是否提前预定
        String isPreBook = FirstPageHotelActivity.hotelInfo.getIsPreBook();
        // A null flag leaves the radio buttons and time row as laid out; only "1" counts as yes
        // and shows the row, any other value checks No and hides it.
        if (isPreBook != null) {
            if ("1".equals(isPreBook)) {
                radioAppointmentYes.setChecked(true);
                userStoreRuleTqYdTimeRl.setVisibility(View.VISIBLE);
                preDays = String.valueOf(FirstPageHotelActivity.hotelInfo.getPreDays());
                preHours = String.valueOf(FirstPageHotelActivity.hotelInfo.getPreHours());
                // Example: 2 days and 3 hours give preDays "2", preHours "3" and the row text
                // 2天3小时, in the same format as the picker labels.
                userStoreRuleTqYdTimeEdit.setText(preDays + "天" + preHours + "小时");
            } else {
                radioAppointmentNo.setChecked(true);
                userStoreRuleTqYdTimeRl.setVisibility(View.GONE);
            }
        }
        //是否可取消
        String isCancel = FirstPageHotelActivity.hotelInfo.getIsCancel();
        if (isCancel != null) {
            if ("1".equals(isCancel)) {
                radioCancelYes.setChecked(true);
                userStoreRuleTqQxTimeRl.setVisibility(View.VISIBLE);
                cancelDays = String.valueOf(FirstPageHotelActivity.hotelInfo.getCancelDays());
                cancelHours = String.valueOf(FirstPageHotelActivity.hotelInfo.getCancelHours());
                userStoreRuleTqQxTimeEdit.setText(cancelDays + "天" + cancelHours + "小时");
            } else {
                radioCancelNo.setChecked(true);
                userStoreRuleTqQxTimeRl.setVisibility(View.GONE);
            }
        }
        //入住时间 离店时间
        intoTime = FirstPageHotelActivity.hotelInfo.getIntoTime();
        // Only a non-null, non-empty time is shown; otherwise the EditText keeps whatever text it
        // had.
        if (!"".equals(intoTime)) {
            if (intoTime != null) {
                startTime.setText(intoTime);
            }
        }
        leaveTime = FirstPageHotelActivity.hotelInfo.getLeaveTime();
        if (!"".equals(leaveTime)) {
            if (leaveTime != null) {
                endTime.setText(leaveTime);
            }
        }
        //奖励比例
        awardPercent = FirstPageHotelActivity.hotelInfo.getAwardPercent();
        // Zero or negative values fall back to the default: 0 becomes 5, 12 stays 12.
        if (awardPercent <= 0) {
            awardPercent = defaultAwardPercent;
        }
        edtPercent.setText("" + awardPercent);
        //评论是否可见
        String isCommon = FirstPageHotelActivity.hotelInfo.getIsCommonVisiable();
        if (isCommon != null) {
            if ("1".equals(isCommon)) {
                radioCommentYes.setChecked(true);
            } else {
                radioCommentNo.setChecked(true);
            }
        }

        // Unlike the flags above, a null or unknown invoice value still checks No instead of
        // leaving the group unset.
        if ("1".equals(FirstPageHotelActivity.hotelInfo.isProvideInvoice)) {   //0:不提供,1:提供
            radioInvoiceYes.setChecked(true);
        } else {
            radioInvoiceNo.setChecked(true);
        }


    }

    /**
     * 从组件上收集数据,用于提交前的使用
     */
    private void collectRuleData() {
        // An empty payType, as in add mode where loadRuleData never runs, is sent as "62".
        if ("".equals(payType)) {
            payType = String.valueOf(62);
        }
        //是否显示评论
        if (radioCommentYes.isChecked()) {
            commentFlag = "1";
        } else {
            commentFlag = "0";
        }
        // 是否可取消
        if (radioCancelYes.isChecked()) {
            cancelFlag = "1";
        } else {
            cancelFlag = "0";
            cancelDays = "";
            cancelHours = "";
        }
        // 是否可预约
        if (radioAppointmentYes.isChecked()) {
            appointmentFlag = "1";
        } else {
            appointmentFlag = "0";
            preDays = "";
            preHours = "";
        }
        // 是否可提供发票
        if (radioInvoiceYes.isChecked()) {
            invoiceFlag = "1";
        } else {
            invoiceFlag = "0";
        }

        // The int awardPercent is sent, not the edtPercent text, so whatever changes the percent
        // has to update this field, not just the EditText.
        awardPercentText = String.valueOf(awardPercent);
        // Times come from the EditTexts, so both picker results and values loaded in edit mode
        // reach the request.
        intoTime = startTime.getText().toString();
        leaveTime = endTime.getText().toString();
    }

    /**
     * 验证表单
     */
    final boolean validateRule() {
        // collectRuleData must run first because every check reads the fields it fills; checking
        // stops at the first failing rule, which shows its warning toast and returns false.
        collectRuleData();

        if ("".equals(commentFlag)) {
            ToastUtil.showWarningToast("请选择评论是否可见");
            return false;
        }
        if ("".equals(cancelFlag)) {
            ToastUtil.showWarningToast("请选择是否可取消");
            return false;
        }
        if ("".equals(appointmentFlag)) {
            ToastUtil.showWarningToast("请选择是否可预定");
            return false;
        }
        if ("".equals(awardPercentText)) {
            ToastUtil.showWarningToast("请选择奖励比例");
            return false;
        }
        if ("".equals(intoTime)) {
            ToastUtil.showWarningToast("请选择入住时间");
            return false;
        }
        if ("".equals(leaveTime)) {
            ToastUtil.showWarningToast("请选择离店时间");
            return false;
        }
        // Advance days and hours are required only when Yes is checked; with No, collectRuleData
        // has already blanked them.
        if (radioAppointmentYes.isChecked() && ("".equals(preDays) || "".equals(preHours))) {
            ToastUtil.showWarningToast("请选择可提前预定的时间");
            return false;
        }
        if (radioCancelYes.isChecked() && ("".equals(cancelDays) || "".equals(cancelHours))) {
            ToastUtil.showWarningToast("请选择可提前取消预定的时间");
            return false;
        }

        return true;
    }

    /**
     * 提交销售规则
     */
    final void submitRule() {
        // Argument order must match updateHotelRuleInfo's parameters: the first twelve are all
        // Strings, so a swapped pair still compiles. The resource id follows the mode, newResId
        // when adding and FirstPageHotelActivity.resId when editing.
        RequestHelper.getObservable(HttpApiFactory.api().updateHotelRuleInfo(payType,
                appointmentFlag,
                invoiceFlag,
                preDays,
                preHours,
                cancelFlag,
                cancelDays,
                cancelHours,
                intoTime,
                leaveTime,
                commentFlag,
                awardPercentText,
                isAddMode ? newResId : FirstPageHotelActivity.resId,
                StoreManagementActivity.shopId), this)
                .subscribe(new RuleSaveObserver(this));
    }

    /**
     * Linear search for an exact label, e.g. "3天" returns 3; an unmatched label returns 0, the
     * same as "0天", so a miss looks like zero days.
     */
    final int findDayIndex(String day) {
        for (int index = 0; index < dayOptions.size(); index++) {
            if (dayOptions.get(index).equals(day)) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Same search over hourOptions: "12小时" gives 12, no match gives 0.
     */
    final int findHourIndex(String hour) {
        for (int index = 0; index < hourOptions.size(); index++) {
            if (hourOptions.get(index).equals(hour)) {
                return index;
            }
        }
        return 0;
    }

    final void showAppointAdvanceDialog() {
        // Both advance pickers replace awardDialog with a new dialog, so the field holds the
        // latest one; the chosen values go to the listener passed here.
        awardDialog = new OptionPickerDialog(this);
        awardDialog.show("提前预定时间", dayOptions, hourOptions, new RuleHotelBookTimeListener(this));
    }

    final void showCancelAdvanceDialog() {
        awardDialog = new OptionPickerDialog(this);
        awardDialog.show("提前取消时间", dayOptions, hourOptions, new RuleHotelCancelTimeListener(this));
    }

    final void showStartTimePicker() {
        // Both time pickers show under the same tag; the picked time reaches the listener, not a
        // return value.
        TimeChooseDialog fragment = TimeChooseDialog.newInstance();
        fragment.setListener(new RuleHotelStartTimeListener(this));
        fragment.show(getSupportFragmentManager(), "timeChoose");
    }

    final void showEndTimePicker() {
        TimeChooseDialog fragment = TimeChooseDialog.newInstance();
        fragment.setListener(new EndTimeSelectListener(this));
        fragment.show(getSupportFragmentManager(), "timeChoose");
    }

    String getCheckedRadioText(RadioGroup radioGroup) {
        RadioButton radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
        LogUtils.e(radioButton.getText().toString());
        return radioButton.getText().toString();
    }
}
