/*
 * Covers the hotel search form, its hand-off into the hotel list, and the recent-browsing list.
 * Opening a hotel's detail while logged in records a browse for that user. The recent list then
 * shows that user's hotels newest first, and another user sees none.
 */
package com.velvotra.ztyyjx.home.list.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Hotel search form, its search into the hotel list, and the recent browsing list of the hotels read. */
public class HotelSearchActivityTest extends BackendTestSupport {

    @Test
    public void searchCarriesTheStayDatesIntoTheHotelList() {
        Map<String, Object> hotel = HomeListTestData.resource("1", "湖畔酒店", 300);
        // A browse row for the logged-in user gives the form's recent list exactly one hotel.
        row("browse", "userId", logIn("13900000005").get("id"), "resourceId", hotel.get("id"));
        HotelSearchActivity form = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        waitFor(() -> form.rvNearlyList.getAdapter() != null && form.rvNearlyList.getAdapter().getItemCount() == 1);
        // The form opens with a one-night stay.
        assertEquals("共1晚", form.tvAmountNight.getText().toString());

        form.findViewById(R.id.btn_search_now).performClick();
        Intent search = shadowOf(form).getNextStartedActivity();
        assertEquals(0, search.getIntExtra("tag", -1));
        // The filter travels under the extra key serach. Its startDate is the date shown on the
        // form.
        FilterResultBean filter = search.getParcelableExtra("serach");
        assertEquals(form.tvLeftDate.getText().toString(), filter.startDate);

        CommonResourcesActivity hotels = Robolectric.buildActivity(CommonResourcesActivity.class, search).setup().get();
        waitFor(() -> hotels.adapter != null);
        // The list passes the stay's start date to the backend as intoDate.
        assertEquals(filter.startDate, backend().last("data/resource/list").param("intoDate"));
        assertEquals("1", backend().last("data/resource/list").param("resourceType"));
    }

    /** the hotel's detail, read on the app by whoever is logged in */
    private static void read(Map<String, Object> hotel) {
        // Opens the detail through its static start method. It waits until the page shows the
        // hotel's title, so the read has been recorded before the method returns.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ResourcesDetailActivity.start(from, "1", (String) hotel.get("id"));
        ResourcesDetailActivity detail = Robolectric.buildActivity(ResourcesDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> hotel.get("title").equals(text(detail.getWindow().getDecorView(), R.id.home_detail_carousel_merchant_name)));
    }

    @Test
    public void hotelsReadInTheirDetailAreTheReadersRecentBrowsingNewestFirst() {
        Map<String, Object> first = HomeListTestData.resource("1", "湖畔酒店", 300);
        Map<String, Object> second = HomeListTestData.resource("1", "山居", 200);
        // Moves the second hotel 0.02 degrees of latitude from CityBean.Latitude, about 0.02 × 111
        // ≈ 2.2 km. The row should show this as 距离我2km.
        second.put("lat", CityBean.Latitude + 0.02);
        second.put("lon", CityBean.Longitude);
        row("comment", "resourceType", "1", "resourceId", second.get("id"), "star", 5);
        logIn("13900000005");
        // The reads go first, second, first. The list should hold two entries, with first on top,
        // so the repeat read moves it up rather than adding a row.
        read(first);
        read(second);
        read(first);
        HotelSearchActivity form = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        form.findViewById(R.id.ll_nearly_scan).performClick();
        RecentBrowseActivity recent = Robolectric.buildActivity(RecentBrowseActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView list = recent.findViewById(R.id.rv_recent_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the RecyclerView makes it bind rows, so getChildAt returns
        // views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("湖畔酒店", text(list.getChildAt(0), R.id.title_show));
        View hotel = list.getChildAt(1);
        // 200起 comes from the minPrice of 200. The single five-star comment gives 1条评论.
        assertEquals("200起", text(hotel, R.id.price_show));
        assertEquals("1条评论", text(hotel, R.id.comment_count));
        assertEquals("距离我2km", text(hotel, R.id.tv_distance));

        // A different user logged in sees an empty recent list.
        logIn("13900000006");
        HotelSearchActivity other = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        waitFor(() -> other.rvNearlyList.getAdapter() != null);
        assertEquals(0, other.rvNearlyList.getAdapter().getItemCount());
    }
}
