/*
 * Order payment screen. initView loads the order named by the "orderId" extra and showOrder lists
 * its items, folding the list to three rows behind a toggle. The radio buttons pick a pay way, and
 * the pay button sends it with the order id. Success goes through paySuccess, reached from
 * PayResultHandler or an RxBus event while registered between onCreate and onDestroy.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.bean.SingleOrderBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.List;

public class UserOrderDetailActivity extends BaseSwipeBackActivity {

    /**
     * Key used for the order id both in start's extras and in the extras passed on to the success
     * screen.
     */
    public static final String ORDER_ID = "orderId";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.ll_food_more)
    View foodMore;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_more_title)
    TextView tvMoreTitle;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.radio_wx)
    RadioButton radioWx;
    @BindView(R.id.radio_ali)
    RadioButton radioAli;
    /**
     * Tracks whether the food list shows every item or only the first three. The toggle in
     * showOrder flips it.
     */
    private boolean expanded = false;
    int pageIndex = 1;
    //处理支付结果
    @SuppressLint("HandlerLeak")
    Handler mHandler = new PayResultHandler(this);
    /**
     * Stays null until a radio button is clicked or payClick runs, and each radio click replaces
     * it with a new instance.
     */
    private Payment payment;
    private String orderId;

    private void loadOrderInfo() {
        DialogUtils.showDialogForLoading(getActivity(), "加载中..");
        RequestHelper.getObservable(HttpApiFactory.api().getSingleOrderInfo(orderId), this)
                .subscribe(new OrderDetailRequestObserver(this));
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, UserOrderDetailActivity.class);
        intent.putExtra(ORDER_ID, id);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.radio_wx, R.id.radio_ali})
    public void choosePayWay(View view) {
        // A new Payment is made on every click, so only the latest choice counts.
        payment = new Payment();
        switch (view.getId()) {
            case R.id.radio_ali:
                payment.payway = "1";
                // The other radio is unchecked by hand so that only one pay way stays checked.
                radioWx.setChecked(false);
                break;
            case R.id.radio_wx:
                payment.payway = "4";
                radioAli.setChecked(false);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "支付订单");
        orderId = getIntent().getStringExtra(ORDER_ID);
        // Without a usable id the order is never loaded, so the list and price stay empty.
        if (ValidationUtils.isAvailable(orderId)) {
            loadOrderInfo();
        } else {
            ToastUtil.showErrorToast("订单id有误");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets RxBus reach the @Subscribe method paySuccess, and onDestroy
        // undoes it.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @OnClick(R.id.btn_pay)
    public void payClick() {
        if (payment == null) {
            // With no choice made, the pay way defaults to "4", the same value the WeChat radio
            // sets.
            payment = new Payment();
            payment.payway = "4";
        }
        // orderId must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        payment.setOrderId(Integer.parseInt(orderId));
        payment.setPayOrderType("1");
        pay(payment);
    }

    @Subscribe(code = 100011)
    public void paySuccess() {
        Intent intent = new Intent();
        intent.putExtra(ORDER_ID, orderId);
        // The Intent serves only as a carrier for the extras Bundle that holds the order id.
        startActivity(OrderPaySuccessActivity.class, intent.getExtras());
        // This screen closes once the success screen starts, so back does not return to it.
        finish();
    }

    void showOrder(final SingleOrderBean order) {
        // The pay button shows the order's payPrice after the prompt text.
        btnPay.setText("确认支付 " + order.payPrice);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager
                .VERTICAL, false));
        final BaseRecyclerAdapter orderDetailAdapter2 = new UserOrderDetailAdapter(this, getActivity(),
                R.layout.item_food_comfirm, order);
        List<SingleOrderBean.DetailBean> list;
        // With more than three items, for example five, only the first three are shown and the
        // "more" toggle appears. With three or fewer the full list shows and the toggle is hidden.
        if (order.detail.size() > 3) {
            list = new ArrayList<>();
            // The three-item sublist is copied into a new ArrayList so the shown list does not
            // stay a view over order.detail.
            list.addAll(order.detail.subList(0, 3));
            foodMore.setVisibility(View.VISIBLE);
        } else {
            foodMore.setVisibility(View.GONE);
            list = order.detail;
        }
        recyclerView.setAdapter(orderDetailAdapter2);
        orderDetailAdapter2.setDatas(list);
        orderDetailAdapter2.notifyDataSetChanged();
        // A final copy of the folded list lets the click lambda restore it on collapse.
        final List collapsedList = list;
        foodMore.setOnClickListener(v -> {
            // Each tap switches between the folded and full lists and swaps the label and arrow
            // icon to match.
            if (expanded) {
                expanded = false;
                orderDetailAdapter2.setDatas(collapsedList);
                tvMoreTitle.setText("展开更多");
                imgMore.setImageResource(R.mipmap.ic_canyin_dowm_n);
            } else {
                expanded = true;
                orderDetailAdapter2.setDatas(order.detail);
                tvMoreTitle.setText("收起");
                imgMore.setImageResource(R.mipmap.ic_canyin_up_n);
            }
            orderDetailAdapter2.notifyDataSetChanged();
        });
    }

    private void pay(Payment payment) {
        ToastUtil.showInfoToast("开始支付...");
        // The order id goes to the server as a string. PayResultCallback receives the response
        // along with this Payment.
        RequestHelper.getObservable(HttpApiFactory.api().dopay(payment.payway, payment
                .getPayOrderType(), String.valueOf(payment.getOrderId())), this).subscribe(new PayResultCallback(this,payment));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_order_detail;
    }

}
