/*
 * Edits a restaurant's sales rules: opening and closing times, optional lead times for advance
 * booking and for cancellation, invoice and comment switches, and an award percentage that the
 * buttons keep between 0 and 100. Lead times are picked as days plus hours but handled as total
 * hours, so loading splits a stored total by 24. Defaults are set first and then overwritten from
 * FoodTabActivity.foodInfo when ruleSet is false. Saving checks the inputs and sends one request,
 * and RxBus event 10006 finishes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResEditFoodInfo;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;
import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

import app.net.RequestHelper;

import java.util.ArrayList;

/**
 * Des:美食销售规则
 * The save request carries hours only, so the picked days are folded into the hours (days * 24 + hours).
 */
public class FoodRuleActivity extends BaseCompatActivity {

    Toolbar toolbar;
    RelativeLayout rlStartTime;
    TextView startTime;
    RelativeLayout rlEndTime;
    TextView endTime;
    CheckBox checkboxAdvance;
    RelativeLayout rlAdvanceTime;
    TextView tvAddvanceBookTime;
    CheckBox checkboxCancel;
    RelativeLayout rlCancelTime;
    TextView tvCanCancelTimel;
    RadioButton radioInvoiceYes;
    RadioButton radioInvoiceNo;
    RadioButton radioCommentYes;
    RadioButton radioCommentNo;
    EditText edtPercent;
    TextView tvSave;

    /**
     * Kept in step with edtPercent; the buttons change it by one within 0 to 100.
     */
    int awardPercent;
    /**
     * Day and hour parts of each lead time as digit strings. They are empty until loaded or
     * picked, and an empty day part blocks saving while its box is ticked.
     */
    String advanceDays = "", advanceHours = "", cancelDays = "", cancelHours = "";
    boolean isFirstSetup;
    /**
     * Picker choices: 31 day labels from "0天" to "30天" and 13 hour labels from "0小时" to "12小时",
     * built once in initView.
     */
    private final ArrayList<String> dayOptions = new ArrayList<>();
    private final ArrayList<String> hourOptions = new ArrayList<>();
    private ConfirmFragmentDialog exitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_food_rule;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isFirstSetup = getIntent().getBooleanExtra("first", false);
        setupToolbar(toolbar, "销售规则");
        tvSave.setText(isFirstSetup ? "下一步，设置桌台" : "保存");
        for (int i = 0; i <= 30; i++) {
            dayOptions.add(i + "天");
        }
        for (int i = 0; i <= 12; i++) {
            hourOptions.add(i + "小时");
        }
        edtPercent.addTextChangedListener(new RatePercentWatcher(this));
        // Defaults for a new rule: no invoice, comments shown, and both lead-time rows hidden; the
        // block below overrides these from stored info.
        radioInvoiceNo.setChecked(true);
        radioCommentYes.setChecked(true);
        rlAdvanceTime.setVisibility(View.GONE);
        rlCancelTime.setVisibility(View.GONE);

