/*
 * Walks the hotel editor screens and checks what each one sends to the backend and leaves in its
 * store. A plain activity made before each test, from, launches the screens through their static
 * start methods. next and nextOf take the intent an activity started, assert its target class and
 * build that screen from it, so extras travel as in the app. hotel() seeds a resource row and the
 * static FirstPageHotelActivity.resId that the editors read. addRoom fills the room form, and
 * viewOf searches a dialog's view tree for pickers that have no ids.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Call;

/** The hotel editors (resource type "1") against the backend stand-in. */
public class HotelEditorsTest extends BackendTestSupport {

    /**
     * Launcher for the static start methods; each test reads what it started through next.
     */
    private Activity from;

    @Before
    public void openShop() {
        logIn("13800000001");
        // The base info screen reads this static shop id and sends it as shopId.
        StoreManagementActivity.shopId = "5";
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> T next(Class<T> type) {
        return nextOf(from, type);
    }

    /**
     * Consumes the next started intent of a, so repeated calls walk through the started screens in
     * order; it fails when nothing was started.
     */
    private static <T extends Activity> T nextOf(Activity a, Class<T> type) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * One temporary .jpg in the picture selector's result format, handed straight to
     * onActivityResult.
     */
    private static Intent pictures() throws Exception {
        return PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(File.createTempFile("pic", ".jpg").getPath())));
    }

    /**
     * Seeds an existing hotel with base info set, one image and an introduction, and points the
     * static resId at it. The map returned is the store's own row, so later reads see what the
     * screens wrote.
     */
    private Map<String, Object> hotel() {
        Map<String, Object> res = row("resource", "shopId", "5", "resourceType", "1", "title", "山间酒店",
                "applyStatus", "", "hide", "0", "basicSet", "1", "img", "[\"http://127.0.0.1/a.jpg\"]", "introduce", "安静");
        FirstPageHotelActivity.resId = (String) res.get("id");
        return res;
    }

    @Test
    public void createHotelSavesBaseInfoThenDetailsAndOpensRooms() throws Exception {
        // The only hotel label, so it is the first row of the type dialog.
        String labelId = (String) row("label", "lableName", "民宿", "resourceType", "1").get("id");
        BaseInfoHotelActivity.start(from, true);
        BaseInfoHotelActivity base = next(BaseInfoHotelActivity.class);
        waitFor(() -> !base.labels.isEmpty());
        type(base, R.id.user_store_resedit_baseinfo_name_edit, "山间酒店");
        type(base, R.id.user_store_resedit_phone_edit, "13800000001");
        type(base, R.id.user_store_resedit_addressmore_edit, "护国路1号");
        base.findViewById(R.id.user_store_resedit_type_rl).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // A measure spec of 0 is unspecified with size 0; with the layout pass this gives the list
        // child rows to click.
        list.measure(0, 0);
        list.layout(0, 0, 500, 500);
        list.getChildAt(0).findViewById(R.id.tv_content).performClick();
        dialog.findViewById(R.id.user_store_dialog_ok).performClick();
        new AddressChooseListener(base).onAddressChoose("云南省 昆明市 五华区 护国街道", "53 5301 530102 530102001");
        // add saves and then starts the next step, so the started activity marks the answer as in.
        base.findViewById(R.id.add).performClick();
        waitFor(() -> shadowOf(base).peekNextStartedActivity() != null);

        Call sent = backend().last("seller/resources/hotel/basic/update");
        assertEquals("山间酒店", sent.param("title"));
        // Hotel labels are sent as a bracketed list, here one id.
        assertEquals("[" + labelId + "]", sent.param("labels"));
        // The town code is the last of the four codes given to the address listener.
        assertEquals("530102001", sent.param("townCode"));
        assertEquals("5", sent.param("shopId"));
        String resId = (String) backend().store.table("resource").get(0).get("id");

        // The detail screen gets the new resource id as newResId from the intent that base
        // started.
        DetailinfoHotelActivity detail = nextOf(base, DetailinfoHotelActivity.class);
        assertEquals(resId, detail.newResId);
        // The result is delivered directly with the pick request code; after one picture, pictures
        // is expected to reach size 2.
        detail.onActivityResult(DetailinfoHotelActivity.REQUEST_CODE_PICK_IMAGE, Activity.RESULT_OK, pictures());
        waitFor(() -> detail.pictures.size() == 2);
        type(detail, R.id.user_store_resedit_detailinfo_jj_edit, "安静的山间酒店");
        detail.findViewById(R.id.add).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        // Upload requests carry imageResourceType 1, matching the hotel type.
        assertEquals("1", backend().last("seller/file/upload").param("imageResourceType"));
        assertEquals(resId, backend().last("seller/resources/hotel/detail/update").param("resourceId"));
        RoomListActivity rooms = nextOf(detail, RoomListActivity.class);
        assertEquals(resId, rooms.newResId);
    }

    @Test
    public void detailsWithoutPicturesAreNotSaved() {
        // Opened for resource 7 with an introduction but no picture, so save must stop with the
        // image toast.
        DetailinfoHotelActivity.start(from, true, "7");
        DetailinfoHotelActivity detail = next(DetailinfoHotelActivity.class);
        type(detail, R.id.user_store_resedit_detailinfo_jj_edit, "安静");
        detail.findViewById(R.id.add).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("seller/resources/hotel/detail/update"));
    }

    @Test
    public void hubShowsWhatIsSetAndSubmitsForReview() {
        Map<String, Object> res = hotel();
        FirstPageHotelActivity.start(from, "山间酒店", (String) res.get("id"), "1");
        FirstPageHotelActivity hub = next(FirstPageHotelActivity.class);
        TextView rules = hub.findViewById(R.id.user_store_resedit_rule);
        TextView base = hub.findViewById(R.id.user_store_resedit_baseinfo);
        // Waits for the hub's index/update call and a filled base label, then for the rules label.
        // The seeded row has basicSet 1 but no rulesSet, which the two labels reflect.
        waitFor(() -> backend().last("seller/resources/index/update") != null && !"".equals(base.getText().toString()));
        waitFor(() -> "未设置".equals(rules.getText().toString()));
        assertEquals("已设置", base.getText().toString());

        // add submits for review; the change lands in the seeded row itself, and resourceType 1 is
        // sent along.
        hub.findViewById(R.id.add).performClick();
        waitFor(() -> "0".equals(res.get("applyStatus")));
        assertEquals("1", backend().last("seller/resources/apply/update").param("resourceType"));
    }

    /** a room 标准间 (25 m², for 2) added to the hotel: the bed type at this place of the picker, the first facility, a picture */
    private RoomDetailinfoActivity addRoom(String resId, int bedTypes, int bedPlace) throws Exception {
        RoomDetailinfoActivity.start(from, true, true, null, resId);
        RoomDetailinfoActivity room = next(RoomDetailinfoActivity.class);
        LabelsView facilities = room.findViewById(R.id.user_store_res_labels);
        // Waits for the facility labels and bed types loaded from dict rows; callers seed exactly
        // one facility and bedTypes bed types.
        waitFor(() -> facilities.getChildCount() == 1 && room.bedTypeNames.size() == bedTypes);
        // 先在名称栏输入 (它得到焦点; Robolectric 的 getCurrentFocus 只回答测试设定的焦点)
        View name = room.findViewById(R.id.user_store_resedit_hotel_room_name_edit);
        name.requestFocus();
        shadowOf(room).setCurrentFocus(name);
        type(room, R.id.user_store_resedit_hotel_room_name_edit, "标准间");
        type(room, R.id.user_store_resedit_hotel_room_are_edit, "25");
        type(room, R.id.user_store_room_livenum_edit, "2");
        // 床型: 点行, 在选择器里转到所给的位置, 确定
        click(room.findViewById(R.id.rl_bed_type));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) viewOf(picker, v -> v instanceof WheelView)).setCurrentItem(bedPlace);
        click(viewOf(picker, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
        facilities.getChildAt(0).performClick();
        // pictures is expected to reach size 2 after one picked picture, as in the hotel details.
        room.onActivityResult(RoomDetailinfoActivity.REQUEST_PICTURE, Activity.RESULT_OK, pictures());
        waitFor(() -> room.pictures.size() == 2);
        room.findViewById(R.id.add).performClick();
        // Returns once the store holds the room; this assumes no room existed before.
        waitFor(() -> backend().store.table("room").size() == 1);
        return room;
    }

    @Test
    public void roomTypeIsAddedThenDeleted() throws Exception {
        Map<String, Object> res = hotel();
        // Two bed types, so place 1 picks the second one, whose id must be stored as bedType.
        row("dict", "name", "大床", "type", "3");
        String twin = (String) row("dict", "name", "双床", "type", "3").get("id");
        String wifi = (String) row("dict", "name", "WiFi", "type", "10").get("id");
        RoomDetailinfoActivity room = addRoom((String) res.get("id"), 2, 1);
        assertEquals("双床", ((EditText) room.findViewById(R.id.user_store_room_bed_edit)).getText().toString());

        Map<String, Object> saved = backend().store.table("room").get(0);
        assertEquals("标准间", saved.get("title"));
        assertEquals(res.get("id"), saved.get("resourceId"));
        assertTrue(String.valueOf(saved.get("facilities")).contains(wifi));
        assertEquals(twin, saved.get("bedType"));

        // The list is opened with an empty resource id, and its first room is handed to the form,
        // where right_btn1 deletes it.
        RoomListActivity.start(from, false, "");
        RoomListActivity list = next(RoomListActivity.class);
        waitFor(() -> list.roomList.size() == 1);
        RoomDetailinfoActivity.start(from, false, false, list.roomList.get(0), "");
        RoomDetailinfoActivity edit = next(RoomDetailinfoActivity.class);
        assertEquals("标准间", ((EditText) edit.findViewById(R.id.user_store_resedit_hotel_room_name_edit)).getText().toString());
        edit.findViewById(R.id.right_btn1).performClick();
        waitFor(() -> backend().store.table("room").isEmpty());
    }

    @Test
    public void editingARoomOffersEveryFacilityWithItsOwnChecked() {
        Map<String, Object> res = hotel();
        String bed = (String) row("dict", "name", "大床", "type", "3").get("id");
        row("dict", "name", "WiFi", "type", "10");
        String parking = (String) row("dict", "name", "停车场", "type", "10").get("id");
        row("dict", "name", "空调", "type", "10");
        // The room has parking, the second of three facility rows, so the form must show all three
        // and select only index 1.
        row("room", "resourceId", res.get("id"), "title", "标准间", "area", "25", "liveNum", "2", "bedType", bed,
                "facilities", parking, "img", "[\"http://127.0.0.1/r.jpg\"]");
        RoomListActivity.start(from, false, "");
        RoomListActivity list = next(RoomListActivity.class);
        waitFor(() -> list.roomList.size() == 1);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1000);
        click(rows.getChildAt(0).findViewById(R.id.edit));
        RoomDetailinfoActivity edit = nextOf(list, RoomDetailinfoActivity.class);

        LabelsView facilities = edit.findViewById(R.id.user_store_res_labels);
        assertEquals(3, facilities.getChildCount());
        assertEquals(Collections.singletonList(1), facilities.getSelectLabels());
        assertEquals("大床", ((EditText) edit.findViewById(R.id.user_store_room_bed_edit)).getText().toString());
    }

    /** the first view under root that passes the test, or null */
    private static View viewOf(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        // Searches depth-first in child order, so the match met first wins. Leaves end the search
        // because only a ViewGroup has children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = viewOf(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void rulesInTheCreateFlowSaveAndOpenTheRichEditor() {
        Map<String, Object> res = hotel();
        RuleHotelActivity.start(from, true, (String) res.get("id"));
        RuleHotelActivity rule = next(RuleHotelActivity.class);
        rule.findViewById(R.id.radio_appointment_no).performClick();
        rule.findViewById(R.id.radio_cancel_no).performClick();
        rule.findViewById(R.id.radio_invoice_yes).performClick();
        rule.findViewById(R.id.radio_comment_yes).performClick();
        // Hours 14 and 12 with minute 0 come out as 14:00 and 12:00 in intoTime and leaveTime.
        pickTime(rule, R.id.rl_start_time, 14);
        pickTime(rule, R.id.rl_end_time, 12);
        rule.findViewById(R.id.btn_plus).performClick();
        rule.findViewById(R.id.add).performClick();
        waitFor(() -> shadowOf(rule).peekNextStartedActivity() != null);

        Call sent = backend().last("seller/resources/hotel/rule/update");
        assertEquals("14:00", sent.param("intoTime"));
        assertEquals("12:00", sent.param("leaveTime"));
        assertEquals("0", sent.param("isPreBook"));
        assertEquals("1", sent.param("isProvideInvoice"));
        assertEquals(res.get("id"), sent.param("resourceId"));
        // Saving writes rulesSet 1 into the seeded row. In create mode the screen then opens the
        // rich editor for type 1.
        assertEquals("1", res.get("rulesSet"));
        Intent editor = shadowOf(rule).getNextStartedActivity();
        assertEquals(RichEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("1", editor.getStringExtra("key_res_type"));
    }

    private static void pickTime(RuleHotelActivity rule, int row, int hour) {
        rule.findViewById(row).performClick();
        // The click only queues the dialog fragment's transaction; running it lets
        // findFragmentByTag find timeChoose. The second run settles the closing before the next
        // row is clicked.
        rule.getSupportFragmentManager().executePendingTransactions();
        TimeChooseDialog dialog = (TimeChooseDialog) rule.getSupportFragmentManager().findFragmentByTag("timeChoose");
        TimePicker picker = dialog.getDialog().findViewById(R.id.time_picker);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(0);
        click(dialog.getDialog().findViewById(R.id.tv_time_complete));
        rule.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void aRoomTheShopAddsIsInTheHotelsDetail() throws Exception {
        Map<String, Object> res = hotel();
        // The hotel gets another seller's shop and is approved, so its detail page lists its
        // rooms.
        res.put("shopId", row("shop", "sellerId", "9", "title", "山间").get("id"));
        res.put("applyStatus", "1");
        row("dict", "name", "大床", "type", "3");
        row("dict", "name", "WiFi", "type", "10");
        // One bed type and one facility, with the bed picked at place 0.
        addRoom((String) res.get("id"), 1, 0);

        ResourcesDetailActivity.start(from, "1", (String) res.get("id"));
        ResourcesDetailActivity detail = next(ResourcesDetailActivity.class);
        // the rooms' section is a stub that the detail's answer inflates
        waitFor(() -> {
            RecyclerView list = detail.findViewById(R.id.home_detail_house_recyclerview);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView rooms = detail.findViewById(R.id.home_detail_house_recyclerview);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 1920);
        assertEquals("标准间", ((TextView) rooms.getChildAt(0).findViewById(R.id.home_detail_house_title)).getText().toString());
    }
}
