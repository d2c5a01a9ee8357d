package com.velvotra.ztyyjx.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.CommonResourcesActivity;
import com.velvotra.ztyyjx.main.MainActivity;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.webview.CommonWebActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import app.constants.AppConfig;
import backend.Call;

/** The home tab: feed, QR scan from the home bar, city choice. */
@Config(shadows = HomeFragmentTest.ShadowGeocodeSearch.class)
public class HomeFragmentTest extends BackendTestSupport {

    /** AMap's geocoder is an online service: this answers a city name with the city's centre, as it would */
    @Implements(GeocodeSearch.class)
    public static class ShadowGeocodeSearch {
        /**
         * Static, so the shadow instance the app creates reads the centres that seed() put here. A
         * name with no entry yields a null point.
         */
        static final Map<String, LatLonPoint> CENTRES = new HashMap<>();
        private GeocodeSearch.OnGeocodeSearchListener listener;

        @Implementation
        protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener l) {
            // Kept so the answer below can be delivered to the listener the app registered.
            listener = l;
        }

        @Implementation
        protected void getFromLocationNameAsyn(GeocodeQuery query) {
            // Replies synchronously with a single address. The city is the queried name and the
            // point comes from CENTRES. The adcode is fixed at 330100, which matches the cityId
            // seeded for 杭州市.
            GeocodeAddress address = new GeocodeAddress();
            address.setCity(query.getLocationName());
            address.setLatLonPoint(CENTRES.get(query.getLocationName()));
            address.setAdcode("330100");
            listener.onGeocodeSearched(new GeocodeResult(query, Collections.singletonList(address)), 1000);
        }
    }

    @Before
    public void seed() {
        // Seven banner slots: one with bannerType "1" and no resource type, and six with
        // bannerType "6", each for a different resource type. The feed test expects seven distinct
        // type pairs to be requested.
        String[][] slots = {{"1", null}, {"6", "4"}, {"6", "5"}, {"6", "2"}, {"6", "106"}, {"6", "3"}, {"6", "1"}};
        for (String[] slot : slots) {
            row("banner", "bannerType", slot[0], "resourceType", slot[1], "pic", "http://127.0.0.1/p.png", "link", "");
        }
        // A published resource of type "106" to fill the section that pairs with the "106" banner
        // slot.
        row("resource", "resourceType", "106", "name", "青瓷", "price", "300", "applyStatus", "1");
        row("city", "cityId", 330100, "cityName", "杭州市", "hot", true);
        // first start: no located city yet (a failed fix keeps it so)
        CityBean.localCity = null;
        // These are statics, so values left by an earlier test in the same process would otherwise
        // carry over.
        CityBean.city = null;
        HomeFragment.hotCities = null;
        ShadowGeocodeSearch.CENTRES.put("杭州市", new LatLonPoint(30.27, 120.15));
    }

    private HomeFragment openHome(MainActivity activity) {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // The feed is treated as fully built once the adapter holds 14 items. Every test waits for
        // this before acting.
        waitFor(() -> home.multiTypeAdapter.getItemCount() == 14);
        return home;
    }

    @Test
    public void feedShowsTheSectionsAndACategoryOpensItsList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openHome(activity);

        assertEquals(7, backend().requests("data/slider/list").stream()
                .map(c -> c.param("bannerType") + "/" + c.param("resourceType")).distinct().count());
        activity.findViewById(R.id.tv_circle_spot).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonResourcesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("tag", -1));
    }

    @Test
    public void anEmptyAdSlotStillShowsTheFeed() {
        // Empties the type "5" slot. The feed should still show, with no specialty ads.
        backend().store.table("banner").removeIf(b -> "5".equals(b.get("resourceType")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = openHome(activity);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.contentPanel).getVisibility());
        assertEquals(0, home.specialAds.size());
    }

    @Test
    public void scannedInAppLinkOpensThePageAndAnOtherLinkWarns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openHome(activity);

        activity.findViewById(R.id.img_scan).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // A link under the app's user URL is opened in CommonWebActivity, unchanged.
        String page = AppConfig.getUserUrl() + "/resource/detail/1/3";
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", page));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra(CommonWebActivity.KEY_URL));
        // Runs pending main-looper work from the first scan before the second scan starts.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.img_scan).performClick();
        scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A link outside the user URL opens nothing and shows the 扫描结果为外部链接 toast instead.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://example.org/x"));
        waitFor(() -> "扫描结果为外部链接".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chosenHotCityReloadsTheFeedThere() {
        // One hotel near 24.88/102.83 and one near 杭州市's centre of 30.27/120.15. After the switch,
        // the second should sort first.
        row("resource", "resourceType", "1", "title", "滇池客栈", "lat", 24.88, "lon", 102.83, "applyStatus", "1");
        row("resource", "resourceType", "1", "title", "西湖客栈", "lat", 30.25, "lon", 120.16, "applyStatus", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = openHome(activity);
        // The picker lists hotCities, so it has to be loaded before the city button is tapped.
        waitFor(() -> HomeFragment.hotCities != null);

        activity.findViewById(R.id.ll_city).performClick();
        waitFor(() -> !home.getChildFragmentManager().getFragments().isEmpty());
        DialogFragment picker = (DialogFragment) home.getChildFragmentManager().getFragments().get(0);
        ListView list = findList(picker.getDialog().getWindow().getDecorView());
        // The test expects 杭州市 at position 1 of the picker's list and taps that row.
        assertEquals("杭州市", list.getItemAtPosition(1));
        int before = backend().requests("data/resource/list").size();
        shadowOf(list).performItemClick(1);

        // Waits for at least three more resource-list requests after the choice, then reads the
        // latest one.
        waitFor(() -> backend().requests("data/resource/list").size() >= before + 3);
        Call lines = backend().last("data/resource/list");
        // The lat sent is the shadow's 30.27 for 杭州市, which shows the feed reloaded at the chosen
        // city.
        assertEquals("30.27", lines.param("lat"));
        waitFor(() -> "西湖客栈".equals(firstHotel()));
        assertEquals("杭州市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
    }

    /** the first of the home's hotels, nearest to the city chosen */
    private static String firstHotel() {
        // Null until hotel data has arrived or while the list is empty, so waitFor can poll it
        // safely.
        return HomeFragment.hotelData == null || HomeFragment.hotelData.list.isEmpty() ? null : HomeFragment.hotelData.list.get(0).title;
    }

    /**
     * Depth-first search of the dialog's views. It returns the first ListView found, or null if
     * there is none.
     */
    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