        // 已设置规则，填入
        if (!FoodTabActivity.ruleSet && FoodTabActivity.foodInfo != null) {
            ResEditFoodInfo info = FoodTabActivity.foodInfo;
            if (ValidationUtils.isAvailable(info.beginTime)) {
                startTime.setText(info.beginTime);
            }
            if (ValidationUtils.isAvailable(info.endTime)) {
                endTime.setText(info.endTime);
            }
            if ("1".equals(info.isPreBook)) {
                // Example: a preHours of "49" gives 49 / 24 = 2 days and 49 % 24 = 1 hour.
                int hours = toInt(info.preHours);
                advanceDays = String.valueOf(hours / 24);
                advanceHours = String.valueOf(hours % 24);
                tvAddvanceBookTime.setText("需提前" + advanceDays + "天" + advanceHours + "小时预订");
                checkboxAdvance.setChecked(true);
            }
            if ("1".equals(info.isCancel)) {
                int hours = toInt(info.cancelHours);
                cancelDays = String.valueOf(hours / 24);
                cancelHours = String.valueOf(hours % 24);
                tvCanCancelTimel.setText("需在消费日之前" + cancelDays + "天" + cancelHours + "小时取消预订");
                checkboxCancel.setChecked(true);
            }
            // The invoice switch is on only for "1", so null or any other value means no. Comments
            // are shown unless the value is exactly "0".
            radioInvoiceYes.setChecked("1".equals(info.isProvideInvoice));
            radioInvoiceNo.setChecked(!"1".equals(info.isProvideInvoice));
            radioCommentYes.setChecked(!"0".equals(info.isCommonVisiable));
            radioCommentNo.setChecked("0".equals(info.isCommonVisiable));
            awardPercent = toInt(info.awardPercent);
        }
        edtPercent.setText("" + awardPercent);
        edtPercent.setSelection(edtPercent.getText().toString().length());
    }

    private int toInt(String value) {
        // Parses through double so a value like "49.0" gives 49, dropping any fraction; null or
        // empty gives 0.
        return ValidationUtils.isAvailable(value) ? (int) Double.parseDouble(value) : 0;
    }

    int indexOfDay(String day) {
        // Returns the option's position, or 0 when the string is not among the options.
        int i = dayOptions.indexOf(day);
        return i < 0 ? 0 : i;
    }

    int indexOfHour(String hour) {
        int i = hourOptions.indexOf(hour);
        return i < 0 ? 0 : i;
    }

    public void percentClick(View view) {
        switch (view.getId()) {
            case R.id.btn_minues:
                // Clamps the value to 0..100. After either button the field is rewritten and the
                // cursor moves to the end.
                if (awardPercent > 0) {
                    awardPercent--;
                }
                break;
            case R.id.btn_plus:
                if (awardPercent < 100) {
                    awardPercent++;
                }
                break;
        }
        edtPercent.setText("" + awardPercent);
        edtPercent.setSelection(edtPercent.getText().toString().length());
    }

    public void advanceCheckClick(CompoundButton button, boolean isChecked) {
        // The lead-time row is visible only while its box is ticked.
        rlAdvanceTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public void cancelCheckClick(CompoundButton button, boolean isChecked) {
        rlCancelTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public void optionSelect(View view) {
        // Any other view opens the cancellation picker; both pickers offer the same day and hour
        // lists.
        if (view.getId() == R.id.user_store_rule_tq_yd_time_rl) {
            new OptionPickerDialog(this).show("提前预定时间", dayOptions, hourOptions, new AdvanceTimeSelectListener(this));
        } else {
            new OptionPickerDialog(this).show("提前取消时间", dayOptions, hourOptions, new CancelTimeSelectListener(this));
        }
    }

    public void timeOnclick(View view) {
        // rl_start_time sets the start text, and any other view sets the end text. Example: hour 9
        // and minute 5 are written as "09:05".
        final TextView target = view.getId() == R.id.rl_start_time ? startTime : endTime;
        TimeChooseDialog dialog = TimeChooseDialog.newInstance();
        dialog.setListener((hour, minute) -> target.setText(String.format("%02d:%02d", hour, minute)));
        dialog.show(getSupportFragmentManager(), "timeChoose");
    }

    public void saveClick() {
        String beginTime = startTime.getText().toString().trim();
        String finishTime = endTime.getText().toString().trim();
        // A time counts as chosen only once it contains a colon, which the time dialog's format
        // always adds.
        if (!beginTime.contains(":") || !finishTime.contains(":")) {
            ToastUtil.showWarningToast("请选择营业时间");
            return;
        }
        if (checkboxAdvance.isChecked() && !ValidationUtils.isAvailable(advanceDays)) {
            ToastUtil.showWarningToast("提前预定时间不能为空");
            return;
        }
        if (checkboxCancel.isChecked() && !ValidationUtils.isAvailable(cancelDays)) {
            ToastUtil.showWarningToast("提前取消时间不能为空");
            return;
        }
        // Unticked lead times are sent as "0". Example: 1 day and 6 hours gives 1 * 24 + 6 = 30.
        String preHours = checkboxAdvance.isChecked() ? String.valueOf(toInt(advanceDays) * 24 + toInt(advanceHours)) : "0";
        String cancelHoursSum = checkboxCancel.isChecked() ? String.valueOf(toInt(cancelDays) * 24 + toInt(cancelHours)) : "0";
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // The food id comes from FoodTabActivity.foodInfo, which must be set before saving;
        // FoodRuleSaveCallback handles the reply.
        RequestHelper.getObservable(HttpApiFactory.api().saveFoodEditRule(beginTime, finishTime,
                checkboxAdvance.isChecked() ? "1" : "0", radioInvoiceYes.isChecked() ? "1" : "0", preHours,
                checkboxCancel.isChecked() ? "1" : "0", cancelHoursSum, radioCommentYes.isChecked() ? "1" : "0",
                "" + awardPercent, "" + FoodTabActivity.foodInfo.id, StoreManagementActivity.shopId), this)
                .subscribe(new FoodRuleSaveCallback(this));
    }

    /**
     * Same event 10006 as the base info screen, so both screens close on it.
     */
    @Subscribe(code = 10006)
    public void completeFood() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // Back asks for confirmation, and only the dialog's action finishes the activity.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish());
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        if (exitDialog != null) {
            // Dismissed with state loss allowed because the activity is being destroyed.
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        RxBus.get().unRegister(this);
        super.onDestroy();
    }
}
