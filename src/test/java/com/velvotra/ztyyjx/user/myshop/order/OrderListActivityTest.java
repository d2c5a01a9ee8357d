/*
 * Drives the seller order-list screen against the test backend: each test inserts order rows for
 * the logged-in shop, launches the screen through its own start method, then polls the list
 * adapter and the recorded page requests. The state tab chosen at start, or picked by hand, shows
 * up as the orderType parameter of the page request. Accepting goes through a confirm dialog
 * tagged "exit", and the test then waits for the stored row's orderStatus to change. Two tests
 * hold the backend's monitor so the first load is still in flight while they act.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The seller's order list as the dashboard opens it: state tabs, keyword search, accept from the list. */
public class OrderListActivityTest extends BackendTestSupport {

    /**
     * Static so the static order helper can read it; shop() resets it before each test, so every
     * row belongs to the current owner's shop.
     */
    private static Object shopId;

    /** the shop whose orders these are, its owner logged in */
    @Before
    public void shop() {
        shopId = logInShopOwner("13900000007").get("id");
    }

    /**
     * Inserts one order row for the current shop and returns its map; only orderNo, status and
     * resource name vary between tests, and the fixed fields let each row render as a full list
     * item.
     */
    private static Map<String, Object> order(String orderNo, String status, String name) {
        return row("order", "shopId", shopId, "orderNo", orderNo, "orderStatus", status, "resourcesType", "1", "resourceName", name,
                "createTime", "2026-12-01 10:00:00", "payType", "1", "payTime", "2026-12-01 10:05:00", "orderWay", "1",
                "userName", "李四", "userPhone", "13900000000", "postage", 0,
                "detailVoList", new java.util.ArrayList<>());
    }

    /**
     * Launches the screen the way callers do: start fires an intent from a throwaway activity, and
     * that intent is replayed into the real activity. It returns only after the first page request
     * is recorded, so later reads of the last request never see null.
     */
    private static OrderListActivity open(String state) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderListActivity.start(from, state);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> backend().last("seller/order/page") != null);
        return activity;
    }

    @Test
    public void pendingTabListsOrdersToAcceptAndAcceptsOne() {
        Map<String, Object> toAccept = order("N1", "7", "山景客栈");
        order("N2", "4", "湖边客栈");
        OrderListActivity activity = open(OrderListActivity.STATE_TAB_2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Of the two rows only N1, with status 7, is shown under this tab, so a count of 1 proves
        // the filter; the request carries orderType 2.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("2", backend().last("seller/order/page").param("orderType"));

        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.take_order).performClick();
        // Running the main looper commits the dialog fragment, so the lookup by tag "exit" finds
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("exit");
        dialog.getView().findViewById(R.id.tv_sure).performClick();

        // The accept is checked on the stored row: the test reads the map that order() returned
        // and expects the backend's update to show there.
        waitFor(() -> "8".equals(toAccept.get("orderStatus")));
    }

    @Test
    public void anOrderAcceptedInItsDetailLeavesThePendingTab() {
        Map<String, Object> toAccept = order("N1", "7", "山景客栈");
        OrderListActivity activity = open(OrderListActivity.STATE_TAB_2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting until loading is false as well as for the row means the first load has fully
        // finished before the detail screen acts.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && !activity.loading);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailActivity.start(from, "N1");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.order != null && detail.findViewById(R.id.take_order).getVisibility() == android.view.View.VISIBLE);
        detail.findViewById(R.id.take_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        detail.getSupportFragmentManager().findFragmentByTag("exit").getView().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "8".equals(toAccept.get("orderStatus")));

        // The list activity gets no call after the accept in the detail screen; the test only
        // checks that its row count falls from 1 to 0.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void keywordSearchAndClearingItReloads() {
        order("N1", "4", "山景客栈");
        order("N2", "4", "湖边客栈");
        // With a null state both status-4 rows are listed, as the count of 2 below checks.
        OrderListActivity activity = open(null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && !activity.loading);
        EditText search = activity.findViewById(R.id.edt_search);
        search.setText("湖边");
        activity.findViewById(R.id.find).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && !activity.loading);
        assertEquals("湖边", backend().last("seller/order/page").param("searchValue"));

        // Clearing the text triggers a reload with no click on find; the last request then carries
        // an empty searchValue and both rows come back.
        search.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("", backend().last("seller/order/page").param("searchValue"));
    }

    @Test
    public void aStateTabPickedWhileTheFirstLoadRunsIsFetched() {
        order("N1", "7", "山景客栈");
        order("N2", "4", "湖边客栈");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderListActivity.start(from, null);
        OrderListActivity activity;
        synchronized (backend()) { // the stand-in answers nothing meanwhile: the first load is still running at the pick
            activity = Robolectric.buildActivity(OrderListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            // loading being true here shows the first load is still pending when the tab is
            // picked.
            assertTrue(activity.loading);
            activity.tabState.getTabAt(2).select(); // 待处理
        }
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // Tab index 2 must become a page request with orderType 2 once the backend answers again,
        // so the pick made mid-load is not lost; the final count of 1 is the one status-7 row.
        waitFor(() -> backend().last("seller/order/page") != null && "2".equals(backend().last("seller/order/page").param("orderType")));
        waitFor(() -> !activity.loading && list.getAdapter().getItemCount() == 1);
    }
}
