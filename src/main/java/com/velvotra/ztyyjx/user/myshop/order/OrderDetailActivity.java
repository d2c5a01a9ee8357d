/*
 * Shows the merchant-side detail of one order and offers only the actions its status allows.
 * start() passes the order id as an intent extra, and initView reads it and calls loadOrderDetail,
 * whose OrderLoadCallback receives the server reply. The field order is shared state:
 * updateActionButtons, updateOrderInfo, setupRecyclerViews, requestTakeOrder and callUserPhone all
 * read it, so it must be set before any of them runs. Cancel, accept, delivery and write-off go
 * through listener and callback classes that are handed this activity. A RESULT_OK from any screen
 * launched for a result reloads the whole order.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.RequestHelper;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.Logistics;
import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.bean.TravelPeopleBean;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ScrollLinearLayoutManager;
import com.velvotra.ztyyjx.user.myshop.adapter.LogisticsAdapter;
import com.velvotra.ztyyjx.user.myshop.adapter.OrderDetailAdapter;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;

import java.util.ArrayList;

/**
 * The upInfo and rlUpInfo views hold the header rows that depend on resource type, and downInfo1
 * to downInfo7 hold the order-history rows; updateOrderInfo rewrites both sets on each load.
 */
public class OrderDetailActivity extends BaseCompatActivity {

    /**
     * start() writes the order id under this key and initView reads it back, so both must use the
     * same key for the id to arrive.
     */
    public static final String ORDER_KEY = "key_order";
    /**
     * Container of the action buttons; updateActionButtons and updateOrderInfo only ever hide it,
     * so any visible state comes from the layout.
     */
    @BindView(R.id.ll_bottom_layout)
    View bottomLayout;


