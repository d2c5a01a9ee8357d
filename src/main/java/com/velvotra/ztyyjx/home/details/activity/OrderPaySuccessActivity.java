/*
 * Confirms a payment, then opens the order's payment page in a web view after a 5-second
 * countdown, or at once when the user taps the view-order text. Both paths run lookOrderClick,
 * which finishes this activity. onDestroy cancels the timer.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

public class OrderPaySuccessActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R.id.tv_time_left)
    TextView timeLeft;
    private String orderId;
    private PaySuccessCountDown timer;

    @Override
    protected int getLayoutId() {
        return R.layout.order_pay_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "支付成功");
        orderId = getIntent().getStringExtra("orderId");
        // The timer runs for 5000 ms with 1000 ms ticks. Integer division truncates, so 4,990 ms
        // left is shown as "4秒后自动跳转".
        timer = new PaySuccessCountDown(5000, 1000);
        timer.start();
    }

    @OnClick(R.id.tv_look_order)
    public void lookOrderClick() {
        // If the intent had no "orderId" extra, orderId is null and the URL ends in "id=null".
        String url = app.constants.AppConfig.getUserUrl() + "/payment?id=" + orderId;
        CommonWebActivity.start(getActivity(), url);
        // Finishing removes this screen from the back stack, so Back from the web page does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from calling lookOrderClick, and starting the web page, after
        // the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private class PaySuccessCountDown extends CountDownTimer {

        public PaySuccessCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The isFinishing check stops updates to the label after a tap has already finished
            // the activity.
            if (!isFinishing()) {
                timeLeft.setText(millisUntilFinished / 1000 + "秒后自动跳转");
            }
        }

        @Override
        public void onFinish() {
            lookOrderClick();
        }
    }
}
