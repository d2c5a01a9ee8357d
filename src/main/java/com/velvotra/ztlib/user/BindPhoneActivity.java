/*
 * Binds a phone number to the account described by the AppLoginForm passed in the intent extra
 * "form". When the user taps to get an SMS code, againClick starts a 60-second countdown on
 * tvAgain and sends the code request. bindClick copies the trimmed phone and code into that same
 * loginForm, and initSystemBar posts every form field to the register API. The bind button's
 * enabled state is recomputed whenever the agreement checkbox or either input changes. onDestroy
 * cancels a running countdown.
 */
package com.velvotra.ztlib.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.AppLoginForm;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;
import app.net.RequestHelper;

public class BindPhoneActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_user_input)
    ClearEditTextView edtUser;
    @BindView(R.id.edt_sms)
    ClearEditTextView edtSms;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_get_again)
    TextView tvAgain;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Parcelable form read in initView. bindClick writes phone and vcode into it right before
     * initSystemBar sends it, so the request carries the values typed at that moment.
     */
    AppLoginForm loginForm;

    /**
     * Null until the first valid code request; onDestroy cancels it if it is set.
     */
    private SmsCountDownTimer countDownTimer;

    /**
     * Drives the resend label: shows the remaining whole seconds on each tick, then restores the
     * "重新获取" text and re-enables the label when time runs out.
     */
    private class SmsCountDownTimer extends CountDownTimer {
        /**
         * CountDownTimer
         *
         * @param millisInFuture    总时长
         * @param countDownInterval 回调间隔
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvAgain.setText("重新获取");
            tvAgain.setEnabled(true);
        }

        /**
         * 倒计时
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the label update once the activity is finishing. The division truncates, so
            // 45300 ms left shows "45秒".
            if (!isFinishing()) {
                tvAgain.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "绑定手机号");
        // Must be read before tvName is filled below, which dereferences it.
        loginForm = getIntent().getParcelableExtra("form");
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        // MIUI gets its own light-mode call; other systems use the light-status-bar flag so dark
        // icons show on the white bar set above.
        if (AppContext.isMiui()) {
            StatusBarUtils.MIUISetStatusBarLightMode(getActivity(), true);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tvName.setText("Hi!" + loginForm.nickname);
        edtUser.addTextChangedListener(new BindInputWatcher());
        edtSms.addTextChangedListener(new BindInputWatcher());

        // Same rule as BindInputWatcher: enabled only while the box is checked and both trimmed
        // inputs pass ValidationUtils.isAvailable. Both places are needed because checking the box
        // changes no text.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> btnBind.setEnabled(isChecked && ValidationUtils.isAvailable(edtUser.getText().toString().trim()) && ValidationUtils.isAvailable(edtSms.getText().toString().trim())));

        // Html.fromHtml renders the <u> tag so the agreement name appears underlined; tapping it
        // opens UserProtocolActivity through registerTipClick.
        tvAgreement.setText(Html.fromHtml("注册即代表你已同意《<u>示例应用用户协议</u>》"));
    }

    @OnClick(R.id.tv_get_again)
    public void againClick() {
        // The phone is checked untrimmed here, while the bind-button rule trims it.
        String phone = edtUser.getText().toString();
        if (SafeStringUtil.isCellphone(phone)) {
            // A 60000 ms countdown ticking every 1000 ms. The label is disabled below, so a
            // disabled view takes no clicks and cannot start a second timer until onFinish
            // re-enables it.
            countDownTimer = new SmsCountDownTimer(60000, 1000);
            countDownTimer.start();
            requestPhoneCode(phone);
            tvAgain.setEnabled(false);
        } else {
            ToastUtil.showWarningToast("手机号码格式不正确");
        }
    }

    /**
     * 请求获取短信验证码
     *
     * @param phone 手机号
     */
    private void requestPhoneCode(String phone) {
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // BindPhoneSmsObserver receives the reply; the countdown has already started whether or
        // not the request succeeds.
        RequestHelper.getObservable(HttpApiFactory.api().getPhoneCode(phone, "3"), this)
                .subscribe(new BindPhoneSmsObserver(this));
    }

    @OnClick(R.id.btn_bind)
    public void bindClick() {
        // Checks the raw input with SafeStringUtil.isNumber, then stores the trimmed values in the
        // form.
        if (SafeStringUtil.isNumber(edtUser.getText().toString())) {
            if (loginForm != null) {
                loginForm.phone = edtUser.getText().toString().trim();
                loginForm.vcode = edtSms.getText().toString().trim();
                initSystemBar();
            } else {
                // Reached only when the intent carried no form.
                ToastUtil.showWarningToast("微信授权不成功");
            }
        } else {
            ToastUtil.showWarningToast("手机号码不合法");
        }
    }

    /**
     * 注册
     */
    private void initSystemBar() {
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // Sends every profile field from the form plus the phone and SMS code; BindPhoneObserver
        // receives the result.
        RequestHelper.getObservable(HttpApiFactory.api().wxRegister(loginForm.openid, loginForm.unionId, loginForm.nickname, loginForm.sex, loginForm.country,
                loginForm.province, loginForm.city, loginForm.headImgUrl, loginForm.phone, loginForm.vcode), this).subscribe(new BindPhoneObserver(this));
    }

    @OnClick(R.id.tv_agreement)
    public void registerTipClick() {
        startActivity(UserProtocolActivity.class);
    }

    /**
     * 输入框监听
     */
    private class BindInputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-evaluated after every edit of either input.
            btnBind.setEnabled(checkBox.isChecked() && ValidationUtils.isAvailable(edtUser.getText().toString().trim()) && ValidationUtils.isAvailable(edtSms.getText().toString().trim()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_bind_phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so the timer no longer touches tvAgain after the
        // activity is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
