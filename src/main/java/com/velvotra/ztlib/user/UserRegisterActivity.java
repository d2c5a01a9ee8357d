/*
 * Registers a user by phone number, or, when started with type "modify_password", resets the
 * password. The user requests an SMS code, which starts a 60-second countdown on the send button.
 * The user then enters the code and the password twice and ticks the agreement box. Text watchers
 * and the checkbox listener keep the submit button enabled only while all four trimmed fields pass
 * ValidationUtils.isAvailable and the box is checked. On submit, validateInput runs, the password
 * is MD5-hashed, and the register or modify-password request is sent, with callback classes
 * handling the reply.
 */
package com.velvotra.ztlib.user;

import android.content.Intent;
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

import com.velvotra.ztyyjx.R;
import app.net.RequestHelper;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.Md5Utils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;

public class UserRegisterActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edt_phone_input)
    ClearEditTextView edtPhone;
    @BindView(R.id.edt_code)
    ClearEditTextView edtCode;
    @BindView(R.id.edt_psw)
    ClearEditTextView edtPsw;
    @BindView(R.id.edt_psw_again)
    ClearEditTextView edtPswAgain;

    @BindView(R.id.btn_send_sms)
    TextView btnSendMsm;
    @BindView(R.id.btn_register)
    Button btnNext;

    @BindView(R.id.register_tip)
    View registerTip;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Holds the current countdown. A new one is created on each send, and onDestroy cancels it.
     */
    private SmsCountDownTimer smsTimer;
    /**
     * Holds the mode from the "type" extra. Any value other than "modify_password" takes the
     * registration path.
     */
    private String loginType;


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_phone_sms_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loginType = getIntent().getStringExtra("type");
        String title;
        // If the extra fails ValidationUtils.isAvailable, the mode defaults to "sms_login", which
        // takes the registration branch below.
        if (!ValidationUtils.isAvailable(loginType)) {
            loginType = "sms_login";
        }
        if ("modify_password".equals(loginType)) {
            btnNext.setText("提交");
            title = "找回或修改密码";
        } else {
            btnNext.setText("注册");
            // The register tip is made visible only in registration mode. In reset mode it keeps
            // the visibility set in the layout.
            registerTip.setVisibility(View.VISIBLE);
            title = "手机快速注册";
        }

        setupToolbar(toolbar, title);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        // MIUI gets its own light-status-bar call. Other systems use the flag that asks for dark
        // status-bar icons over the white bar set just above.
        if (AppContext.isMiui()) {
            StatusBarUtils.MIUISetStatusBarLightMode(getActivity(), true);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        edtPhone.addTextChangedListener(new InputWatcher());
        edtCode.addTextChangedListener(new InputWatcher());
        edtPsw.addTextChangedListener(new InputWatcher());
        edtPswAgain.addTextChangedListener(new InputWatcher());
        // Applies the same rule as updateNextButtonState, but uses the isChecked value passed to
        // the listener, so both places must change together. Example: with all four fields filled,
        // ticking the box enables the button and unticking it disables the button at once.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> btnNext.setEnabled(!(!ValidationUtils.isAvailable(edtPhone.getText().toString().trim())
                || !ValidationUtils.isAvailable(edtCode.getText().toString().trim())
                || !ValidationUtils.isAvailable(edtPsw.getText().toString().trim())
                || !ValidationUtils.isAvailable(edtPswAgain.getText().toString().trim())
                || !isChecked)));

        tvAgreement.setText(Html.fromHtml("注册即代表你已同意《<u>示例应用用户协议</u>》"));
    }

    @OnClick(R.id.btn_register)
    public void nextClick() {
        // The button state only guarantees non-blank fields. validateInput adds the phone-format
        // and matching-password checks before either request is sent.
        if (validateInput()) {
            if ("modify_password".equals(loginType)) {
                submitModifyPassword();
            } else {
                submitRegister();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes this screen when an activity started with request code 1006 returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 1006) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating views after the activity is
        // destroyed.
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
        }
    }

    @OnClick(R.id.tv_agreement)
    public void registerTipClick() {
        startActivity(UserProtocolActivity.class);
    }

    @OnClick(R.id.btn_send_sms)
    public void sendSmsClick() {
        // The raw, untrimmed text is checked here.
        String phone = edtPhone.getText().toString();
        if (SafeStringUtil.isCellphone(phone)) {
            // 60000 ms with a 1000 ms interval gives one label update per second for a minute. The
            // button stays disabled until onFinish re-enables it, so another send cannot start
            // while a countdown runs.
            smsTimer = new SmsCountDownTimer(60000, 1000);
            smsTimer.start();
            requestPhoneCode(phone);
            btnSendMsm.setEnabled(false);
        } else {
            ToastUtil.showWarningToast("手机号码格式不正确");
        }
    }

    /**
     * Toasts the first problem found and returns false. The phone format is checked first, then
     * the two passwords.
     */
    private boolean validateInput() {
        String phone = edtPhone.getText().toString().trim();
        String psw = edtPsw.getText().toString().trim();
        String pswAgain = edtPswAgain.getText().toString().trim();

        if (!SafeStringUtil.isCellphone(phone)) {
            ToastUtil.showWarningToast("手机号码不合法");
            return false;
        }

        // The passwords are compared after trimming, so " abc" and "abc" count as equal. The same
        // trimmed value is what gets hashed on submit.
        if (!psw.equals(pswAgain)) {
            ToastUtil.showWarningToast("两次密码不一致");
            return false;
        }

        return true;
    }

    private void requestPhoneCode(String phone) {
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // The SMS type sent to getPhoneCode depends on the mode: "4" in reset mode and "3"
        // otherwise.
        final String smsType = "modify_password".equals(loginType) ? "4" : "3";
        RequestHelper.getObservable(HttpApiFactory.api().getPhoneCode(phone, smsType), this)
                .subscribe(new SmsSendCallback(this));

    }

    private void submitModifyPassword() {
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // Phone and code are trimmed, and only the MD5 of the trimmed password is sent.
        RequestHelper.getObservable(HttpApiFactory.api().modifyPassWord(
                edtPhone.getText().toString().trim(),
                edtCode.getText().toString().trim(),
                Md5Utils.getMD5(edtPsw.getText().toString().trim())),
                this)
                .subscribe(new PasswordModifyCallback(UserRegisterActivity.this));
    }

    private void submitRegister() {
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // Here phone and code are sent exactly as typed, without trimming, and the final argument
        // is null.
        RequestHelper.getObservable(HttpApiFactory.api().register(
                edtPhone.getText().toString(),
                edtCode.getText().toString(),
                Md5Utils.getMD5(edtPsw.getText().toString().trim()),
                null),
                this)
                .subscribe(new RegisterCallback(UserRegisterActivity.this));
    }

    /**
     * True only when every trimmed field passes ValidationUtils.isAvailable and the agreement box
     * is checked. Any single failure disables the button.
     */
    private void updateNextButtonState() {
        boolean isAvailable = !(!ValidationUtils.isAvailable(edtPhone.getText().toString().trim())
                || !ValidationUtils.isAvailable(edtCode.getText().toString().trim())
                || !ValidationUtils.isAvailable(edtPsw.getText().toString().trim())
                || !ValidationUtils.isAvailable(edtPswAgain.getText().toString().trim())
                || !checkBox.isChecked());
        btnNext.setEnabled(isAvailable);
    }

    /**
     * Drives the send button's label while the user waits to request another code.
     */
    private class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables sending when the countdown ends.
            btnSendMsm.setText("重新获取");
            btnSendMsm.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the label update while the activity is finishing. Example: 59400 ms left gives
            // "59", because integer division drops the remainder.
            if (!isFinishing()) {
                btnSendMsm.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    /**
     * One instance is attached to each input field. Only afterTextChanged acts, and it recomputes
     * the button state after every edit.
     */
    private class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButtonState();
        }
    }
}
