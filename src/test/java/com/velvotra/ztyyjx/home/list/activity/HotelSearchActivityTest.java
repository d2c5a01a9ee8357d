package com.velvotra.ztyyjx.home.list.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Hotel search form, its search into the hotel list, and the recent browsing list. */
public class HotelSearchActivityTest extends BackendTestSupport {

    @Test
    public void searchCarriesTheStayDatesIntoTheHotelList() {
        Map<String, Object> hotel = HomeListTestData.resource("1", "湖畔酒店", 300);
        backend().store.insert("browse", Collections.singletonMap("resourceId", hotel.get("id")));
        HotelSearchActivity form = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        waitFor(() -> form.rvNearlyList.getAdapter() != null && form.rvNearlyList.getAdapter().getItemCount() == 1);
        assertEquals("共1晚", form.tvAmountNight.getText().toString());

        form.findViewById(R.id.btn_search_now).performClick();
        Intent search = shadowOf(form).getNextStartedActivity();
        assertEquals(0, search.getIntExtra("tag", -1));
        FilterResultBean filter = search.getParcelableExtra("serach");
        assertEquals(form.tvLeftDate.getText().toString(), filter.startDate);

        CommonResourcesActivity hotels = Robolectric.buildActivity(CommonResourcesActivity.class, search).setup().get();
        waitFor(() -> hotels.adapter != null);
        assertEquals(filter.startDate, backend().last("data/resource/list").param("intoDate"));
        assertEquals("1", backend().last("data/resource/list").param("resourceType"));
    }

    @Test
    public void recentBrowsingListsTheBrowsedHotelsNewestFirst() {
        Map<String, Object> first = HomeListTestData.resource("1", "山居", 200);
        Map<String, Object> second = HomeListTestData.resource("1", "湖畔酒店", 300);
        backend().store.insert("browse", Collections.singletonMap("resourceId", first.get("id")));
        backend().store.insert("browse", Collections.singletonMap("resourceId", second.get("id")));
        HotelSearchActivity form = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();

        form.findViewById(R.id.ll_nearly_scan).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        RecentBrowseActivity recent = Robolectric.buildActivity(RecentBrowseActivity.class, next).setup().get();
        RecyclerView list = recent.findViewById(R.id.rv_recent_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("湖畔酒店", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.title_show)).getText().toString());
    }
}
