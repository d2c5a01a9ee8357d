/*
 * Renders each order as a list row. convert looks up the row's views and stores the phone row in
 * the phoneLayout field. It then calls bindInfo for the type-specific detail lines and bindActions
 * for the action buttons, and finally fills in the title, status label, contact line and price.
 * bindInfo, bindActions and setStatusText all branch by calling equals on string codes read from
 * the order, so the resource type and the order status must be non-null. Clicks are handed to
 * listener objects that each receive this adapter and the bound order.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class OrderAdapter extends BaseQuickAdapter<ResourcesOrder.Order, BaseViewHolder> {
    Activity mContext;
    private ArrayList<ResourcesOrder.Order> orders;
    /**
     * Points at the phone row of whichever row is being bound at the moment. convert assigns it
     * before calling bindInfo, and bindInfo shows or hides it, so that order of calls must be
     * kept.
     */
    private RelativeLayout phoneLayout;

    public OrderAdapter(Activity context, @Nullable ArrayList<ResourcesOrder.Order> data) {
        super(R.layout.user_store_order_item, data);
        this.mContext = context;
        this.orders = data;

    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, final ResourcesOrder.Order item) {

        ImageView call = helper.getView(R.id.call);
        TextView title = helper.getView(R.id.title);
        TextView state = helper.getView(R.id.state);
        TextView phone = helper.getView(R.id.phone);
        phoneLayout = helper.getView(R.id.rl_phone);

        TextView total_price = helper.getView(R.id.total_price);

        RelativeLayout rl_address = helper.getView(R.id.rl_address);
        // The customization block appears only when isCustomized is exactly 1. Any other value
        // hides it, which also resets recycled rows.
        helper.setVisible(R.id.ll_custom, item.isCustomized == 1);

        // bindInfo reads phoneLayout, so it has to run after the assignment above.
        bindInfo(helper, item);

        bindActions(helper, item);

        title.setText(item.getResourceName());
        setStatusText(state, item);

        // With a usable phone the contact line becomes "联系人：<name>(<phone>)". Otherwise the
        // fallback text is appended directly after the name.
        String telStr = ValidationUtils.isAvailable(item.getUserPhone()) ? "(" + item.getUserPhone() + ")" : "暂无";

        phone.setText("联系人：" + item.getUserName() + telStr);
        total_price.setText("¥" + item.getPayPrice());
        // The call icon and the whole row each get a listener built from this adapter and the
        // current order. The listener is recreated on every bind, so a recycled row never keeps
        // the previous order.
        call.setOnClickListener(new CallUserPhoneListener(this, item));
        helper.getView(R.id.root_view).setOnClickListener(new OrderDetailClickListener(this, item));

    }

    /**
     * Chooses which of the four action buttons a row shows, based only on the order status. It
     * attaches click listeners to all four buttons whether or not they are visible.
     */
    private void bindActions(BaseViewHolder helper, final ResourcesOrder.Order item) {
        // 1.待付款2.待发货3.已发货4.已完成5.交易关闭7.待接单8.待使用
        TextView cancel_order = helper.getView(R.id.cancel_order);
        TextView take_order = helper.getView(R.id.take_order);
        TextView orderDelivery = helper.getView(R.id.delivery);
        TextView cancel_after_verification = helper.getView(R.id.order_cancel_after_verification);

        String orderStatus = item.getOrderStatus();

        // The accept button's label depends on customization: customized orders (isCustomized ==
        // 1) get the confirm-customization text, and all others get the plain accept text.
        take_order.setText(item.isCustomized == 1 ? "确认定制" : "接单");

        // Every branch sets all four visibilities explicitly. Rows are recycled, so a button left
        // untouched would keep whatever state the previous order gave it.
        if (orderStatus.equals("1")) {
            cancel_order.setVisibility(View.GONE);
            take_order.setVisibility(View.GONE);
            orderDelivery.setVisibility(View.GONE);
            cancel_after_verification.setVisibility(View.GONE);
        } else if (orderStatus.equals("2")) {
            cancel_order.setVisibility(View.VISIBLE);
            take_order.setVisibility(View.GONE);
            orderDelivery.setVisibility(View.VISIBLE);
            cancel_after_verification.setVisibility(View.GONE);
        } else if (orderStatus.equals("3")) {
            cancel_order.setVisibility(View.GONE);
            take_order.setVisibility(View.GONE);
            orderDelivery.setVisibility(View.GONE);
            cancel_after_verification.setVisibility(View.GONE);
        } else if (orderStatus.equals("4")) {
            cancel_order.setVisibility(View.GONE);
            take_order.setVisibility(View.GONE);
            orderDelivery.setVisibility(View.GONE);
            cancel_after_verification.setVisibility(View.GONE);
        } else if (orderStatus.equals("5")) {
            cancel_order.setVisibility(View.GONE);
            take_order.setVisibility(View.GONE);
            orderDelivery.setVisibility(View.GONE);
            cancel_after_verification.setVisibility(View.GONE);
        } else if (orderStatus.equals("7")) {
            cancel_order.setVisibility(View.VISIBLE);
            take_order.setVisibility(View.VISIBLE);
            orderDelivery.setVisibility(View.GONE);
            cancel_after_verification.setVisibility(View.GONE);
        } else if (orderStatus.equals("8")) {
            cancel_order.setVisibility(View.VISIBLE);
            take_order.setVisibility(View.GONE);
            orderDelivery.setVisibility(View.GONE);
            cancel_after_verification.setVisibility(View.VISIBLE);
        } else {
            cancel_order.setVisibility(View.GONE);
            take_order.setVisibility(View.GONE);
            orderDelivery.setVisibility(View.GONE);
            cancel_after_verification.setVisibility(View.GONE);
        }

        // Each listener gets the adapter and this order, and has a distinct class per button.
        cancel_order.setOnClickListener(new OrderEvent11008Listener(this, item));

        take_order.setOnClickListener(new OrderEvent11009Listener(this, item));

        orderDelivery.setOnClickListener(new OrderEvent10011Listener(this, item));

        cancel_after_verification.setOnClickListener(new OrderEvent10010Listener(this, item));

    }

    /**
     * Fills the five info lines and the address row according to the resource type, and sets the
     * phone row's visibility for every branch except the final else. Finally it colors the first
     * two lines.
     */
    private void bindInfo(BaseViewHolder helper, ResourcesOrder.Order item) {
        TextView info_1 = helper.getView(R.id.info_1);
        TextView info_2 = helper.getView(R.id.info_2);
        TextView info_3 = helper.getView(R.id.info_3);
        TextView info_4 = helper.getView(R.id.info_4);
        TextView info_5 = helper.getView(R.id.info_5);
        RelativeLayout rl_address = helper.getView(R.id.rl_address);
        TextView address = helper.getView(R.id.address);
        // 按资源类型显示订单信息：1.酒店 2.景点 3.美食 4.线路 5.特产 6.交通 106.艺术品
        String recourceType = item.getResourcesType();
        if (recourceType.equals("1")) {
            info_1.setVisibility(View.VISIBLE);
            info_2.setVisibility(View.VISIBLE);
            info_3.setVisibility(View.GONE);
            info_4.setVisibility(View.GONE);
            info_5.setVisibility(View.VISIBLE);
            rl_address.setVisibility(View.GONE);
            info_1.setText(item.getProName() + " x" + item.getProNum());

            String startBookTime = item.getStartBookTime();
            String endBookTime = item.getEndBookTime();

            // The stay line uses the start and end times when both exist. For example, with both
            // present and getOrderItemNum() of 3, it reads "<start>至<end> 共3晚". With only a start
            // it drops the range part, and with no start it shows just the night count.
            if (startBookTime != null && endBookTime != null) {
                info_2.setText(startBookTime + "至" + endBookTime + " 共" + item.getOrderItemNum() + "晚");
            } else if (startBookTime != null && endBookTime == null) {
                info_2.setText(startBookTime + " 共" + item.getOrderItemNum() + "晚");
            } else {
                info_2.setText("共" + item.getOrderItemNum() + "晚");
            }
            info_5.setText("备注：" + SafeStringUtil.getSafeString(item.getRemark()));
            phoneLayout.setVisibility(View.VISIBLE);
        } else if (recourceType.equals("2")) {
            info_1.setVisibility(View.VISIBLE);
            info_2.setVisibility(View.VISIBLE);
            info_3.setVisibility(View.GONE);
            info_4.setVisibility(View.GONE);
            info_5.setVisibility(View.VISIBLE);
            rl_address.setVisibility(View.GONE);
            info_1.setText(item.getProName() + " x" + item.getProNum());

            info_2.setText(item.getStartBookTime());
            info_5.setText("备注：" + SafeStringUtil.getSafeString(item.getRemark()));
            phoneLayout.setVisibility(View.VISIBLE);
        } else if (recourceType.equals("3")) {
            info_1.setVisibility(View.VISIBLE);
            info_2.setVisibility(View.VISIBLE);
            info_3.setVisibility(View.VISIBLE);
            info_4.setVisibility(View.GONE);
            info_5.setVisibility(View.VISIBLE);
            rl_address.setVisibility(View.GONE);
            info_1.setText("菜式 x" + item.getProNum());
            info_2.setText("就餐人数：" + item.getPersonNum() + "人");

            // Only orderWay "1" shows a dining time and the phone row. Any other value, including
            // null, shows the table name and hides the phone row.
            if ("1".equals(item.getOrderWay())) {
                info_3.setText("就餐时间：" + SafeStringUtil.getSafeString(item.getDiningTime()));
                phoneLayout.setVisibility(View.VISIBLE);
            } else {
                info_3.setText("就餐桌号：" + item.getTableName());
                phoneLayout.setVisibility(View.GONE);
            }
            info_5.setText("备注：" + SafeStringUtil.getSafeString(item.getRemark()));
        } else if (recourceType.equals("4")) {
            info_1.setVisibility(View.VISIBLE);
            info_2.setVisibility(View.VISIBLE);
            info_3.setVisibility(View.GONE);
            info_4.setVisibility(View.GONE);
            info_5.setVisibility(View.VISIBLE);
            rl_address.setVisibility(View.GONE);
            info_1.setText(item.getProName() + "x" + item.getProNum());
            // Line and traffic branches always show the phone row.
            info_2.setText(item.getStartBookTime());
            phoneLayout.setVisibility(View.VISIBLE);
            info_5.setText("备注：" + SafeStringUtil.getSafeString(item.getRemark()));
        } else if (recourceType.equals("5")) {
            info_1.setVisibility(View.VISIBLE);
            info_2.setVisibility(View.GONE);
            info_3.setVisibility(View.GONE);
            info_4.setVisibility(View.GONE);
            info_5.setVisibility(View.VISIBLE);
            rl_address.setVisibility(View.VISIBLE);
            info_1.setText(item.getProName() + " x" + item.getProNum());
            info_5.setText("备注：" + SafeStringUtil.getSafeString(item.getRemark()));
            address.setText("收货地址：" + item.getUserAddress());
            phoneLayout.setVisibility(View.VISIBLE);
        } else if (recourceType.equals("6")) {
            info_1.setVisibility(View.GONE);
            info_2.setVisibility(View.GONE);
            info_3.setVisibility(View.GONE);
            info_4.setVisibility(View.GONE);
            info_5.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
        } else if (recourceType.equals("106")) {
            info_1.setVisibility(View.VISIBLE);

            // For type 106 the customized flag swaps two rows: customized orders show the size
            // line and hide the address, while the rest hide the size line and show the address.
            info_2.setVisibility(item.isCustomized == 1 ? View.VISIBLE : View.GONE);

            info_3.setVisibility(View.GONE);
            info_4.setVisibility(View.GONE);
            info_5.setVisibility(View.VISIBLE);

            rl_address.setVisibility(item.isCustomized == 1 ? View.GONE : View.VISIBLE);

            info_1.setText(item.getProName() + " x" + item.getProNum());

            info_2.setText("定制尺寸：" + item.unit);

            info_5.setText("备注：" + SafeStringUtil.getSafeString(item.getRemark()));

            address.setText("收货地址：" + SafeStringUtil.getSafeString(item.getUserAddress()));
            phoneLayout.setVisibility(View.VISIBLE);
        } else {
            info_1.setVisibility(View.GONE);
            info_2.setVisibility(View.GONE);
            info_3.setVisibility(View.GONE);
            info_4.setVisibility(View.GONE);
            info_5.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
        }


        // This runs for every type, so a recycled row that last showed a 106 order gets its text
        // colors reset.
        if (recourceType.equals("106")) {
            info_1.setTextColor(ResourceUtils.getColor(R.color.color_D36C2F));
            info_2.setTextColor(ResourceUtils.getColor(R.color.color_D36C2F));
        } else {
            info_1.setTextColor(ResourceUtils.getColor(R.color.color_666666));
            info_2.setTextColor(ResourceUtils.getColor(R.color.color_666666));
        }
    }

    /**
     * Maps the order status code to its label, with the same codes that bindActions uses. Any
     * unlisted code gets the no-status text.
     */
    private void setStatusText(TextView state, ResourcesOrder.Order item) {
        item.getResourcesType();
        String orderStatus = item.getOrderStatus();
        item.getRefundStatus();

        if (orderStatus.equals("1")) {
            state.setText("待付款");
        } else if (orderStatus.equals("2")) {
            state.setText("待发货");
        } else if (orderStatus.equals("3")) {
            state.setText("已发货");
        } else if (orderStatus.equals("4")) {
            state.setText("已完成");
        } else if (orderStatus.equals("5")) {
            state.setText("交易关闭");
        } else if (orderStatus.equals("7")) {
            state.setText("待接单");
        } else if (orderStatus.equals("8")) {
            state.setText("待使用");
        } else {
            state.setText("无订单状态");
        }

    }
}
