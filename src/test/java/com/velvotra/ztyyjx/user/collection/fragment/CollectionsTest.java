/*
 * Runs the two collection list fragments against the test backend, each hosted alone in a bare
 * FragmentActivity. Each test seeds user, shop, resource, comment and collect rows, logs the user
 * in, then reads the fragment's RecyclerView once an adapter is attached. Paging works by
 * scrolling to the last item and sending an upward drag to the refresh layout. The test then waits
 * on the adapter count or the no-more views and checks the page parameter of the last recorded
 * list request. Taps go through UserTestSupport.click, which idles the main looper, so started
 * intents can be read straight after.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.user.UserTestSupport;


import java.util.ArrayList;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The collection lists; their host screen was deleted, so each is shown in a plain activity. */
public class CollectionsTest extends UserTestSupport {

    /** a collect row of the user: a resource's (type "1" to "6") or a seller's (type "0", by sellerId) */
    private static void collect(Object userId, String type, Object id) {
        // For a seller collect the id is the shop's sellerId string, not the shop row's id, which
        // is why the seller test passes "9".
        row("collect", "userId", userId, "resourceType", type, "resourceId", id);
    }

    /**
     * commitNow adds the fragment synchronously, so its view exists when this returns and list()
     * can look up rv_content at once; android.R.id.content is the activity's root content frame.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /**
     * Waits for an adapter because the list's data comes from requests on background threads. It
     * then measures and lays the list out at 500 by 3000 pixels, so that getChildAt has child
     * views to return.
     */
    private static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 500, 3000);
        return list;
    }

    /**
     * Brings the last item into view first, then sends one gesture: down at y 600, moves to 500
     * and 300, up at 300. This 300-pixel upward drag in 100 ms is what the tests rely on to make
     * the fragment load its next page.
     */
    private static void pullUp(ViewGroup layout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // All four events share the down time t and only the event time grows, so the layout sees
        // them as one continuous gesture.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    @Test
    public void collectedResourcesLoadPastTwentyAndOpenTheirDetail() {
        // logIn returns the user's row, and its id becomes the userId of every collect row.
        Object me = logIn("13800000001").get("id");
        Object shop = row("shop", "sellerId", "9", "title", "山里人家").get("id");
        List<Object> ids = new ArrayList<>();
        // Seeds 25 collected resources, five more than the 20 the first request brings, so page 2
        // must carry 5.
        for (int i = 0; i < 25; i++) {
            ids.add(published(shop, "2", "景点" + i, "score", 4).get("id"));
            collect(me, "2", ids.get(i));
        }
        ResourceFragment fragment = new ResourceFragment();
        FragmentActivity host = host(fragment);
        RecyclerView list = list(fragment);
        assertEquals(20, list.getAdapter().getItemCount());

        pullUp(fragment.getView().findViewById(R.id.refreshLayout), list);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("2", backend().last("data/user/collect/res/list").param("page"));

        // Reads the adapter position of the first visible child before tapping it, so the expected
        // id comes from ids at that position whatever order the list shows.
        int position = list.getChildViewHolder(list.getChildAt(0)).getAdapterPosition();
        click(list.getChildAt(0));
        // getNextStartedActivity consumes the recorded intent; the detail screen must receive the
        // tapped resource's id as RES_ID_EXTRA.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ResourcesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ids.get(position), detail.getStringExtra(ResourcesDetailActivity.RES_ID_EXTRA));
    }

    @Test
    public void anEmptyLaterPageShowsNoMoreAndKeepsTheList() {
        Object me = logIn("13800000001").get("id");
        Object shop = row("shop", "sellerId", "9", "title", "山里人家").get("id");
        // Exactly 20 collects fill page 1, so the pulled page 2 comes back empty.
        for (int i = 0; i < 20; i++) {
            collect(me, "2", published(shop, "2", "景点" + i).get("id"));
        }
        ResourceFragment fragment = new ResourceFragment();
        host(fragment);
        RecyclerView list = list(fragment);
        assertEquals(20, list.getAdapter().getItemCount());

        pullUp(fragment.getView().findViewById(R.id.refreshLayout), list);
        // Waits on either view so the wait ends in both outcomes; the asserts then require no-more
        // shown, no-data hidden and all 20 rows kept.
        waitFor(() -> fragment.tvNoMore.getVisibility() == View.VISIBLE || fragment.llNoData.getVisibility() == View.VISIBLE);
        assertEquals("2", backend().last("data/user/collect/res/list").param("page"));
        assertEquals(View.GONE, fragment.llNoData.getVisibility());
        assertEquals(View.VISIBLE, fragment.tvNoMore.getVisibility());
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void aCollectedResourceIsStarredByTheAverageOfItsReviews() {
        Object me = logIn("13800000001").get("id");
        Object shop = row("shop", "sellerId", "9", "title", "山里人家").get("id");
        Object spot = published(shop, "2", "千岛湖").get("id");
        // Two reviews of 5 and 3 stars: the row must show their average, (5 + 3) / 2 = 4, and the
        // delta 0 in the assert demands exact equality.
        row("comment", "resourceType", "2", "resourceId", spot, "star", 5);
        row("comment", "resourceType", "2", "resourceId", spot, "star", 3);
        collect(me, "2", spot);
        ResourceFragment fragment = new ResourceFragment();
        host(fragment);
        RecyclerView list = list(fragment);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(4, ((SimpleRatingBar) list.getChildAt(0).findViewById(R.id.rating)).getRating(), 0);
    }

    @Test
    public void unfollowingASellerDropsItFromTheList() {
        Object me = logIn("13800000001").get("id");
        row("shop", "sellerId", "9", "title", "山里人家");
        // A seller collect uses type "0" and the sellerId "9" as its resourceId.
        collect(me, "0", "9");
        SellerFragment fragment = new SellerFragment();
        host(fragment);
        RecyclerView list = list(fragment);
        assertEquals(1, list.getAdapter().getItemCount());

        // The follow button sends collect/save with the same id and type. The asserts expect that
        // request to leave the collect table empty, and the emptied list to show llNoData.
        click(list.getChildAt(0).findViewById(R.id.btn_focus));
        waitFor(() -> fragment.llNoData.getVisibility() == android.view.View.VISIBLE);
        assertEquals("9", backend().last("data/collect/save").param("resourceId"));
        assertEquals("0", backend().last("data/collect/save").param("resourceType"));
        assertEquals(0, backend().store.table("collect").size());
    }
}
