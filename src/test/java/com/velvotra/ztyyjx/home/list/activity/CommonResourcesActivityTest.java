/*
 * Robolectric tests of the category list screen, run against the fake backend from
 * BackendTestSupport. Each test seeds backend rows, opens the activity with a tag, waits until its
 * first load finishes, then clicks or pulls and checks the recorded list requests and the rows
 * shown. They cover paging and the end marker, recovery after a failed refresh, the price shown in
 * a row, view counts, and the price and order filters.
 */
package com.velvotra.ztyyjx.home.list.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.testing.BackendTestSupport;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Call;

/** The category list: paging and the filters. */
public class CommonResourcesActivityTest extends BackendTestSupport {

    /**
     * Seeds a label row whose resourceType is tag + 1, so tag 1 matches type "2" spots. The wait
     * for adapter and sortOther ensures setup has finished before the test interacts.
     */
    private CommonResourcesActivity open(int tag) {
        row("label", "resourceType", String.valueOf(tag + 1), "lableName", "亲子");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonResourcesActivity.class).putExtra("tag", tag);
        CommonResourcesActivity activity = Robolectric.buildActivity(CommonResourcesActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter != null && activity.sortOther != null);
        return activity;
    }

    /** the spot list, with this many spots listed */
    private CommonResourcesActivity openWithSpots(int count) {
        for (int i = 0; i < count; i++) {
            // The third argument acts as the price: the price-filter tests keep a 100 entry and
            // drop an 800 one at an upper price of 500.
            HomeListTestData.resource("2", "景点" + i, 50 + i);
        }
        return open(1);
    }

    /** scrolls to the end of the list and pulls it up, as a finger does, to load the next page */
    private static void pullUp(ViewGroup layout) {
        // Scrolls every child to its end first, then drags up by 300 px (y 600 to 300) across
        // down, move and up events.
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).scrollTo(0, 100000);
        }
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    @Test
    public void spotListPagesByTwentyAndMarksTheEnd() {
        // With 25 spots, page 1 shows 20; the pull-up fetches page 2 with the remaining 5, and
        // that short page makes notMore visible.
        CommonResourcesActivity activity = openWithSpots(25);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("2", backend().last("data/resource/list").param("resourceType"));
        assertEquals(View.GONE, activity.notMore.getVisibility());

        pullUp(activity.smartRefreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("2", backend().last("data/resource/list").param("page"));
        assertEquals(View.VISIBLE, activity.notMore.getVisibility());
    }

    /** the first row of the category list, after a layout pass */
    private static View firstRow(CommonResourcesActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // An explicit measure and layout makes RecyclerView create its row views; without them
        // getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(0);
    }

    @Test
    public void aFailedRefreshLetsTheNextPullUpAskForPageTwo() {
        CommonResourcesActivity activity = openWithSpots(25);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // Feeds the failure straight into the observer; the next pull-up must still ask for page
        // 2, proving the failure did not change the page counter.
        new CommonResourcesResourceObserver(activity).onApiError(new ApiException(500, "网络错误")); // a pull-down's page 1 failed

        pullUp(activity.smartRefreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("2", backend().last("data/resource/list").param("page"));
    }

    @Test
    public void aRestaurantWhoseCheapestDishHasDecimalsIsListedFromItsWholeYuan() {
        Object food = HomeListTestData.resource("3", "米线馆", 0).get("id");
        // The cheapest dish, 18.5, is shown as its whole yuan, "¥18起"; the 66 dish does not affect
        // the label.
        row("foodItem", "resourceId", food, "title", "过桥米线", "price", 18.5);
        row("foodItem", "resourceId", food, "title", "汽锅鸡", "price", 66);
        assertEquals("¥18起", text(firstRow(open(2)), R.id.price_show));
    }

    @Test
    public void eachReadOfASpotsDetailCountsInItsListRowAndDetail() {
        HomeListTestData.resource("2", "灵隐寺", 50);
        // Each pass opens the list fresh, checks the count shown before the read (0, then 1),
        // opens the detail from the row, and waits for the detail to show the new count.
        for (int read = 1; read <= 2; read++) {
            CommonResourcesActivity activity = open(1);
            View row = firstRow(activity);
            assertEquals((read - 1) + "浏览", text(row, R.id.comment_count));
            row.performClick();
            ResourcesDetailActivity detail = Robolectric.buildActivity(ResourcesDetailActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            String reads = read + "人浏览";
            waitFor(() -> reads.equals(text(detail.getWindow().getDecorView(), R.id.home_detail_merchant_info_browse)));
        }
        assertEquals("2浏览", text(firstRow(open(1)), R.id.comment_count));
    }

    @Test
    public void pricePresetFiltersTheListFromPageOne() {
        HomeListTestData.resource("2", "便宜", 100);
        HomeListTestData.resource("2", "贵", 800);
        CommonResourcesActivity activity = open(1);

        activity.findViewById(R.id.ll_price).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("filtrateDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("filtrateDialog");
        RecyclerView prices = dialog.getDialog().findViewById(R.id.filter_list2);
        waitFor(() -> prices.getChildCount() > 0);
        // The first price preset must produce an upper price of 500 and a lower price of 0,
        // restart from page 1 without an order, and leave only the 100 entry.
        prices.getChildAt(0).findViewById(R.id.home_filter_btn).performClick();
        dialog.getDialog().findViewById(R.id.btn_sure).performClick();

        waitFor(() -> "500".equals(backend().last("data/resource/list").param("highPrice")));
        Call sent = backend().last("data/resource/list");
        assertEquals(0, Double.parseDouble(sent.param("lowPrice")), 0);
        assertEquals("1", sent.param("page"));
        assertNull(sent.param("order"));
        RecyclerView list = activity.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void backOnThePriceTabAnUntouchedSliderSendsNoUpperPrice() {
        HomeListTestData.resource("2", "贵", 800);
        CommonResourcesActivity activity = open(1);
        click(activity.findViewById(R.id.ll_price));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("filtrateDialog") != null);
        android.app.Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("filtrateDialog")).getDialog();
        // Switching to the recommend tab and back leaves the slider untouched, so the request must
        // omit highPrice and the 800 entry stays listed.
        click(dialog.findViewById(R.id.ll_recommend));
        click(dialog.findViewById(R.id.ll_price));
        int before = backend().requests("data/resource/list").size();
        click(dialog.findViewById(R.id.btn_sure));

        waitFor(() -> backend().requests("data/resource/list").size() > before);
        assertNull(backend().last("data/resource/list").param("highPrice"));
        RecyclerView list = activity.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void orderChoiceSortsByPriceAndClearsThePriceFilter() {
        HomeListTestData.resource("3", "小吃", 20);
        HomeListTestData.resource("3", "大餐", 200);
        CommonResourcesActivity activity = open(2);
        // A price filter preset before choosing an order must be dropped from the request once the
        // order is chosen.
        activity.filterResult.lowPrice = "10";

        activity.findViewById(R.id.ll_recommend).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("filtrateDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("filtrateDialog");
        RecyclerView orders = dialog.getDialog().findViewById(R.id.filter_list);
        waitFor(() -> orders.getChildCount() > 3);
        orders.getChildAt(3).findViewById(R.id.tv_sort_content).performClick(); // 销售价格降序

        waitFor(() -> "3".equals(backend().last("data/resource/list").param("order")));
        assertNull(backend().last("data/resource/list").param("lowPrice"));
    }
}
