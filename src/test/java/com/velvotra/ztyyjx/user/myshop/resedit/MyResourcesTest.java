/*
 * Exercises the seller's resource screens: the list for each resource type with its state tabs and
 * paging, the batch editor started for a result, the search screen with its saved history and its
 * result list, and the leave-editor confirm dialog. Each test inserts resource rows for shop "5",
 * launches a screen through its static start method and replays the started intent with
 * Robolectric. It then polls the activity's fields and the backend's recorded requests. Filters
 * reach the backend as request parameters such as applyStatus, hide, page and searchValue, and the
 * tests assert on the last such request.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.hotel.BaseInfoHotelActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.spot.FirstPageSpotActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** My resources: the lists by type, batch edit, search with history and the shared confirm dialog. */
public class MyResourcesTest extends BackendTestSupport {

    /**
     * Plain host activity; each test replays its next started intent to build the screen under
     * test.
     */
    private Activity from;

    @Before
    public void openShop() {
        logIn("13800000001");
        // The static shopId must equal the shopId that res writes, "5", or the lists would find
        // none of the rows.
        StoreManagementActivity.shopId = "5";
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Inserts a resource row in shop "5" and returns its map; apply and hide become the
     * applyStatus and hide values that the state tabs filter on.
     */
    private Map<String, Object> res(String type, String title, String apply, String hide) {
        return row("resource", "shopId", "5", "resourceType", type, "title", title, "applyStatus", apply, "hide", hide);
    }

    /**
     * Gives the RecyclerView a 1080 by 3000 layout so its rows exist as children; without it
     * getChildAt would return null.
     */
    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    /**
     * Returns the controller rather than the activity so a test can drive pause and resume.
     */
    private ActivityController<MyResListActivity> openList(String type) {
        MyResListActivity.start(from, type);
        return Robolectric.buildActivity(MyResListActivity.class, shadowOf(from).getNextStartedActivity()).setup();
    }

    @Test
    public void stateTabFiltersAndTheFilterSurvivesResume() {
        res("2", "石林", "1", "0");
        res("2", "九乡", "0", "0");
        res("2", "滇池", "", "1");
        res("1", "酒店", "0", "0");
        ActivityController<MyResListActivity> controller = openList("2");
        MyResListActivity list = controller.get();
        // Only the three type-2 rows are listed; the type passed to start leaves out the type-1
        // row.
        waitFor(() -> list.resList.size() == 3);

        TabLayout states = list.findViewById(R.id.state_tab);
        // Tab index 2 keeps only the row with applyStatus "0" and sends that value as the
        // applyStatus parameter.
        states.getTabAt(2).select();
        waitFor(() -> list.resList.size() == 1);
        assertEquals("九乡", list.resList.get(0).getTitle());
        assertEquals("0", backend().last("seller/resources/list").param("applyStatus"));

        // Pause then resume reloads the list; three requests in all (first load, tab pick, resume)
        // with the same applyStatus show that the chosen tab is kept.
        controller.pause().resume();
        waitFor(() -> backend().requests("seller/resources/list").size() == 3 && !list.isRequesting);
        assertEquals(1, list.resList.size());
        assertEquals("0", backend().last("seller/resources/list").param("applyStatus"));

        // Tab index 4 leaves only 滇池, the one row with hide "1".
        states.getTabAt(4).select();
        waitFor(() -> list.resList.size() == 1 && "滇池".equals(list.resList.get(0).getTitle()));
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        // Twelve rows against a first page of ten: the first load fills 10 and sets hasMoreData,
        // and load-more must fetch page 2 with the last two.
        for (int i = 1; i <= 12; i++) {
            res("2", "景点" + i, "1", "0");
        }
        MyResListActivity list = openList("2").get();
        waitFor(() -> list.resList.size() == 10);
        assertTrue(list.hasMoreData);

        // A fresh listener is built around the activity and its onLoadMore is called directly,
        // instead of dragging the refresh layout.
        new MyResListRefreshListener(list).onLoadMore(list.userStoreRefreshLayout);
        waitFor(() -> list.resList.size() == 12);
        // The page is appended, not swapped in: index 11 holds the twelfth row, and after 10 plus
        // 2 none remain, so hasMoreData turns false.
        assertEquals("景点12", list.resList.get(11).getTitle());
        assertEquals("2", backend().last("seller/resources/list").param("page"));
        assertFalse(list.hasMoreData);
    }

    @Test
    public void addOpensTheTypesEditorAndARowOpensItsHub() {
        res("2", "石林", "1", "0");
        MyResListActivity list = openList("2").get();
        waitFor(() -> list.resList.size() == 1);

        list.findViewById(R.id.add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        // The add button opens the spot editor for type "2"; getBooleanExtra defaults to false, so
        // this assertion passes only if KEY_PAGE_STATE was put as true.
        assertEquals("com.velvotra.ztyyjx.user.myshop.resedit.spot.BaseInfoSpotActivity", add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra(BaseInfoHotelActivity.KEY_PAGE_STATE, false));

        // A tap on a row's root view opens the hub screen for that resource type.
        laidOut(list, R.id.recyclerView).getChildAt(0).findViewById(R.id.root_view).performClick();
        Intent hub = shadowOf(list).getNextStartedActivity();
        assertEquals(FirstPageSpotActivity.class.getName(), hub.getComponent().getClassName());
    }

    @Test
    public void batchEditDeletesTheSelectedAndReturnsItsResult() {
        res("2", "石林", "1", "0");
        res("2", "九乡", "1", "0");
        MyResListActivity list = openList("2").get();
        waitFor(() -> list.resList.size() == 2);

        list.findViewById(R.id.edit).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // The editor is started for a result with REQUEST_REFRESH, and the flag mask being 0 shows
        // the intent lacks FLAG_ACTIVITY_NEW_TASK.
        assertEquals(MyResListActivity.REQUEST_REFRESH, started.requestCode);
        assertEquals(0, started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // 设备上 startActivityForResult 会把 extras 打包(parcel), 这里同样打包再取出
        Parcel parcel = Parcel.obtain();
        // The round trip puts every extra, the resource list included, through real parcelling,
        // which throws if an extra cannot be written; setDataPosition(0) rewinds the parcel before
        // it is read.
        started.intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MyResEditListActivity edit = Robolectric.buildActivity(MyResEditListActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        parcel.recycle();
        assertEquals(2, edit.adapter.getData().size());

        // Select turns every row on, after which its label switches to the deselect-all text.
        edit.findViewById(R.id.select).performClick();
        assertEquals("全不选", ((TextView) edit.findViewById(R.id.select)).getText().toString());
        edit.findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Confirming the delete dialog sends the delete and finishes the editor; both rows then
        // leave the backend table and the adapter.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(edit::isFinishing);

        assertTrue(backend().store.table("resource").isEmpty());
        assertTrue(edit.adapter.getData().isEmpty());
    }

    @Test
    public void batchEditHidesAndShowsTheChecked() {
        Map<String, Object> first = res("2", "石林", "1", "0");
        Map<String, Object> second = res("2", "九乡", "1", "0");
        MyResListActivity list = openList("2").get();
        waitFor(() -> list.resList.size() == 2);
        MyResEditListActivity.start(list, "2", list.resList, 10);
        MyResEditListActivity edit = Robolectric.buildActivity(MyResEditListActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();

        // With nothing checked, the hide button only shows a toast; idling runs any work the click
        // posted before the toast text is read.
        edit.findViewById(R.id.disvisable).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择对应的资源", ShadowToast.getTextOfLatestToast());

        ((CheckBox) laidOut(edit, R.id.recyclerView).getChildAt(1).findViewById(R.id.check)).setChecked(true);
        // Only the second row, checked at child index 1, gets hide "1"; the first stays "0", and
        // the request carries hideStatus "1".
        edit.findViewById(R.id.disvisable).performClick();
        waitFor(edit::isFinishing);
        assertEquals("0", first.get("hide"));
        assertEquals("1", second.get("hide"));
        assertEquals("1", backend().last("seller/resources/hide/update").param("hideStatus"));
    }

    @Test
    public void searchKeepsItsHistoryAndListsTheMatches() {
        res("2", "石林风景区", "1", "0");
        res("2", "九乡", "1", "0");
        res("2", "石林酒店", "", "1");
        SearchResEditActivity.start(from, "2");
        SearchResEditActivity search = Robolectric.buildActivity(SearchResEditActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.edt_search)).setText("石林");
        // Searching twice for the same text must leave a single history label, as the reopened
        // screen below checks.
        search.findViewById(R.id.search).performClick();
        search.findViewById(R.id.search).performClick();

        // The last search started the results screen with the keyword in KEY_SEARCH_VALUE.
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals("石林", open.getStringExtra(MyResListSearchActivity.KEY_SEARCH_VALUE));
        MyResListSearchActivity results = Robolectric.buildActivity(MyResListSearchActivity.class, open).setup().get();
        // Two of the three rows contain 石林; tab 4 then keeps the one with hide "1".
        waitFor(() -> results.items.size() == 2);
        ((TabLayout) results.findViewById(R.id.state_tab)).getTabAt(4).select();
        waitFor(() -> results.items.size() == 1);
        assertEquals("石林酒店", results.items.get(0).getTitle());
        assertEquals("石林", backend().last("seller/resources/list").param("searchValue"));

        // setClass reuses the same intent to start a second search screen, which shows the history
        // the first one saved.
        SearchResEditActivity again = Robolectric.buildActivity(SearchResEditActivity.class, open.setClass(from, SearchResEditActivity.class)).setup().get();
        LabelsView history = again.findViewById(R.id.search_labels);
        assertEquals(1, history.getChildCount());
        // Clearing the cache empties the history labels.
        again.findViewById(R.id.btn_clear_cache).performClick();
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void searchLoadMoreWithNothingMoreKeepsTheRows() {
        res("2", "石林", "1", "0");
        MyResListSearchActivity.start(from, "2", "石林");
        MyResListSearchActivity results = Robolectric.buildActivity(MyResListSearchActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> results.items.size() == 1);

        // Setting loadingMore by hand and calling requestList directly makes this a load-more that
        // finds no further rows for the keyword; the one row stays and the refresh layout stays
        // visible.
        results.loadingMore = true;
        results.requestList("2", "10", "5", "2", "", "", "石林", "");
        waitFor(() -> !results.requesting);
        assertEquals(1, results.items.size());
        assertEquals(android.view.View.VISIBLE, results.userStoreRefreshLayout.getVisibility());
    }

    @Test
    public void searchStateTabPickedWhileTheFirstLoadRunsIsFetched() {
        res("2", "石林", "1", "0");
        res("2", "石林酒店", "1", "1");
        MyResListSearchActivity.start(from, "2", "石林");
        MyResListSearchActivity results;
        synchronized (backend()) { // the stand-in answers nothing meanwhile: the first load is still running at the pick
            results = Robolectric.buildActivity(MyResListSearchActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            // requesting being true here shows the first load is still pending when tab 4 is
            // picked.
            assertTrue(results.requesting);
            ((TabLayout) results.findViewById(R.id.state_tab)).getTabAt(4).select(); // 隐藏
        }

        // The pick must become a request with hide "1" once the backend answers, and the result is
        // the one hidden match.
        waitFor(() -> backend().last("seller/resources/list") != null && "1".equals(backend().last("seller/resources/list").param("hide")));
        waitFor(() -> !results.requesting && results.items.size() == 1);
        assertEquals("石林酒店", results.items.get(0).getTitle());
    }

    @Test
    public void leavingAnEditorAsksForConfirmation() {
        BaseInfoHotelActivity.start(from, true);
        BaseInfoHotelActivity editor = Robolectric.buildActivity(BaseInfoHotelActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // A back press in an editor opened with true shows the "exit" confirm dialog instead of
        // finishing.
        editor.onBackPressedSupport();
        // Commits the dialog fragment so the lookup by tag succeeds.
        editor.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("exit");
        assertEquals("正在编辑，确定退出吗?", ((TextView) dialog.getDialog().findViewById(R.id.title)).getText().toString());
        assertFalse(editor.isFinishing());
        // Confirming finishes the editor without sending the hotel basic update.
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(editor.isFinishing());
        assertNull(backend().last("seller/resources/hotel/basic/update"));
    }
}