    @BindView(R.id.up_info_1)
    TextView upInfo1;
    @BindView(R.id.up_info_2)
    TextView upInfo2;
    @BindView(R.id.rl_up_info_1)
    RelativeLayout rlUpInfo1;
    @BindView(R.id.rl_up_info_2)
    RelativeLayout rlUpInfo2;
    @BindView(R.id.up_info_lr_1)
    TextView upInfoLr1;
    @BindView(R.id.up_info_lr_2)
    TextView upInfoLr2;
    @BindView(R.id.rl_up_info_lr)
    RelativeLayout rlUpInfoLr;
    @BindView(R.id.up_phone_info)
    TextView upPhoneInfo;
    @BindView(R.id.rl_up_phone_info)
    RelativeLayout rlUpPhoneInfo;
    @BindView(R.id.up_remak_info)
    TextView upRemakInfo;
    @BindView(R.id.rv_travel_peopleList)
    RecyclerView rvTravelList;
    @BindView(R.id.rl_up_remak_info)
    RelativeLayout rlUpRemakInfo;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_travel_date)
    TextView tvTravelDate;
    @BindView(R.id.rl_ship)
    RelativeLayout rlShip;

    @BindView(R.id.tv_ship_price)
    TextView tvShipPrice;
    @BindView(R.id.down_info_1)
    TextView downInfo1;
    @BindView(R.id.down_info_2)
    TextView downInfo2;
    @BindView(R.id.down_info_3)
    TextView downInfo3;
    @BindView(R.id.down_info_4)
    TextView downInfo4;
    @BindView(R.id.down_info_5)
    TextView downInfo5;
    @BindView(R.id.down_info_6)
    TextView downInfo6;
    @BindView(R.id.down_info_7)
    TextView downInfo7;
    @BindView(R.id.recyclerView_logistics)
    RecyclerView recyclerViewLogistics;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.take_order)
    TextView takeOrder;
    @BindView(R.id.delivery)
    TextView delivery;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.order_cancel_after_verification)
    TextView orderCancelAfterVerification;

    @BindView(R.id.ll_travel_layout)
    LinearLayout travelLayout;
    @BindView(R.id.tv_urgency_contact)
    TextView tvUrgencyContact;
    @BindView(R.id.tv_urgency_phone)
    TextView tvUrgencyPhone;
    @BindView(R.id.tv_urgency_remark)
    TextView tvUrgencyRemark;

    /**
     * Read once in initView from the launching intent and reused by onActivityResult for every
     * reload; it is null if the intent carried no extra.
     */
    String orderId;

    LogisticsAdapter logisticsAdapter;
    OrderDetailAdapter orderDetailAdapter;

    ConfirmFragmentDialog confirmDialog;
    OptionPickerDialog dialog;
    private BaseRecyclerAdapter<TravelPeopleBean> travelPeopleAdapter;

    /**
     * Only R.id.phone is bound to this handler, and a click on it calls the user through
     * callUserPhone.
     */
    @OnClick(R.id.phone)
    public void onClick(View view) {
        if (view.getId() == R.id.phone) {
            // 呼叫用户
            callUserPhone();
        }
    }

    /**
     * Entry point for opening the screen; the order id travels as a String extra under ORDER_KEY.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(ORDER_KEY, orderId);
        context.startActivity(intent);
    }

    /**
     * Holds the order from the last detail response and is null until that response is handled;
     * updateOrderInfo, requestTakeOrder and callUserPhone dereference it, so they must run only
     * after it is set.
     */
    ResourcesOrder.Order order;

    /**
     * Maps the status string to the action buttons. Status 2 shows cancel and delivery, 7 shows
     * cancel and accept, and 8 shows cancel and write-off. Statuses 1, 3, 4 and 5 also hide
     * bottomLayout, while any other status hides the buttons but leaves bottomLayout as it was.
     * The accept label is read from the order field while the status comes from the argument, so
     * both must be the same order. getOrderStatus() must not be null, since equals is called on
     * it.
     */
    void updateActionButtons(ResourcesOrder.Order order) {
        String status = order.getOrderStatus();
        takeOrder.setText(this.order.isCustomized == 1 ? "确认定制" : "接单");
        if (status.equals("1")) {
            //待付款
            bottomLayout.setVisibility(View.GONE);
            cancelOrder.setVisibility(View.GONE);
            takeOrder.setVisibility(View.GONE);
            delivery.setVisibility(View.GONE);
            orderCancelAfterVerification.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            //待发货: 取消订单 发货
            cancelOrder.setVisibility(View.VISIBLE);
            takeOrder.setVisibility(View.GONE);
            delivery.setVisibility(View.VISIBLE);
            orderCancelAfterVerification.setVisibility(View.GONE);
        } else if (status.equals("3")) {
            //已发货
            bottomLayout.setVisibility(View.GONE);
            cancelOrder.setVisibility(View.GONE);
            takeOrder.setVisibility(View.GONE);
            delivery.setVisibility(View.GONE);
            orderCancelAfterVerification.setVisibility(View.GONE);
        } else if (status.equals("4")) {
            //已完成
            bottomLayout.setVisibility(View.GONE);
            cancelOrder.setVisibility(View.GONE);
            takeOrder.setVisibility(View.GONE);
            delivery.setVisibility(View.GONE);
            orderCancelAfterVerification.setVisibility(View.GONE);
        } else if (status.equals("5")) {
            // 交易关闭
            bottomLayout.setVisibility(View.GONE);
            cancelOrder.setVisibility(View.GONE);
            takeOrder.setVisibility(View.GONE);
            delivery.setVisibility(View.GONE);
            orderCancelAfterVerification.setVisibility(View.GONE);
        } else if (status.equals("7")) {
            //待接单: 取消订单 接单
            cancelOrder.setVisibility(View.VISIBLE);
            takeOrder.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.GONE);
            orderCancelAfterVerification.setVisibility(View.GONE);
        } else if (status.equals("8")) {
            //待使用: 取消订单 核销
            cancelOrder.setVisibility(View.VISIBLE);
            takeOrder.setVisibility(View.GONE);
            delivery.setVisibility(View.GONE);
            orderCancelAfterVerification.setVisibility(View.VISIBLE);
        } else {
            cancelOrder.setVisibility(View.GONE);
            takeOrder.setVisibility(View.GONE);
            delivery.setVisibility(View.GONE);
            orderCancelAfterVerification.setVisibility(View.GONE);
        }
        // Listeners are replaced on every call, including those of hidden buttons, so a click acts
        // on the order passed in this time rather than one from an earlier load.
        cancelOrder.setOnClickListener(new CancelOrderClickListener(OrderDetailActivity.this, order));
        takeOrder.setOnClickListener(new AcceptOrderClickListener(OrderDetailActivity.this, order));
        delivery.setOnClickListener(new DeliveryClickListener(OrderDetailActivity.this, order));
        orderCancelAfterVerification.setOnClickListener(new WriteOffClickListener(OrderDetailActivity.this, order));
    }


    ArrayList<Logistics> logisticsList = new ArrayList<>();
    /**
     * Replaced by setupRecyclerViews with the order's own item list before the item adapter is
     * built.
     */
    private ArrayList<ResourcesOrder.DetailList> detailList = new ArrayList<>();
    ArrayList<String> imageList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pads the toolbar by the status-bar height so its content sits below the status bar. No
        // order data shows until loadOrderDetail's response is handled.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "订单详情");
        orderId = getIntent().getStringExtra(ORDER_KEY);

        loadOrderDetail(orderId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started for a result that returns RESULT_OK triggers a full reload with the
        // same orderId, whatever the requestCode; other result codes leave the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            loadOrderDetail(orderId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_order_detail_layout;
    }

    /**
     * Fills the text rows from the order field in two passes: first by getResourcesType(), then by
     * getOrderStatus(). Both are compared with equals, so neither may be null. Each branch sets
     * visibility only for the rows it touches, so untouched rows keep whatever state the layout or
     * an earlier load gave them.
     */
    final void updateOrderInfo() {

        String resTp = order.getResourcesType();

        // Type 1 builds a stay line from the booking dates. For 3 items with a start time but no
        // end time, the text is the start time followed by 共3晚. With no start time it is just 共3晚,
        // even when an end time exists.
        if (resTp.equals("1")) {
            rlUpInfoLr.setVisibility(View.VISIBLE);
            rlUpInfo1.setVisibility(View.GONE);
            rlUpInfo2.setVisibility(View.GONE);
            String start = order.getStartBookTime();
            String end = order.getEndBookTime();
            if (start != null && end != null) {
                upInfoLr1.setText(start + "至" + end + " 共" + order.getOrderItemNum() + "晚");
            } else if (start != null && end == null) {
                upInfoLr1.setText(start + " 共" + order.getOrderItemNum() + "晚");
            } else {
                upInfoLr1.setText("共" + order.getOrderItemNum() + "晚");
            }
            upInfoLr2.setText("预计到店时间" + order.getArrivedTime());
        } else if (resTp.equals("2")) {
            // Type 2 shows only the play time in the first header row and leaves the second row as
            // it was.
            downInfo6.setVisibility(View.GONE);
            rlUpInfo1.setVisibility(View.VISIBLE);
            upInfo1.setText("游玩时间：" + order.getStartBookTime());
        } else if (resTp.equals("3")) {
            // Type 3 shows the party size, then the dining time when the order way is "1" (online
            // booking). Any other way shows the table name instead, is labelled as scan ordering
            // in the source row, and hides the contact-phone row.
            rlUpInfo1.setVisibility(View.VISIBLE);
            rlUpInfo2.setVisibility(View.VISIBLE);
            downInfo6.setVisibility(View.VISIBLE);
            upInfo1.setText("就餐人数：" + order.getPersonNum() + "(人)");
            String text;
            if ("1".equals(order.getOrderWay())) {
                text = "就餐时间：" + order.getDiningTime();
            } else {
                text = "就餐桌号：" + order.getTableName();
                rlUpPhoneInfo.setVisibility(View.GONE);
            }
            upInfo2.setText(text);
            String sourceText = "1".equals(order.getOrderWay()) ? "线上预订" : "扫码下单";
            downInfo6.setText("订单来源：" + sourceText);

        } else if (resTp.equals("4")) {
            // Type 4 swaps the phone and remark rows for the travel block, which reads the
            // emergency-contact values straight from public fields; the traveller list itself is
            // filled separately by showTravelPeople.
            rlUpPhoneInfo.setVisibility(View.GONE);
            rlUpRemakInfo.setVisibility(View.GONE);
            travelLayout.setVisibility(View.VISIBLE);
            tvContact.setText("联系人：" + order.getUserName());
            tvContactPhone.setText("联系电话：" + order.getUserPhone());
            tvTravelDate.setText("出行日期：" + order.getStartBookTime());

            tvUrgencyContact.setText("紧急联系人：" + order.emergencyContact);
            tvUrgencyPhone.setText("紧急联系电话：" + order.emergencyContactPhone);
            tvUrgencyRemark.setText("备注：" + SafeStringUtil.getSafeString(order.getRemark()));
        } else if (resTp.equals("5")) {
            rlUpInfo1.setVisibility(View.VISIBLE);
            downInfo6.setVisibility(View.GONE);
            upInfo1.setText("收货地址：：" + order.getUserAddress());
            rlShip.setVisibility(View.VISIBLE);
            // Postage is compared after intValue(), so 0, and also a value below 1 such as 0.5,
            // shows 包邮; otherwise the raw value is printed after the currency sign. getPostage()
            // must not be null here.
            String shipPrice = order.getPostage().intValue() == 0 ? "包邮" : order.getPostage().toString();
            tvShipPrice.setText("￥" + shipPrice);
        } else if (resTp.equals("6")) {
            // type 6 has no extra info to show
        } else if (resTp.equals("106")) {
            // Type 106 hides the address row for customised orders (isCustomized == 1) but shows
            // the shipping row either way.
            rlUpInfo1.setVisibility(order.isCustomized == 1 ? View.GONE : View.VISIBLE);
            upInfo1.setText("收货地址：：" + order.getUserAddress());
            rlShip.setVisibility(View.VISIBLE);
            String shipPrice = order.getPostage().intValue() == 0 ? "包邮" : order.getPostage().toString();
            tvShipPrice.setText("￥" + shipPrice);
        }
        // The total uses the ¥ sign, while the postage row above uses the full-width ￥.
        totalPrice.setText("¥" + order.getPayPrice());

        // A usable phone number is appended in brackets after the contact name; otherwise 暂无 is
        // appended directly.
        String phoneHint = ValidationUtils.isAvailable(order.getUserPhone()) ? "(" + order.getUserPhone() + ")" : "暂无";
        upPhoneInfo.setText("联系人：" + order.getUserName() + phoneHint);
        upRemakInfo.setText("备注：" + SafeStringUtil.getSafeString(order.getRemark()));
        downInfo1.setText("订单编号：" + order.getOrderNo());
        downInfo2.setText("创建时间：" + order.getCreateTime());
        String status = order.getOrderStatus();
        String refundStatus = order.getRefundStatus();

        // Status pass: each branch sets the toolbar title and the downInfo rows. A pay type other
        // than 1, 2 or 3 leaves downInfo4's text unchanged, and getPayType() must not be null
        // wherever it is compared.
        if (status.equals("1")) {
            //待付款
            setupToolbar(toolbar, "待付款");
            downInfo3.setVisibility(View.GONE);
            downInfo4.setVisibility(View.GONE);
            downInfo5.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            //待发货
            setupToolbar(toolbar, "待发货");
            downInfo3.setVisibility(View.VISIBLE);
            downInfo4.setVisibility(View.VISIBLE);
            downInfo5.setVisibility(View.GONE);
            downInfo3.setText("付款时间：" + order.getPayTime());
            if (order.getPayType().equals("1")) {
                downInfo4.setText("付款方式：" + "微信支付");
            } else if (order.getPayType().equals("2")) {
                downInfo4.setText("付款方式：" + "支付宝支付");
            } else if (order.getPayType().equals("3")) {
                downInfo4.setText("付款方式：" + "余额支付");
            }
        } else if (status.equals("3")) {
            //已发货
            setupToolbar(toolbar, "已发货");
            downInfo3.setVisibility(View.VISIBLE);
            downInfo4.setVisibility(View.VISIBLE);
            downInfo5.setVisibility(View.VISIBLE);
            downInfo3.setText("付款时间：" + order.getPayTime());
            if (order.getPayType().equals("1")) {
                downInfo4.setText("付款方式：" + "微信支付");
            } else if (order.getPayType().equals("2")) {
                downInfo4.setText("付款方式：" + "支付宝支付");
            } else if (order.getPayType().equals("3")) {
                downInfo4.setText("付款方式：" + "余额支付");
            }
            downInfo5.setText("发货时间：" + order.getDeliveryTime());
            // 物流
            downInfo7.setVisibility(View.VISIBLE);
            downInfo7.setText(SafeStringUtil.getSafeString(order.logisticsName) + "：" + order.getLogisticsCode());
            // Shipped orders show the carrier and tracking number, then fetch the tracking list,
            // which requestLogistics skips unless both logistics code and type are available.
            requestLogistics();

        } else if (status.equals("4")) {
            //已完成
            setupToolbar(toolbar, "已完成");

            // Customised orders hide the payment rows. The resource-type branches below then
            // choose the time rows, and for type 106 downInfo7 is labelled as completion time for
            // customised orders and as receipt time otherwise.
            downInfo3.setVisibility(order.isCustomized == 1 ? View.GONE : View.VISIBLE);
            downInfo4.setVisibility(order.isCustomized == 1 ? View.GONE : View.VISIBLE);
            downInfo7.setVisibility(View.VISIBLE);
            downInfo3.setText("付款时间：" + order.getPayTime());
            if (order.getPayType().equals("1")) {
                downInfo4.setText("付款方式：" + "微信支付");
            } else if (order.getPayType().equals("2")) {
                downInfo4.setText("付款方式：" + "支付宝支付");
            } else if (order.getPayType().equals("3")) {
                downInfo4.setText("付款方式：" + "余额支付");
            }

            if (resTp.equals("3")) {
                downInfo5.setVisibility(View.VISIBLE);
                downInfo5.setText("接单时间：" + SafeStringUtil.getSafeString(order.getAcceptTime()));
                downInfo7.setText("核销时间：" + order.getCompleteTime());

            } else if (resTp.equals("1")) {
                downInfo5.setVisibility(View.VISIBLE);
                downInfo5.setText("接单时间：" + SafeStringUtil.getSafeString(order.getAcceptTime()));
                downInfo6.setVisibility(View.VISIBLE);
                downInfo6.setText("消费码：" + order.getVerificationCode());
                downInfo7.setText("核销时间：" + order.getCompleteTime());
            } else if (resTp.equals("5")) {
                downInfo5.setVisibility(View.VISIBLE);
                downInfo5.setText("发货时间：" + order.getDeliveryTime());
                downInfo6.setVisibility(View.VISIBLE);
                downInfo6.setText("收货时间：" + order.getCompleteTime());
                downInfo7.setText(SafeStringUtil.getSafeString(order.logisticsName) + "：" + order.getLogisticsCode());
            } else if (resTp.equals("106")) {
                downInfo5.setVisibility(order.isCustomized == 1 ? View.GONE : View.VISIBLE);
                downInfo5.setText("发货时间：" + order.getDeliveryTime());
                downInfo6.setVisibility(order.isCustomized == 1 ? View.VISIBLE : View.GONE);
                String textDown7 = order.isCustomized == 1 ? "完成时间：" : "收货时间：";
                downInfo6.setText("确认定制时间：" + order.getAcceptTime());
                downInfo7.setText(textDown7 + order.getCompleteTime());
            } else {
                downInfo5.setVisibility(View.GONE);
                downInfo7.setText("核销时间：" + order.getCompleteTime());
            }
            // Completed orders of every type also try to load tracking, under the same
            // code-and-type check.
            requestLogistics();
        } else if (status.equals("5")) {
            //交易关闭
            setupToolbar(toolbar, "交易关闭");
            // A closed order may never have been paid, so payment rows appear only when a pay time
            // is available; the cancel time and cancel reason rows are shown in either case.
            if (ValidationUtils.isAvailable(order.getPayTime())) {
                downInfo3.setVisibility(View.VISIBLE);
                downInfo4.setVisibility(View.VISIBLE);
                downInfo3.setText("付款时间：" + order.getPayTime());
                if (order.getPayType().equals("1")) {
                    downInfo4.setText("付款方式：" + "微信支付");
                } else if (order.getPayType().equals("2")) {
                    downInfo4.setText("付款方式：" + "支付宝支付");
                } else if (order.getPayType().equals("3")) {
                    downInfo4.setText("付款方式：" + "余额支付");
                }
            } else {
                downInfo3.setVisibility(View.GONE);
                downInfo4.setVisibility(View.GONE);
            }
            downInfo5.setVisibility(View.VISIBLE);
            downInfo5.setText("取消时间：" + order.getCancelTime());
            downInfo7.setVisibility(View.VISIBLE);
            downInfo7.setText("取消原因：" + order.getCancelReason());
        } else if (status.equals("7")) {
            //待接单
            setupToolbar(toolbar, "待接单");

            // Orders waiting for acceptance hide the payment rows for customised orders, as the
            // completed branch does.
            downInfo3.setVisibility(order.isCustomized == 1 ? View.GONE : View.VISIBLE);
            downInfo4.setVisibility(order.isCustomized == 1 ? View.GONE : View.VISIBLE);
            downInfo5.setVisibility(View.GONE);
            downInfo3.setText("付款时间：" + order.getPayTime());
            if (order.getPayType().equals("1")) {
                downInfo4.setText("付款方式：" + "微信支付");
            } else if (order.getPayType().equals("2")) {
                downInfo4.setText("付款方式：" + "支付宝支付");
            } else if (order.getPayType().equals("3")) {
                downInfo4.setText("付款方式：" + "余额支付");
            }
        } else if (status.equals("8")) {
            //待使用
            setupToolbar(toolbar, "待使用");
            downInfo3.setVisibility(View.VISIBLE);
            downInfo4.setVisibility(View.VISIBLE);
            downInfo5.setVisibility(View.GONE);
            downInfo3.setText("付款时间：" + order.getPayTime());
            if (order.getPayType().equals("1")) {
                downInfo4.setText("付款方式：" + "微信支付");
            } else if (order.getPayType().equals("2")) {
                downInfo4.setText("付款方式：" + "支付宝支付");
            } else if (order.getPayType().equals("3")) {
                downInfo4.setText("付款方式：" + "余额支付");
            }
        } else {
            // Unknown statuses keep the generic title and hide the whole action bar.
            setupToolbar(toolbar, "订单详情");
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the order's item list to a ScrollLinearLayoutManager with scrolling turned off and
     * 10-unit spacing, then shows the custom-image row only for customised orders that have an
     * image string. order must already be set, since the adapter arguments and the image check
     * read it. getDetailVoList() must return an ArrayList, or the cast throws ClassCastException.
     */
    final void setupRecyclerViews() {
        if (order != null) {
            detailList = (ArrayList<ResourcesOrder.DetailList>) order.getDetailVoList();
        }
        if (logisticsList != null) {
            orderDetailAdapter = new OrderDetailAdapter(this, detailList, order.getResourceName(), order.isCustomized == 1);
        }

        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(10));
        recyclerView.setAdapter(orderDetailAdapter);

        if (order.isCustomized == 1 && ValidationUtils.isAvailable(order.customizedImg)) {
            // The image string is split into a list by SafeStringUtil.toStringList and shown in a
            // horizontal row, with a new PhotoAdapter on every call.
            ArrayList<String> photos = SafeStringUtil.toStringList(order.customizedImg);
            llCustomImags.setVisibility(View.VISIBLE);
            rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            PhotoAdapter photoAdapter = new PhotoAdapter(this, getActivity(), R.layout.item_custom_img_item, photos);
            rvContent.setAdapter(photoAdapter);
            photoAdapter.setDatas(photos);
            photoAdapter.notifyDataSetChanged();
        } else {
            llCustomImags.setVisibility(View.GONE);
        }
    }

    /**
     * Row for the customised images; only setupRecyclerViews changes it.
     */
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_custom_imgs)
    LinearLayout llCustomImags;

    void showTravelPeople(ArrayList<TravelPeopleBean> bean) {
        // The adapter is created once from the first list and reused, so later calls only swap the
        // data through setDatas.
        if (travelPeopleAdapter == null) {
            travelPeopleAdapter = new TravelPeopleAdapter(
                    this, getActivity(), R.layout.travel_list_item, bean);
        }
        rvTravelList.setAdapter(travelPeopleAdapter);
        travelPeopleAdapter.setDatas(bean);
        travelPeopleAdapter.notifyDataSetChanged();
    }


    private void requestLogistics() {
        // Both values must be usable because loadLogistics sends the code and the type to the API.
        boolean hasLog = ValidationUtils.isAvailable(order.getLogisticsCode()) && ValidationUtils.isAvailable(order.getLogisticsType());

        if (hasLog) {
            loadLogistics();
        }
    }

    private void loadLogistics() {
        // Sends the current order's logistics code and type, and the reply goes to
        // LogisticsCallback, which is handed this activity.
        RequestHelper.getObservable(HttpApiFactory.api().getLogistics(
                order.getLogisticsCode(), order.getLogisticsType()), this)
                .subscribe(new LogisticsCallback(this));
    }

    final void loadOrderDetail(String orderId) {
        // Shows a loading dialog and requests the order by id with a null second argument. Nothing
        // here closes the dialog, and the reply goes to OrderLoadCallback.
        DialogUtils.showDialogForLoading(getActivity(), "加载中..");
        RequestHelper.getObservable(HttpApiFactory.api().hexiaoDetail(orderId, null), this)
                .subscribe(new OrderLoadCallback(this));
    }

    // 同行人列表数据
    final void loadTravelPeople(String orderId) {
        // The traveller list goes to TravelPeopleCallback; showTravelPeople is the method here
        // that displays such a list.
        RequestHelper.getObservable(HttpApiFactory.api().getTravelPeopleList(orderId), this)
                .subscribe(new TravelPeopleCallback(this));
    }

    // 取消原因
    final void loadCancelReason(String resourceType, final String orderNo) {
        // The reason list is fetched by resource type only, so the order number is handed to
        // CancelReasonCallback to keep it tied to this order.
        RequestHelper.getObservable(HttpApiFactory.api().getCancelReason(resourceType), this)
                .subscribe(new CancelReasonCallback(this, orderNo));
    }

    void cancelOrder(String orderNo, String cancelReason) {
        // Cancels by order number, unlike the id-based calls here, and passes the reason on to
        // OrderDetailCancelCallback.
        RequestHelper.getObservable(HttpApiFactory.api().cancelOrder(orderNo, cancelReason), this)
                .subscribe(new OrderDetailCancelCallback(this, cancelReason));
    }

    final void redeemOrder(String orderId) {
        // Writes off the order by id, and OrderDetailWriteOffCallback handles the outcome.
        RequestHelper.getObservable(HttpApiFactory.api().hexiaoOrder(orderId), this)
                .subscribe(new OrderDetailWriteOffCallback(this));
    }

    final void requestTakeOrder(String orderId) {
        // The label passed to AcceptOrderCallback matches the button text set in
        // updateActionButtons: 确认定制 for customised orders and 接单 otherwise.
        String type = order.isCustomized == 1 ? "确认定制" : "接单";
        RequestHelper.getObservable(HttpApiFactory.api().takeOrder(orderId), this)
                .subscribe(new AcceptOrderCallback(this, type));
    }

    @SuppressWarnings("MissingPermission")
    private void callUserPhone() {
        // Builds a direct-dial intent for the order's phone, but returns with no message when
        // CALL_PHONE is not granted. The permission is not requested here, so the call happens
        // only once it has been granted.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + order.getUserPhone()));
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        context.startActivity(intent);
    }

}
