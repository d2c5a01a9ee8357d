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
import android.view.ViewGroup;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.user.UserTestSupport;


import org.junit.Test;
import org.robolectric.Robolectric;

/** The collection lists; their host screen was deleted, so each is shown in a plain activity. */
public class CollectionsTest extends UserTestSupport {

    private static void collect(String type, String id, String title) {
        row("collect", "resourceType", type, "resourceId", id, "title", title, "star", 4);
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 500, 3000);
        return list;
    }

    private static void pullUp(ViewGroup layout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    @Test
    public void collectedResourcesLoadPastTwentyAndOpenTheirDetail() {
        logIn("13800000001");
        for (int i = 0; i < 25; i++) {
            collect("2", String.valueOf(100 + i), "景点" + i);
        }
        ResourceFragment fragment = new ResourceFragment();
        FragmentActivity host = host(fragment);
        RecyclerView list = list(fragment);
        assertEquals(20, list.getAdapter().getItemCount());

        pullUp(fragment.getView().findViewById(R.id.refreshLayout), list);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("2", backend().last("data/user/collect/res/list").param("page"));

        int position = list.getChildViewHolder(list.getChildAt(0)).getAdapterPosition();
        click(list.getChildAt(0));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ResourcesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(100 + position), detail.getStringExtra(ResourcesDetailActivity.RES_ID_EXTRA));
    }

    @Test
    public void unfollowingASellerDropsItFromTheList() {
        logIn("13800000001");
        collect("0", "9", "山里人家");
        SellerFragment fragment = new SellerFragment();
        host(fragment);
        RecyclerView list = list(fragment);
        assertEquals(1, list.getAdapter().getItemCount());

        click(list.getChildAt(0).findViewById(R.id.btn_focus));
        waitFor(() -> fragment.llNoData.getVisibility() == android.view.View.VISIBLE);
        assertEquals("9", backend().last("data/collect/save").param("resourceId"));
        assertEquals("0", backend().last("data/collect/save").param("resourceType"));
        assertEquals(0, backend().store.table("collect").size());
    }
}
