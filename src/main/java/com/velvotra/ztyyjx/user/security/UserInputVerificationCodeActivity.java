/*
 * Second step of registration and password recovery: it sends an SMS code to the phone passed in,
 * counts down before a resend is allowed, and drives the check-and-login chain. A full code from
 * the input view leads to initSystemBar, which checks the code. CheckCodeObserver then calls
 * applySystemBarTint for the SMS login, and LoginObserver picks the next screen from the reply.
 * The observers read from, phone and the code view directly through this activity's
 * package-visible fields.
 */
package com.velvotra.ztyyjx.user.security;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.format.DateUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuo.customview.VerificationCodeView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

/**
 * 用户输入验证码验证
 */
public class UserInputVerificationCodeActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.verification)
    VerificationCodeView verificationCodeView;
    @BindView(R.id.resend_show)
    TextView resendShow;

    public static final String RESEND_TEXT = "重新发送";
    /**
     * LoginObserver treats this userId as an unregistered phone.
     */
    public static final String NO_USER_ID = "0";
    /**
     * InputCompleteListener starts the check only when the entered code has exactly this many
     * characters.
     */
    public static final int CODE_LENGTH = 4;

    String from;
    String phone;
    /**
     * Created and started in initView, restarted by each accepted resend, and cancelled in
     * onDestroy.
     */
    private ResendCountDownTimer countDownTimer;

    private class ResendCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // This text contains RESEND_TEXT, which lets resendOnclick act again.
            resendShow.setText(Html.fromHtml("没收到验证码，<font color=\"#015ffc\">" + RESEND_TEXT + "</font>"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Stops text updates once the activity is finishing.
            if (isFinishing()) return;

            // Integer division gives whole seconds: 45300 ms left shows 45.
            resendShow.setText(Html.fromHtml(
                    String.format("还剩<font color=\"#015ffc\">%d</font>秒可以重新送发验证码", millisUntilFinished / DateUtils.SECOND_IN_MILLIS)));
        }
    }

    /**
     * 校验输入的验证码
     */
    final void initSystemBar() {
        // The code is read from the view here, and read again by applySystemBarTint after
        // CheckCodeObserver gets a true result.
        RequestHelper.getObservable(HttpApiFactory.api().checkCode(phone, verificationCodeView.getInputContent()), this)
                .subscribe(new CheckCodeObserver(this));
    }

    /**
     * 用短信验证码登录
     */
    final void applySystemBarTint() {
        RequestHelper.getObservable(HttpApiFactory.api().loginWithMsm(phone, verificationCodeView.getInputContent()), this)
                .subscribe(new LoginObserver(this));
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        RequestHelper.getObservable(HttpApiFactory.api().sendPhoneMessage(
                phone,
                "2"
        ), this).subscribe(new SendCodeObserver(this));
    }

    @OnClick(R.id.resend_show)
    public void resendOnclick() {
        // Taps are ignored until onFinish has shown the resend text, because the countdown text
        // does not contain RESEND_TEXT.
        if (!resendShow.getText().toString().contains(RESEND_TEXT)) return;

        sendVerificationCode();
        // Restarting the timer replaces the resend text with the countdown, so further taps are
        // ignored for another 60 seconds.
        countDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_verification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        phone = intent.getStringExtra("phone");
        if (ValidationUtils.isAvailable(from)) {
            setupToolbar(toolbar, ResourceUtils.getString(R.string.register));
        } else {
            setupToolbar(toolbar, ResourceUtils.getString(R.string.findback_password));
        }
        sendVerificationCode();
        // Runs for 60 seconds in one-second steps, so the label counts down once per second.
        countDownTimer = new ResendCountDownTimer(60 * DateUtils.SECOND_IN_MILLIS, DateUtils.SECOND_IN_MILLIS);
        countDownTimer.start();

        verificationCodeView.setInputCompleteListener(new InputCompleteListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 密码设置完成后一并关闭，回到手机号页面
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // RESULT_OK here makes UserFindBackPassWordActivity finish too, since it started this
            // screen with the same request code 1000.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops pending ticks from touching the views of a destroyed activity.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
