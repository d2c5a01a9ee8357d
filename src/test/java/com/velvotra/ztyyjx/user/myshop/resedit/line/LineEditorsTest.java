/*
 * Robolectric tests that drive the travel-line editing screens against the fake backend from
 * BackendTestSupport and check both the requests sent and the rows stored. Before each test the
 * setup logs in, fixes the shop id and seeds one type "4" resource whose id goes into the static
 * FirstPageLineActivity.resId, so every editor starts from that line. Tests open a screen, fill
 * its fields or call its picker listeners directly instead of showing the pickers, click, and then
 * use waitFor so asynchronous work can finish before asserting. The refusal cases assert a toast
 * and that backend().last(path) is null, meaning no call to that path was recorded.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.velvotra.ztlib.bean.LineMeetPointBean;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.myshop.PreResourcesDetailActivity;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Call;

/** Travel-line editors (type "4"): base info, meeting points, adult/child prices, rules, the hub. */
public class LineEditorsTest extends BackendTestSupport {

    private String lineId;

    @Before
    public void line() {
        logIn("13800000004");
        // Shop id on the static field, matching the shopId of the seeded row so that screens
        // reading it see the same shop.
        StoreManagementActivity.shopId = "7";
        // row() stores the map and returns it with a generated id, which is read back here as a
        // String.
        lineId = (String) row("resource", "shopId", "7", "resourceType", "4", "title", "西湖一日游",
                "applyStatus", "").get("id");
        // The editors take the line to edit from this static, so it must be set before any screen
        // is opened.
        FirstPageLineActivity.resId = lineId;
    }

    /**
     * Builds a label bean with only the id and name set, which is all these tests check for.
     */
    private static SortLabelBean label(int id, String name) {
        SortLabelBean b = new SortLabelBean();
        b.id = id;
        b.lableName = name;
        return b;
    }

    @Test
    public void createLineSavesBaseInfoAndGoesToMeetingPoints() {
        // Opened with key_page_state true, the state this test treats as creating a line.
        BaseInfoLineActivity a = open(BaseInfoLineActivity.class, new Intent().putExtra("key_page_state", true));
        ((EditText) a.findViewById(R.id.user_store_resedit_baseinfo_name_edit)).setText("千岛湖三日游");
        ((EditText) a.findViewById(R.id.user_store_resedit_phone_edit)).setText("13800000004");
        ((EditText) a.findViewById(R.id.user_store_resedit_tag_edit)).setText("亲子");
        // Each option listener gets a one-element list and position 0, so label 31 becomes lableId
        // and label 42 becomes nextLableId.
        ArrayList<SortLabelBean> first = new ArrayList<>();
        first.add(label(31, "国内游"));
        new FirstTypeOptionsListener(a, first).onOptionsSelect(0, 0, 0, null);
        ArrayList<SortLabelBean> second = new ArrayList<>();
        second.add(label(42, "周边游"));
        new TypeOptionsListener(a, second).onOptionsSelect(0, 0, 0, null);
        // Names and codes are space-separated by level; the third code, 330127, is the one
        // expected as travelCountyCode.
        new AddressPickListener(a, 2).onAddressChoose("浙江省 杭州市 淳安县", "33 3301 330127");
        List<String> days = new ArrayList<>();
        days.add("3天");
        // The only option, "3天", is sent as travelDays "3", so the day suffix is removed before
        // sending.
        new DaysOptionListener(a, days).onOptionsSelect(0, 0, 0, null);

        click(a.findViewById(R.id.add));
        // A new screen is started only after the save has answered, so its start marks the end of
        // the save.
        waitFor(() -> shadowOf(a).getNextStartedActivity() != null);

        Call sent = backend().last("seller/resources/line/basic/update");
        assertEquals("千岛湖三日游", sent.param("title"));
        assertEquals("31", sent.param("lableId"));
        assertEquals("42", sent.param("nextLableId"));
        assertEquals("330127", sent.param("travelCountyCode"));
        assertEquals("3", sent.param("travelDays"));
        // Row 0 is the seeded line, so row 1 is the one this save created, and resId now points to
        // it.
        assertEquals(backend().store.table("resource").get(1).get("id"), FirstPageLineActivity.resId);
    }

