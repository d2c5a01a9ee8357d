/*
 * Screen for binding a new phone number. A 60-second timer gates the send-code button. The bound
 * number is kept in the label text and checked against on both send and confirm. Confirming
 * submits the code and new number through bindPhone2; updatePhone and onUpdateSuccess are
 * package-private so the response callbacks can save the number and return it to the caller as the
 * "phone" extra.
 */
package com.velvotra.ztyyjx.user.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

/**
 * 修改手机号
 */
public class SettingPhoneActivity extends BaseSwipeBackActivity {
    /**
     * Created in initView and cancelled and cleared in onDestroy; sendCode assumes initView has
     * already run.
     */
    private SmsCountDownTimer smsTimer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edt_phone)
    ClearEditTextView edtPhone;

    @BindView(R.id.edt_phone_code)
    ClearEditTextView edtCode;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.btn_send_sms)
    TextView btnSendMessage;

    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;

    public static final int TYPE_BIND = 1;
    public static final int TYPE_CHANGE = 2;
    /**
     * Defaults to TYPE_CHANGE when the intent has no "bustype" extra.
     */
    private int busType = TYPE_CHANGE;

    /**
     * Joins the status text and the bound number in the label so checkNotBound can later split the
     * number back out.
     */
    public static final String PHONE_SEPARATOR = ":";

    LoginBean userInfo;


    /**
     * The context must be an Activity or the cast throws; the caller gets the result under request
     * code 1002.
     */
    public static void start(Context context, String phone, int busType) {
        Intent intent = new Intent(context, SettingPhoneActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("bustype", busType);
        ((Activity) context).startActivityForResult(intent, 1002);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_setting_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String phoneBind = getIntent().getStringExtra("phone");
        busType = getIntent().getIntExtra("bustype", TYPE_CHANGE);
        // Limits input to 11 characters and a numeric keypad.
        edtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edtPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        setupToolbar(toolbar, "修改绑定手机号");
        // With no usable number the label has no separator, so checkNotBound lets any number
        // through.
        tvBindPhone.setText(ValidationUtils.isAvailable(phoneBind) ? "手机已绑定" + PHONE_SEPARATOR + phoneBind : "手机未绑定");
        edtPhone.setHint("请输入新绑定的手机号");
        userInfo = LoginStore.getUserInfo();
        // 60,000 ms with a tick every 1,000 ms, so the button counts down about sixty times.
        smsTimer = new SmsCountDownTimer(60 * 1000, 1000);
    }


    @Override
    protected void onDestroy() {
        // The timer is cancelled so onTick and onFinish cannot touch views after destroy.
        super.onDestroy();
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        smsTimer = null;
    }

    @OnClick(R.id.btn_send_sms)
    public void sendSms() {
        // Ignores taps while the countdown holds the button disabled.
        if (!btnSendMessage.isEnabled()) {
            return;
        }
        String phone = edtPhone.getText().toString();
        // Format is checked first, so a malformed number gets only the format warning.
        if (!checkPhoneValid(phone) || !checkNotBound(phone)) {
            return;
        }
        sendCode(phone);
        // Disabled right after the request starts; onFinish re-enables it.
        btnSendMessage.setEnabled(false);
    }


    @OnClick(R.id.btn_sure)
    public void sureClick() {
        final String newPhone = edtPhone.getText().toString();
        final String smsCode = edtCode.getText().toString().trim();
        if (!checkPhoneValid(newPhone) || !checkNotBound(newPhone)) {
            return;
        }
        // The code is trimmed but not checked for emptiness here; an empty code is left to the
        // server.
        bindPhone2(newPhone, smsCode);
    }

    private boolean checkPhoneValid(String phone) {
        if (!SafeStringUtil.isCellphone(phone)) {
            ToastUtil.showWarningToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private boolean checkNotBound(String newPhone) {
        String bound = tvBindPhone.getText().toString();
        // For a label "手机已绑定" + ":" + number, split gives two parts and index 1 is the bound
        // number, which is compared with the entered one.
        if (bound.contains(PHONE_SEPARATOR) && newPhone.equals(bound.split(PHONE_SEPARATOR)[1])) {
            ToastUtil.showWarningToast("你已绑定该手机号");
            return false;
        }
        return true;
    }

    private void sendCode(String phone) {
        // The countdown starts before the request, so the button stays locked for 60 s even if
        // sending fails.
        smsTimer.start();
        DialogUtils.showDialogForLoading(getActivity(), "通信中");
        RequestHelper.getObservable(HttpApiFactory.api().sendPhoneMessage(phone, "1"), this)
                .subscribe(new SendSmsCallback(this));
    }

    private void bindPhone2(final String newPhone, String smsCode) {
        // The third argument is passed as null; the code and number go first and second.
        RequestHelper
                .getObservable(HttpApiFactory.api().bindPhone(smsCode, newPhone, null), this)
                .subscribe(new VerifyPhoneCallback(this, newPhone, smsCode));
    }

    final void updatePhone(final String newPhone, String smsCode) {
        // The loading dialog is shown here, so the callback handling the reply must hide it.
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        RequestHelper
                .getObservable(HttpApiFactory.api().updatePhoneInfo(newPhone, smsCode), this)
                .subscribe(new SavePhoneCallback(this, newPhone));
    }

    final void onUpdateSuccess(final String newPhone) {
        ToastUtil.showOkToast("修改成功");
        Intent intent = new Intent();
        // Returns the new number under the same "phone" key that start() used for the current one.
        intent.putExtra("phone", newPhone);
        setResult(RESULT_OK, intent);
        finish();
    }

    /***
     * 验证码发送计时器
     */
    private class SmsCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs when 60 s have passed, letting a new code be requested.
            btnSendMessage.setEnabled(true);
            btnSendMessage.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips label updates once the activity is closing.
            if (isFinishing()) {
                return;
            }
            // Integer division drops the remainder, for example 42,300 ms gives "42秒".
            btnSendMessage.setText(millisUntilFinished / 1000 + "秒");
        }

    }

}
