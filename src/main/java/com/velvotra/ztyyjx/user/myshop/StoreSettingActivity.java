/*
 * Store settings screen that shows the store's verification state, taken from
 * StoreManagementActivity.userStoreBaseInfo, and the expiry from the "exptime" extra, and that
 * runs a renewal payment. showPayDialog lets the user choose a pay type into payType.
 * startStoreOrderPay requests the store order; StorePaySubscriber then calls doPay, and
 * PayResultSubscriber starts the SDK and dismisses dialog. dialog, handler and payMessageWhat are
 * shared with those subscribers, and Alipay results come back through handler. The rx-bus event
 * 100011 fetches the VIP price again.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.bean.UserStoreBaseInfo;
import com.velvotra.ztlib.bean.VipPrice;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

public class StoreSettingActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_store_base_info_setting)
    RelativeLayout userStoreBaseInfoSetting;
    @BindView(R.id.user_store_smrz)
    RelativeLayout userStoreSmrz;
    @BindView(R.id.user_store_setting_sjrz_state)
    TextView userStoreSettingSjrzState;
    @BindView(R.id.user_store_xy)
    RelativeLayout userStoreXy;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rl_exptime)
    RelativeLayout rlExptime;

    Dialog dialog;
    public static final String STATUS_VERIFIED = "1";
    public static final String STATUS_PENDING = "0";
    public static final String STATUS_REJECTED = "2";
    //微信
    IWXAPI wxApi;
    //付款方式
    String payType;

    //获取vip开通价格返回值
    VipPrice vipPrice;

    /**
     * The passed time is stored as the "exptime" extra, which initView displays as "至" + time; a
     * null time leaves the label as the layout set it.
     */
    public static void start(Context from, String time) {
        Intent intent = new Intent(from, StoreSettingActivity.class);
        intent.putExtra("exptime", time);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_setting_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pads the toolbar's top by the status bar height so its content sits below the status
        // bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "设置");
        // Must run before the status check below, because setOnClickListener makes a view
        // clickable again and would undo setClickable(false) on the verification row.
        setSettingRowListeners();
        // A static field owned by StoreManagementActivity; when it is null, the verification label
        // and row keep their layout defaults.
        UserStoreBaseInfo userStoreBaseInfo = StoreManagementActivity.userStoreBaseInfo;
        if (userStoreBaseInfo != null) {
            String status = userStoreBaseInfo.getStatus();
            // Only status "1" shows the green verified label and disables the row; "0", "2" and
            // any other value, null included, show a gray label and keep the row clickable.
            if (STATUS_VERIFIED.equals(status)) {
                userStoreSettingSjrzState.setText("已认证");
                userStoreSettingSjrzState.setTextColor(ResourceUtils.getColor(R.color.base_green_1));
                userStoreSmrz.setClickable(false);
            } else if (STATUS_PENDING.equals(status)) {
                userStoreSettingSjrzState.setText("待认证");
                userStoreSettingSjrzState.setTextColor(ResourceUtils.getColor(R.color.gray));
                userStoreSmrz.setClickable(true);
            } else if (STATUS_REJECTED.equals(status)) {
                userStoreSettingSjrzState.setText("认证失败");
                userStoreSettingSjrzState.setTextColor(ResourceUtils.getColor(R.color.gray));
                userStoreSmrz.setClickable(true);
            } else {
                userStoreSettingSjrzState.setText("未认证");
                userStoreSettingSjrzState.setTextColor(ResourceUtils.getColor(R.color.gray));
                userStoreSmrz.setClickable(true);
            }
        }
        String time = getIntent().getStringExtra("exptime");
        if (time != null) {
            this.time.setText("至" + time);
        }

    }

    /**
     * Built during field initialization, holding this activity; PayResultSubscriber posts Alipay
     * results to it with what set to payMessageWhat.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);


    /**
     * Attaches click listeners to the four setting rows.
     */
    private void setSettingRowListeners() {
        userStoreBaseInfoSetting.setOnClickListener(new StoreSettingBaseInfoClickListener(this));
        userStoreSmrz.setOnClickListener(new StoreSettingAuthClickListener(this));
        userStoreXy.setOnClickListener(new StoreSettingProtocolClickListener(this));
        rlExptime.setOnClickListener(new StoreSettingActionClickListener(this));
    }

    /**
     * Requests the VIP price and hands the result to StoreSettingVipPriceCallback; paySuccess
     * calls this again.
     */
    final void initSystemBar() {
        RequestHelper.getObservable(HttpApiFactory.api().getVipPrice(), this).subscribe(new StoreSettingVipPriceCallback(this));
    }

    /**
     * Queries VIP status with a null argument; the result goes to StoreSettingVipCallback.
     */
    final void checkVipStatus() {
        RequestHelper.getObservable(HttpApiFactory.api().getVipIs(null), this).subscribe(new StoreSettingVipCallback(this));
    }


    /**
     * Runs when event code 100011 arrives on the rx bus, and responds only by fetching the VIP
     * price again.
     */
    @Subscribe(code = 100011)
    public void paySuccess() {
        initSystemBar();
    }


    /**
     * The Message.what that PayResultSubscriber sets on Alipay results, so the handler must
     * compare against this same value.
     */
    int payMessageWhat = 1;

    // 供同包的回调类调用私有方法
    static void callShowPayDialog(StoreSettingActivity activity, VipPrice vipPrice) {
        activity.showPayDialog(vipPrice);
    }

    // 续费: 弹出支付方式选择
    void createOrder(VipPrice vipPrice) {
        showPayDialog(vipPrice);
    }

    /**
     * Static bridge that lets StorePaySubscriber reach the private doPay.
     */
    static void callDoPay(StoreSettingActivity activity, Payment payment, String payTypes) {
        activity.doPay(payment, payTypes);
    }


    /**
     * Creates one Dialog lazily and reuses it, but inflates a new layout and replaces the dialog's
     * content on every call. payType is reset to "4" on each opening, and PayResultSubscriber
     * treats that value as WeChat because only "1" selects Alipay.
     */
    private void showPayDialog(VipPrice vipPrice) {
        // For example, a current-year price of 199 gives the label "199元／年".
        String price = vipPrice.getCurrentYearPrice() + "元／年";
        if (dialog == null) {
            dialog = new Dialog(this, R.style.BottomDialog);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LinearLayout dialoglayout = (LinearLayout) layoutInflater.inflate(R.layout.user_store_xf_bottom_dialog, null);//声明一个view载体，绑定xml布局

        TextView vip_money = dialoglayout.findViewById(R.id.vip_money);
        vip_money.setText(price);
        RadioButton radioButton_wx = dialoglayout.findViewById(R.id.radio_wx);
        RadioButton radioButton_ali = dialoglayout.findViewById(R.id.radio_ali);
        payType = "4";
        //微信
        radioButton_wx.setOnClickListener(new StoreSettingRadioClickListener(this, radioButton_ali));

        //支付宝
        radioButton_ali.setOnClickListener(new StoreSettingRadioClickListenerTwo(this, radioButton_wx));

        //关闭按钮
        dialoglayout.findViewById(R.id.btn_cancel).setOnClickListener(new StoreSettingCancelClickListener(this));

        //立即支付按钮
        dialoglayout.findViewById(R.id.btn_pay).setOnClickListener(new StoreSettingClickListener(this));

        dialog.setContentView(dialoglayout);
        // 获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 窗口的坐标
        lp.x = 0;
        lp.y = 0;
        // 宽度
        lp.width = this.getResources().getDisplayMetrics().widthPixels;
        // Both measure specs are 0, which is UNSPECIFIED with size 0, so the measured height is
        // the layout's natural height; that height becomes the window height.
        dialoglayout.measure(0, 0);
        // 高度
        lp.height = dialoglayout.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        //设置对话框不可取消
        dialog.setCancelable(false);
        dialog.show();


    }

    /**
     * Starts the payment chain by requesting the store order; payTypes is carried along to
     * StorePaySubscriber and then to doPay.
     */
    final void startStoreOrderPay(String payTypes) {
        RequestHelper.getObservable(HttpApiFactory.api().getStoreOrder(), this).subscribe(new StorePaySubscriber(this, payTypes));
    }


    /**
     * Sends the pay type, the order type and the order id as a string (an order id of 1024 is sent
     * as "1024"); the response goes to PayResultSubscriber.
     */
    private void doPay(Payment payment, String payTypes) {
        //调用支付
        RequestHelper.getObservable(HttpApiFactory.api().dopay(payTypes, payment.getPayOrderType(), String.valueOf(payment.getOrderId())), this)
                .subscribe(new PayResultSubscriber(this, payTypes));
    }
}