    @Test
    public void meetingPointIsAddedWithRegionAndAddress() {
        AddOrEditMeetPointActivity a = open(AddOrEditMeetPointActivity.class, new Intent());
        // The county name sent is the third space-separated name, "西湖区", and lineId comes from the
        // resId set in setup.
        new AddressChooseListener(a).onAddressChoose("浙江省 杭州市 西湖区", "33 3301 330106");
        ((EditText) a.findViewById(R.id.edt_address_more)).setText("断桥东门");
        click(a.findViewById(R.id.btn_add_meet_point));
        waitFor(a::isFinishing);

        Map<String, Object> point = backend().store.table("meetPoint").get(0);
        assertEquals(lineId, point.get("lineId"));
        assertEquals("西湖区", point.get("startCounty"));
        assertEquals("断桥东门", point.get("addressMore"));
    }

    @Test
    public void meetingPointIsDeletedAfterConfirming() {
        // Seeds a meet point for the line; its string id is parsed into the bean so the screen
        // opens in edit mode for that row.
        String id = (String) row("meetPoint", "lineId", lineId, "startProvince", "浙江省").get("id");
        LineMeetPointBean.ListBean bean = new LineMeetPointBean.ListBean();
        bean.id = Integer.parseInt(id);
        AddOrEditMeetPointActivity a = open(AddOrEditMeetPointActivity.class, new Intent().putExtra("address_info", bean));
        click(a.findViewById(R.id.btn_delete));
        // Running the main looper commits the confirm dialog fragment, which findFragmentByTag
        // would not find otherwise.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("delete");
        click(confirm.getDialog().findViewById(R.id.tv_sure));
        waitFor(a::isFinishing);

        assertTrue(backend().store.table("meetPoint").isEmpty());
    }

    @Test
    public void meetingPointWithoutRegionIsNotSent() {
        AddOrEditMeetPointActivity a = open(AddOrEditMeetPointActivity.class, new Intent());
        // With no region picked, the refusal toast appears at once, so no waitFor is needed before
        // the assertions.
        click(a.findViewById(R.id.btn_add_meet_point));
        assertEquals("请先选择省市区", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("seller/resources/line/meet/point/update"));
    }

    @Test
    public void batchPriceSetsEveryDayOfTheRange() {
        // The range 05-01 to 05-03 includes both ends, so three price rows are expected, one per
        // day.
        LinePriceBatchSettingActivity a = open(LinePriceBatchSettingActivity.class, new Intent()
                .putExtra("key_lineid", lineId).putExtra("key_start", "2030-05-01").putExtra("key_end", "2030-05-03"));
        ((EditText) a.findViewById(R.id.cr_price)).setText("300");
        ((EditText) a.findViewById(R.id.et_price)).setText("150");
        ((EditText) a.findViewById(R.id.ticketnum)).setText("20");
        click(a.findViewById(R.id.save));
        waitFor(() -> backend().store.table("linePrice").size() == 3);

        // Row 2 is the end date, which shows that the last day of the range is priced too;
        // et_price is the field stored as childPrice.
        Map<String, Object> last = backend().store.table("linePrice").get(2);
        assertEquals("2030-05-03", last.get("onDate"));
        assertEquals("150", last.get("childPrice"));
        assertEquals("20", last.get("sum"));
    }

    @Test
    public void batchStartDateRowPicksTheStartDate() {
        // Empty start and end; the end row is clicked first and then the start row, so the picked
        // date must land on the row clicked last.
        LinePriceBatchSettingActivity a = open(LinePriceBatchSettingActivity.class, new Intent().putExtra("key_lineid", lineId)
                .putExtra("key_start", "").putExtra("key_end", ""));
        click(a.findViewById(R.id.rl_end_time));
        click(a.findViewById(R.id.rl_start_time));
        // The handler gets a date with a time, and only the date part is shown.
        new DatePickHandler(a).handle("2030-06-02 00:00");
        assertEquals("2030-06-02", ((TextView) a.findViewById(R.id.start_time)).getText().toString());
    }

