/*
 * Drives the scenic-spot editing screens end to end under Robolectric. Each test logs in, points
 * the shop at id 5, starts a screen from a bare host activity and follows the intents it fires.
 * Input is typed into EditTexts or handed in through onActivityResult with a temp picture. waitFor
 * polls until the asynchronous backend calls settle, and assertions then read the backend's stored
 * tables or the last recorded call to an endpoint. The statics shopId, spotInfo and resId are
 * shared between screens, so each test resets or sets them before a screen is built.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.bean.ResEditTicket;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Call;

/** The scenic-spot editors (resource type "2") against the backend stand-in. */
public class SpotEditorsTest extends BackendTestSupport {

    /**
     * Bare host activity every screen is started from; its shadow records the next started intent,
     * which next pops.
     */
    private Activity from;

    @Before
    public void openShop() {
        logIn("13800000001");
        // Screens read the shop id from this static, so it has to be set before any of them is
        // built.
        StoreManagementActivity.shopId = "5";
        // Cleared so that a spot loaded in an earlier test cannot satisfy a later wait on spotInfo
        // != null before the hub has loaded.
        FirstPageSpotActivity.spotInfo = null;
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Pops the intent the given activity started and checks that it targets type. It then builds
     * that activity from the same intent so its extras reach onCreate. If nothing was started,
     * getComponent is called on null and the test fails there.
     */
    private static <T extends Activity> T next(Activity a, Class<T> type) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Builds the result intent the picture selector would return, holding one newly created empty
     * temp .jpg.
     */
    private static Intent pictures() throws Exception {
        return PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(File.createTempFile("pic", ".jpg").getPath())));
    }

    /**
     * Seeds a type-2 resource for shop 5 with basic info marked set. It also copies the resource's
     * id into FirstPageSpotActivity.resId, because later tests start editors with an empty id
     * string.
     */
    private Map<String, Object> spot() {
        Map<String, Object> res = row("resource", "shopId", "5", "resourceType", "2", "title", "石林",
                "applyStatus", "", "hide", "0", "basicSet", "1");
        FirstPageSpotActivity.resId = (String) res.get("id");
        return res;
    }

    /**
     * Seeds one ticket of that resource, booked 2 days and 5 hours ahead;
     * editingATicketKeepsItsBookingDays checks that these two values survive a save.
     */
    private Map<String, Object> ticket(String resId) {
        return row("ticket", "resourceId", resId, "title", "成人票", "cover", "http://127.0.0.1/c.jpg",
                "isPreBook", "1", "preDays", "2", "preHours", "5", "isCancel", "0", "introduce", "含讲解", "remarks", "无",
                "saleBeginTime", "2026-12-20 08:00", "saleEndTime", "2027-06-01 18:00");
    }

    @Test
    public void createSpotSavesBaseInfoAndOpensDetails() {
        // Creates the one label the type dialog can offer; its id is what the sent label param
        // must carry.
        String labelId = (String) row("label", "lableName", "自然风光", "resourceType", "2").get("id");
        BaseInfoSpotActivity.start(from, true);
        BaseInfoSpotActivity base = next(from, BaseInfoSpotActivity.class);
        // Waits for the labels to load before the type field is tapped.
        waitFor(() -> !base.labelList.isEmpty());
        type(base, R.id.user_store_resedit_baseinfo_name_edit, "石林");
        type(base, R.id.user_store_resedit_phone_edit, "13800000001");
        base.findViewById(R.id.user_store_resedit_type_edit).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // The dialog's RecyclerView gets no layout pass here on its own; measuring and laying it
        // out creates the child views that getChildAt(0) reads.
        list.measure(0, 0);
        list.layout(0, 0, 500, 500);
        list.getChildAt(0).findViewById(R.id.tv_content).performClick();
        dialog.findViewById(R.id.user_store_dialog_ok).performClick();
        // Feeds a chosen address straight to the callback instead of driving the address picker.
        // Names and codes are both space-separated, four levels each.
        new BaseInfoAddressChooseCallback(base).onAddressChoose("云南省 昆明市 石林县 鹿阜街道", "53 5301 530126 530126001");
        base.findViewById(R.id.add).performClick();
        // Waits until the save has opened the next screen, which happens only after the update
        // call answers.
        waitFor(() -> shadowOf(base).peekNextStartedActivity() != null);

        Call sent = backend().last("seller/resources/spot/basic/update");
        assertEquals("石林", sent.param("title"));
        // With one label chosen the param is the bracketed id list, e.g. an id of 7 is sent as
        // [7].
        assertEquals("[" + labelId + "]", sent.param("label"));
        DetailinfoSpotActivity detail = next(base, DetailinfoSpotActivity.class);
        // The details screen receives the id of the resource the save just created, the first row
        // of the resource table.
        assertEquals(backend().store.table("resource").get(0).get("id"), detail.newResId);
    }

    @Test
    public void hubStatusRefreshesAfterTheDetailsAreEdited() throws Exception {
        Map<String, Object> res = spot();
        FirstPageSpotActivity.start(from, "石林", (String) res.get("id"), "2");
        FirstPageSpotActivity hub = next(from, FirstPageSpotActivity.class);
        TextView detailState = hub.findViewById(R.id.user_store_resedit_detail);
        // The hub shows 未设置 while no details exist. Waiting for spotInfo too ensures the hub's
        // load has finished before the details screen opens.
        waitFor(() -> "未设置".equals(detailState.getText().toString()) && FirstPageSpotActivity.spotInfo != null);

        DetailinfoSpotActivity.start(from, false, "");
        DetailinfoSpotActivity detail = next(from, DetailinfoSpotActivity.class);
        detail.onActivityResult(DetailinfoSpotActivity.REQUEST_IMAGE, Activity.RESULT_OK, pictures());
        waitFor(() -> detail.pictures.size() == 2);
        type(detail, R.id.user_store_resedit_detailinfo_jj_edit, "喀斯特地貌");
        detail.findViewById(R.id.add).performClick();
        // The hub label turning to 已设置 shows that it refreshes after the save without being
        // reopened.
        waitFor(() -> "已设置".equals(detailState.getText().toString()));
        // Detail pictures are uploaded with image resource type 2, the spot resource type.
        assertEquals("2", backend().last("seller/file/upload").param("imageResourceType"));
    }

    @Test
    public void ticketIsAddedThenDeleted() throws Exception {
        Map<String, Object> res = spot();
        TicketDetailinfoActivity.start(from, true, true, null, (String) res.get("id"));
        TicketDetailinfoActivity add = next(from, TicketDetailinfoActivity.class);
        type(add, R.id.user_store_resedit_spot_ticket_name_edit, "成人票");
        type(add, R.id.user_store_resedit_detailinfo_fysm_edit, "含讲解");
        type(add, R.id.user_store_resedit_detailinfo_qtsm_edit, "无");
        add.onActivityResult(TicketDetailinfoActivity.REQUEST_PICTURE, Activity.RESULT_OK, pictures());
        // Waits until ticketCover differs from the empty string, meaning the picked cover has come
        // back from the upload.
        waitFor(() -> !"".equals(add.ticketCover));
        // Opens the end-time picker, then supplies the chosen time through the handler rather than
        // scrolling the picker.
        add.findViewById(R.id.rl_end_time).performClick();
        new DatePickerHandler(add).handle("2030-01-01 18:00");
        add.findViewById(R.id.add).performClick();
        waitFor(() -> backend().store.table("ticket").size() == 1);

        Map<String, Object> saved = backend().store.table("ticket").get(0);
        assertEquals("成人票", saved.get("title"));
        // The saved cover is exactly the value the screen held after the upload.
        assertEquals(add.ticketCover, saved.get("cover"));
        assertEquals("2030-01-01 18:00", saved.get("saleEndTime"));
        // The add screen was given the resource id explicitly, and the saved ticket is bound to
        // it.
        assertEquals(res.get("id"), saved.get("resourceId"));

        TicketListActivity.start(from, false, "");
        TicketListActivity list = next(from, TicketListActivity.class);
        waitFor(() -> list.ticketList.size() == 1);
        // Reopens the saved ticket in edit mode, where right_btn1 deletes it.
        TicketDetailinfoActivity.start(from, false, false, list.ticketList.get(0), "");
        TicketDetailinfoActivity edit = next(from, TicketDetailinfoActivity.class);
        edit.findViewById(R.id.right_btn1).performClick();
        waitFor(() -> backend().store.table("ticket").isEmpty());
    }

    @Test
    public void editingATicketKeepsItsBookingDays() {
        Map<String, Object> res = spot();
        ticket((String) res.get("id"));
        TicketListActivity.start(from, false, "");
        TicketListActivity list = next(from, TicketListActivity.class);
        waitFor(() -> list.ticketList.size() == 1);
        ResEditTicket stored = list.ticketList.get(0);

        TicketDetailinfoActivity.start(from, false, false, stored, "");
        TicketDetailinfoActivity edit = next(from, TicketDetailinfoActivity.class);
        // Only the title is changed on screen.
        type(edit, R.id.user_store_resedit_spot_ticket_name_edit, "成人票(旺季)");
        edit.findViewById(R.id.add).performClick();
        waitFor(() -> "成人票(旺季)".equals(backend().store.table("ticket").get(0).get("title")));

        Map<String, Object> saved = backend().store.table("ticket").get(0);
        // preDays and preHours are never touched on screen, so they must come back as loaded. A
        // row count of 1 shows that the edit updated the ticket rather than adding one.
        assertEquals("2", saved.get("preDays"));
        assertEquals("5", saved.get("preHours"));
        assertEquals(1, backend().store.table("ticket").size());
    }

    /** collects the bus codes a ticket price save posts */
    public static class BusCodes {
        /**
         * Codes in arrival order; the list is read only after the subscriber is unregistered.
         */
        final List<Integer> codes = new ArrayList<>();

        /**
         * Code 1023 is the VIP event that the batch test requires never to arrive.
         */
        @Subscribe(code = 1023)
        public void notVip() {
            codes.add(1023);
        }

        @Subscribe(code = 1028)
        public void priceSaved() {
            codes.add(1028);
        }
    }

    @Test
    public void batchPricesCoverTheRangeAndDoNotPostTheVipEvent() {
        Map<String, Object> res = spot();
        String ticketId = (String) ticket((String) res.get("id")).get("id");
        BusCodes bus = new BusCodes();
        // Registered only around the save and unregistered in finally, so a failed wait cannot
        // leave the subscriber on the shared bus for later tests.
        RxBus.get().register(bus);
        try {
            TicketPriceBatchSettingActivity.start(from, ticketId, "2027-01-01", "2027-01-03", null);
            TicketPriceBatchSettingActivity batch = next(from, TicketPriceBatchSettingActivity.class);
            type(batch, R.id.price, "80");
            type(batch, R.id.ticketnum, "100");
            batch.findViewById(R.id.save).performClick();
            // Waits for the first event; after the finally, the list has to be exactly [1028].
            waitFor(() -> !bus.codes.isEmpty());
        } finally {
            RxBus.get().unRegister(bus);
        }

        assertEquals(Collections.singletonList(1028), bus.codes);
        List<Map<String, Object>> prices = backend().store.table("ticketPrice");
        // The date range includes both ends, so a three-day range gives three price rows, and the
        // third lands on the end day.
        assertEquals(3, prices.size());
        assertEquals("2027-01-03", prices.get(2).get("onDate"));
        assertEquals("80", prices.get(0).get("price"));
        // spotItemId holds the ticket id.
        assertEquals(ticketId, prices.get(0).get("spotItemId"));
    }

    @Test
    public void singleDayPriceIsSetThenDeleted() {
        Map<String, Object> res = spot();
        String ticketId = (String) ticket((String) res.get("id")).get("id");
        TicketPriceSingleSettingActivity.start(from, "2027-02-01", ticketId, null);
        TicketPriceSingleSettingActivity set = next(from, TicketPriceSingleSettingActivity.class);
        // An empty price is refused with a toast. Idling the main looper lets the toast show
        // before its text is read.
        type(set, R.id.price, "");
        set.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("价格不能为空", ShadowToast.getTextOfLatestToast());
        type(set, R.id.price, "90");
        type(set, R.id.ticketnum, "50");
        set.findViewById(R.id.save).performClick();
        waitFor(() -> backend().store.table("ticketPrice").size() == 1);

        TicketPriceListCalendarActivity.start(from, ticketId);
        TicketPriceListCalendarActivity calendar = next(from, TicketPriceListCalendarActivity.class);
        waitFor(() -> backend().last("seller/resources/spot/item/price/list") != null);
        Map<String, Object> stored = backend().store.table("ticketPrice").get(0);
        // Round-trips the stored row through Gson to get the TicketPrice bean the single-day
        // editor expects.
        com.velvotra.ztlib.bean.ResourcesMgrSpotItemPriceVo.TicketPrice price = new com.google.gson.Gson().fromJson(
                new com.google.gson.Gson().toJson(stored), com.velvotra.ztlib.bean.ResourcesMgrSpotItemPriceVo.TicketPrice.class);
        TicketPriceSingleSettingActivity.start(from, "2027-02-01", ticketId, price);
        TicketPriceSingleSettingActivity del = next(from, TicketPriceSingleSettingActivity.class);
        // Opened with an existing price, the editor is prefilled with it.
        assertEquals("90", ((EditText) del.findViewById(R.id.price)).getText().toString());
        del.findViewById(R.id.right_btn1).performClick();
        waitFor(() -> backend().store.table("ticketPrice").isEmpty());
        // Deleting a day's price must leave the calendar open.
        assertFalse(calendar.isFinishing());
    }

    @Test
    public void deletingTheOnlyPriceLeavesTheCalendarWithNoPricedDay() {
        String ticketId = (String) ticket((String) spot().get("id")).get("id");
        row("ticketPrice", "spotItemId", ticketId, "onDate", "2027-02-01", "price", "90", "sum", "50");
        TicketPriceListCalendarActivity.start(from, ticketId);
        TicketPriceListCalendarActivity calendar = next(from, TicketPriceListCalendarActivity.class);
        // editedPriceDays is filled by the calendar's price-list load; one seeded row gives one
        // priced day.
        waitFor(() -> calendar.dataModel.editedPriceDays != null && calendar.dataModel.editedPriceDays.size() == 1);
        com.velvotra.ztlib.bean.ResourcesMgrSpotItemPriceVo.TicketPrice price =
                (com.velvotra.ztlib.bean.ResourcesMgrSpotItemPriceVo.TicketPrice) calendar.dataModel.editedPriceDays.get(0).t;
        TicketPriceSingleSettingActivity.start(from, "2027-02-01", ticketId, price);
        next(from, TicketPriceSingleSettingActivity.class).findViewById(R.id.right_btn1).performClick();
        // Two list requests mean the calendar's first load plus its reload after the delete.
        waitFor(() -> backend().requests("seller/resources/spot/item/price/list").size() == 2);
        // the calendar reloads after the delete; the emptied list leaves no priced day
        waitFor(() -> calendar.dataModel.editedPriceDays.isEmpty());
        assertTrue(backend().store.table("ticketPrice").isEmpty());
    }

    @Test
    public void rulesEditSavesOpeningHours() {
        Map<String, Object> res = spot();
        // Opening hours are stored unpadded as hour:minute, e.g. 8:0, and must be sent back
        // unchanged.
        res.put("beginTime", "8:0");
        res.put("endTime", "18:0");
        res.put("awardPercent", 3);
        res.put("isCommonVisiable", 1);
        FirstPageSpotActivity.start(from, "石林", (String) res.get("id"), "2");
        FirstPageSpotActivity hub = next(from, FirstPageSpotActivity.class);
        TextView ruleState = hub.findViewById(R.id.user_store_resedit_rule);
        waitFor(() -> "未设置".equals(ruleState.getText().toString()) && FirstPageSpotActivity.spotInfo != null);

        RuleSpotActivity.start(from, false, "");
        RuleSpotActivity rule = next(from, RuleSpotActivity.class);
        // One tap on btn_plus raises awardPercent by one, so the stored 3 is sent as 4.
        rule.findViewById(R.id.btn_plus).performClick();
        rule.findViewById(R.id.add).performClick();
        waitFor(() -> "已设置".equals(ruleState.getText().toString()));

        Call sent = backend().last("seller/resources/spot/rule/update");
        assertEquals("8:0", sent.param("beginTime"));
        assertEquals("18:0", sent.param("endTime"));
        assertEquals("4", sent.param("awardPercent"));
        // The rule screen closes itself after a successful save.
        assertTrue(rule.isFinishing());
    }
}
