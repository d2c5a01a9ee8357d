/*
 * Drives the food-ordering screens under Robolectric against the backend that BackendTestSupport
 * provides. confirmIntent seeds a shop, a food restaurant and a dish, then captures the intent
 * that ConfirmOrderActivity.start builds. fill logs in, opens that intent and submits the form
 * through order. insertOrder writes a 25-yuan order straight into the store, and openOrder shows
 * it in UserOrderDetailActivity. The WeChat tests hand PayResp objects to
 * WXPayEntryActivity.onResp and check how the open order screen or an RxBus subscriber reacts.
 */
package com.velvotra.ztyyjx.home.details.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Ordering food and paying: the confirm form, the order detail with pay, the WeChat pay result. */
public class OrderingTest extends BackendTestSupport {

    private static Intent confirmIntent() {
        Object shop = row("shop", "sellerId", "9", "title", "小馆").get("id");
        Object restaurant = published(shop, "3", "小馆").get("id");
        Object dish = row("foodItem", "resourceId", restaurant, "title", "炸鸡", "price", 12.5, "unit", "份").get("id");
        // Only the restaurant id and the shop id are set on the detail; Gson leaves every other
        // field at its default.
        ResourcesDetail detail = new Gson().fromJson("{\"resourcesFood\":{\"id\":\"" + restaurant + "\",\"shopId\":\"" + shop + "\"}}",
                ResourcesDetail.class);
        FoodBean food = new FoodBean();
        // The stored id is a String, so it has to be numeric here or parseInt throws.
        food.setId(Integer.parseInt((String) dish));
        food.setName("炸鸡");
        food.setPrice(new BigDecimal("12.5"));
        // A price of 12.5 times a count of 2 gives the 25 passed as the total below, which the
        // confirm test expects back as payPrice.
        food.setSelectCount(2);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderActivity.start(from, detail, new BigDecimal("25"), new ArrayList<>(Arrays.asList(food)), false);
        // start only records the intent on the shadow of from; the activity itself is built later
        // from this intent.
        return shadowOf(from).getNextStartedActivity();
    }

    private static ConfirmOrderActivity fill(String phone) {
        // Logging in before the activity is built means the screen starts as that user.
        logIn("13800000009");
        return order(Robolectric.buildActivity(ConfirmOrderActivity.class, confirmIntent()).setup().get(), phone);
    }

    /** the confirm form filled for 张三 at this phone, two people, a dining time, and sent */
    public static ConfirmOrderActivity order(ConfirmOrderActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.edt_contact)).setText("张三");
        ((EditText) activity.findViewById(R.id.edt_phone)).setText(phone);
        ((TextView) activity.findViewById(R.id.tv_dining_time)).setText("2026-01-01 12:00");
        ((EditText) activity.findViewById(R.id.edt_person_num)).setText("2");
        // Every field is set before the click, so the submit sees a complete form; phone is the
        // only field the tests vary.
        click(activity.findViewById(R.id.btn_order));
        return activity;
    }

    private static String insertOrder() {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("payPrice", 25);
        // One line of 12.5 × 2 = 25, matching payPrice.
        order.put("detail", List.of(Map.of("productName", "炸鸡", "price", 12.5, "quantity", 2, "amount", 25)));
        return (String) backend().store.insert("order", order).get("id");
    }

    private static UserOrderDetailActivity openOrder(String id) {
        Intent intent = new Intent().putExtra(UserOrderDetailActivity.ORDER_ID, id);
        UserOrderDetailActivity activity = Robolectric.buildActivity(UserOrderDetailActivity.class, intent).setup().get();
        // The button text holding "25" shows the detail has loaded, so later clicks act on a
        // filled screen.
        waitFor(() -> ((Button) activity.findViewById(R.id.btn_pay)).getText().toString().contains("25"));
        return activity;
    }

    @Test
    public void confirmingCreatesTheOrderAndOpensIt() {
        ConfirmOrderActivity activity = fill("13800000000");
        // Either outcome means the submit has finished; the assertions then read the first stored
        // order.
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        Map<String, Object> order = backend().store.table("order").get(0);
        assertEquals("张三", order.get("contact"));
        // compareTo ignores scale, so a stored 25, 25.0 or "25" all pass.
        assertEquals(0, new BigDecimal("25").compareTo(new BigDecimal(String.valueOf(order.get("payPrice")))));
        // The quantity is expected as a quoted string inside the serialized items.
        assertTrue(String.valueOf(order.get("orderItems")).contains("\"quantity\":\"2\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPhoneSendsNoOrder() {
        fill("12345");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // "12345" fails the phone check, so the save endpoint must have no recorded request.
        assertTrue(backend().requests("resources/order/food/save").isEmpty());
    }

    @Test
    public void payingWithAlipayLeavesTheOrderUnpaid() {
        UserOrderDetailActivity activity = openOrder(insertOrder());
        click(activity.findViewById(R.id.radio_ali));
        click(activity.findViewById(R.id.btn_pay));
        waitFor(() -> "支付未开通，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The Alipay radio sends payway "1"; the reply ends in the not-enabled toast, and no new
        // screen starts.
        assertEquals("1", backend().last("payment/dopay").param("payway"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weChatPaySuccessOpensThePaySuccessPage() {
        String id = insertOrder();
        UserOrderDetailActivity activity = openOrder(id);
        // The entry activity is a separate instance, and its onResp has to reach the order screen
        // already open, which finishes and starts the success page with the same order id.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // errCode 0 is the success code of PayResp.
        resp.errCode = 0;
        entry.onResp(resp);
        waitFor(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra(UserOrderDetailActivity.ORDER_ID));
    }

    /**
     * The bus calls payFailed for code 100017, and failed records that the call happened.
     */
    public static class PayFailed {
        boolean failed;

        @Subscribe(code = 100017)
        public void payFailed() {
            failed = true;
        }
    }

    @Test
    public void weChatPayCancelSendsPayFailed() {
        PayFailed subscriber = new PayFailed();
        RxBus.get().register(subscriber);
        PayResp resp = new PayResp();
        // A user cancel also has to produce the 100017 event.
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        waitFor(() -> subscriber.failed);
        // Unregistering keeps the subscriber from staying on the shared bus for later tests.
        RxBus.get().unRegister(subscriber);
    }
}
