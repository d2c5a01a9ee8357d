/*
 * Drives the seller's order detail screen under Robolectric against the test backend. Each test
 * seeds an order row for the logged-in shop owner's shop, opens the detail through its own start
 * method, and watches the seeded row's status change as buttons are tapped and confirmed. The
 * delivery test also runs the company picker and the delivery form, handing the picker's result
 * intent to the form as the answer to its company request. It then reopens the detail to check the
 * shipped line.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.myshop.order.delivery.DeliveryCompaySelecteActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The seller's order detail: accept, verify, deliver (company picked from the A-Z list). */
public class OrderDetailActivityTest extends BackendTestSupport {

    /**
     * Static so the static order helper can read it; the Before method sets it again for every
     * test, so seeded orders always belong to that test's logged-in shop.
     */
    private static Object shopId;

    /** the shop whose orders these are, its owner logged in */
    @Before
    public void shop() {
        // Logs in as the shop owner and keeps the id of the returned record; every order seeded
        // afterwards carries it as shopId.
        shopId = logInShopOwner("13900000007").get("id");
    }

    /**
     * Seeds one paid order with a single item and an empty detail list. The returned map is read
     * again later for orderStatus and the logistics fields, so the tests see through it what the
     * screen's requests changed.
     */
    private static Map<String, Object> order(String orderNo, String status) {
        return row("order", "shopId", shopId, "orderNo", orderNo, "orderStatus", status, "resourcesType", "1", "resourceName", "山景客栈",
                "orderPrice", "100", "createTime", "2026-12-01 10:00:00", "payType", "1",
                "payTime", "2026-12-01 10:05:00", "payPrice", "100", "orderWay", "1", "orderItemNum", "1",
                "userName", "李四", "userPhone", "13900000000", "userAddress", "古镇西街2号", "postage", 0,
                "detailVoList", new java.util.ArrayList<>());
    }

    /**
     * Starts the detail the way the app does, through start from a plain host activity, then
     * builds the activity from the intent that call produced, so the extras are the real ones. It
     * returns only after order has been loaded.
     */
    private static OrderDetailActivity open(String orderNo) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailActivity.start(from, orderNo);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.order != null);
        return activity;
    }

    /** taps the button once it shows, then "确定" in the confirm dialog */
    private static void tapAndConfirm(OrderDetailActivity activity, int button) {
        // Waits for both the loaded order and the button's visibility, because which buttons show
        // depends on the order's status; a click before then would land on a hidden view.
        waitFor(() -> activity.order != null && activity.findViewById(button).getVisibility() == View.VISIBLE);
        activity.findViewById(button).performClick();
        // Runs pending main-looper work so the confirm dialog, tagged "exit", is attached before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("exit");
        dialog.getView().findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void acceptThenVerifyMovesTheOrderOn() {
        // Seeded at status "7"; accepting should move it to "8" and verifying should then move it
        // to "4".
        Map<String, Object> row = order("N100", "7");
        OrderDetailActivity activity = open("N100");

        tapAndConfirm(activity, R.id.take_order);
        // Waits on the stored row, so the verify tap only comes after the accept request has been
        // answered.
        waitFor(() -> "8".equals(row.get("orderStatus")));
        tapAndConfirm(activity, R.id.order_cancel_after_verification);
        waitFor(() -> "4".equals(row.get("orderStatus")));

        // Exactly one take request shows that the accept was sent once.
        assertEquals(1, backend().requests("seller/order/take/update").size());
        assertEquals("N100", backend().last("seller/order/cav/update").param("orderNo"));
    }

    @Test
    public void deliverWithACompanyPickedFromTheList() {
        // Seeded at status "2", in which the detail is expected to show the delivery button.
        Map<String, Object> row = order("N200", "2");
        row("logistics", "name", "顺丰速运");
        // Two companies are seeded; the assertion below expects EMS at position 0 of the picker's
        // A-Z list.
        String emsId = (String) row("logistics", "name", "EMS").get("id");

        DeliveryCompaySelecteActivity picker = Robolectric.buildActivity(DeliveryCompaySelecteActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        // Measuring and laying out the list gives it bounds, so it binds rows and position 0 has a
        // view holder to read and click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("EMS", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row makes the picker set its result; that intent is kept and later given to
        // the delivery form.
        Intent picked = shadowOf(picker).getResultIntent();

        OrderDetailActivity detail = open("N200");
        waitFor(() -> detail.findViewById(R.id.delivery).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.delivery).performClick();
        Intent deliver = shadowOf(detail).getNextStartedActivity();
        OrderDeliveryActivity activity = Robolectric.buildActivity(OrderDeliveryActivity.class, deliver).setup().get();
        activity.findViewById(R.id.user_store_delivery_company_edit).performClick();
        // Answers whatever request the company field just started with the captured picker result,
        // so the form takes its company from that intent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        ((EditText) activity.findViewById(R.id.user_store_delivery_num_edit)).setText("SF123456");
        activity.findViewById(R.id.add).performClick();

        // After adding, the stored row must have status "3", the picked company's id and the typed
        // tracking number.
        waitFor(() -> "3".equals(row.get("orderStatus")));
        assertEquals(emsId, row.get("logisticsType"));
        assertEquals("SF123456", row.get("logisticsCode"));
        // A fresh detail reloads the order; the shipped line is the company name, a full-width
        // colon, then the number.
        OrderDetailActivity shipped = open("N200");
        waitFor(() -> "EMS：SF123456".equals(shipped.downInfo7.getText().toString()));
    }
}