    @Test
    public void singleDayPriceIsDeleted() {
        row("linePrice", "lineId", lineId, "onDate", "2030-05-01", "auitPrice", "300", "childPrice", "150", "sum", "9");
        LinePriceListCalendarActivity calendar = open(LinePriceListCalendarActivity.class, new Intent().putExtra("key_lineid", lineId));
        // The calendar loads its price days asynchronously; entry 0 wraps the single seeded price
        // in its t field.
        waitFor(() -> calendar.dataModel.editedPriceDays != null);
        com.velvotra.ztlib.bean.ResourcesMgrLinePrice.Price price =
                (com.velvotra.ztlib.bean.ResourcesMgrLinePrice.Price) calendar.dataModel.editedPriceDays.get(0).t;
        // Passing the loaded price opens the single-day screen on an existing price, which
        // right_btn1 deletes by that price's id.
        LinePriceSingleSettingActivity a = open(LinePriceSingleSettingActivity.class, new Intent()
                .putExtra("key_time", "2030-05-01").putExtra("key_lineid", lineId).putExtra("key_line_price", price));
        click(a.findViewById(R.id.right_btn1));
        waitFor(() -> backend().store.table("linePrice").isEmpty());
        assertEquals(price.getId(), backend().last("seller/resources/line/price/del").param("priceId"));
    }

    @Test
    public void singleDayPriceWithACountThatIsNoWholeNumberIsNotSent() {
        LinePriceSingleSettingActivity a = open(LinePriceSingleSettingActivity.class, new Intent()
                .putExtra("key_time", "2030-05-01").putExtra("key_lineid", lineId));
        ((EditText) a.findViewById(R.id.cr_price)).setText("300");
        ((EditText) a.findViewById(R.id.et_price)).setText("150");
        ((EditText) a.findViewById(R.id.ticketnum)).setText("5.5");
        // The field keeps "5.5" as typed, so the refusal comes from the check made on save and not
        // from the input.
        assertEquals("5.5", ((EditText) a.findViewById(R.id.ticketnum)).getText().toString());
        click(a.findViewById(R.id.save));
        // The toast is shown after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数量格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("seller/resources/line/price/calendar/update"));
    }

    @Test
    public void savedPriceReloadsTheSelectedChildTab() {
        row("linePrice", "lineId", lineId, "onDate", "2030-05-01", "auitPrice", "300", "childPrice", "150", "sum", "9");
        LinePriceListCalendarActivity a = open(LinePriceListCalendarActivity.class, new Intent().putExtra("key_lineid", lineId));
        waitFor(() -> a.dataModel.editedPriceDays != null);
        // Tab 1 shows child prices; the wait confirms the list switched to them (150) before the
        // reload.
        a.tablayout.getTabAt(1).select();
        waitFor(() -> a.dataModel.editedPriceDays.get(0).price.contains("150"));
        // Clearing the list makes the reload visible: only a new load sets it again.
        a.dataModel.editedPriceDays = null;
        // Posting this event on RxBus makes the calendar reload; "¥150" then shows that the reload
        // kept tab 1 instead of going back to tab 0.
        RxBus.get().send(1029);
        waitFor(() -> a.dataModel.editedPriceDays != null);
        assertEquals("¥150", a.dataModel.editedPriceDays.get(0).price);
    }

    @Test
    public void rulesOfANewLineLeadToTheRichEditor() {
        // key_new_res_id gives the screen the line id, which is sent back as resourceId.
        RuleLineActivity a = open(RuleLineActivity.class, new Intent().putExtra("key_page_state", true).putExtra("key_new_res_id", lineId));
        ((EditText) a.findViewById(R.id.edt_single_input)).setText("80");
        click(a.findViewById(R.id.radio_comment_yes));
        click(a.findViewById(R.id.btn_plus));
        click(a.findViewById(R.id.add));
        // The rule request is awaited before the next screen because that screen is started only
        // after the save.
        waitFor(() -> backend().last("seller/resources/line/rule/update") != null);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);

        Call sent = backend().last("seller/resources/line/rule/update");
        assertEquals(lineId, sent.param("resourceId"));
        assertEquals("80", sent.param("disparityPrice"));
        assertEquals("1", sent.param("isCommonVisiable"));
        assertEquals(RichEditorActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hubPreviewsAndSubmitsTheLineForReview() {
        FirstPageLineActivity a = open(FirstPageLineActivity.class, new Intent().putExtra("key_res_id", lineId)
                .putExtra("key_res_type", "4").putExtra("key_res_title", "西湖一日游"));
        // Opening the hub posts index/update by itself; the wait keeps that call from overlapping
        // the clicks below.
        waitFor(() -> backend().last("seller/resources/index/update") != null);
        click(a.findViewById(R.id.right_btn));
        assertEquals(PreResourcesDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.add));
        // Submitting sets applyStatus "0" on the seeded row, which is row 0 of the resource table.
        waitFor(() -> "0".equals(backend().store.table("resource").get(0).get("applyStatus")));
        assertEquals("4", backend().last("seller/resources/apply/update").param("resourceType"));
    }
}
