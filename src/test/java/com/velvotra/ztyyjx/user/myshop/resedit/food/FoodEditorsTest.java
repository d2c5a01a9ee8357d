/*
 * Drives the restaurant editor screens under Robolectric and checks both the request parameters
 * they send and the rows the backend store holds afterwards. Each test starts from the state set
 * in restaurant(): a logged-in seller, a shop id, and FoodTabActivity.foodInfo pointing at one
 * restaurant row. The screens read these as static fields, not as intent extras. Helpers fill
 * forms, answer picture picks and confirm dialog fragments. The last test carries a dish from the
 * seller side through a buyer's menu into a placed order.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.bean.ResEditFoodInfo;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ConfirmOrderActivity;
import com.velvotra.ztyyjx.home.details.activity.OrderingTest;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.home.details.ordering.ListContainer;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Call;

/** Restaurant editors (type "3"): base info, rules, dishes and categories, tables and QR code, the hub. */
public class FoodEditorsTest extends BackendTestSupport {

    /**
     * Id of the restaurant row created before each test; dishes, tables and the QR code URL are
     * all checked against it.
     */
    private String foodId;

    /**
     * Runs before each test. The static shop id and FoodTabActivity.foodInfo must be set before
     * any editor opens, because the screens read them. The row starts with an empty applyStatus,
     * unlike the 0 that submitting writes and the 1 that the approval test sets.
     */
    @Before
    public void restaurant() {
        logIn("13800000003");
        StoreManagementActivity.shopId = "7";
        foodId = (String) row("resource", "shopId", "7", "resourceType", "3", "title", "山外山", "applyStatus", "").get("id");
        FoodTabActivity.foodInfo = new ResEditFoodInfo();
        FoodTabActivity.foodInfo.id = foodId;
    }

    /**
     * Answers the picker that the preceding click started for a result, with one freshly created
     * temporary .jpg. getNextStartedActivityForResult consumes that entry, so call this only right
     * after the click that opens a picker; two pickers need two clicks and two calls.
     */
    private static void pickPicture(Activity a) throws Exception {
        Intent picked = PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(File.createTempFile("pic", ".jpg").getPath())));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    /**
     * Fills and confirms the name dialog shown as a DialogFragment under the given tag. Idling the
     * main looper first lets the pending fragment transaction commit; without it findFragmentByTag
     * finds nothing. A null sort leaves that field as the dialog set it.
     */
    private static void confirmFragment(android.support.v4.app.FragmentActivity a, String tag, String name, String sort) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        ((EditText) d.findViewById(R.id.edt_food_name)).setText(name);
        if (sort != null) {
            ((EditText) d.findViewById(R.id.edt_food_sort)).setText(sort);
        }
        click(d.findViewById(R.id.tv_sure));
    }

    /**
     * The list screen keeps its adapter in a private field, read here by reflection; the paging
     * test waits until it is non-null before loading more.
     */
    private static RecyclerView.Adapter<?> dishes(FoodComboListActivity a) {
        return ReflectionHelpers.getField(a, "comboAdapter");
    }

    /**
     * Sets the hub's static baseInfoSet flag, then opens the editor in first-time mode through the
     * first extra.
     */
    private FoodBaseInfoActivity newBaseInfo() {
        FoodTabActivity.baseInfoSet = true;
        return open(FoodBaseInfoActivity.class, new Intent().putExtra("first", true));
    }

    /** a new restaurant's base info with its name, one type and a four-level address */
    private FoodBaseInfoActivity namedAndPlacedBaseInfo() {
        FoodBaseInfoActivity a = newBaseInfo();
        ((EditText) a.findViewById(R.id.edt_food_name)).setText("山外山");
        // Adds one label by hand instead of loading labels, marks it picked with id 5, and
        // refreshes the type view so the screen counts it as chosen.
        a.sortLabels.add(new com.velvotra.ztlib.bean.SortLabelBean());
        a.sortLabels.get(0).flag = true;
        a.sortLabels.get(0).id = 5;
        a.refreshFoodTypeView();
        // Four space-separated names with four matching space-separated codes, so province, city,
        // county and town are all set.
        new AddressChooseListener(a).onAddressChoose("浙江省 杭州市 西湖区 北山街道", "33 3301 330106 330106001");
        return a;
    }

    @Test
    public void createRestaurantSavesBaseInfoAndGoesToDetails() throws Exception {
        // The single label row is the first entry of the type dialog, and its id is what labels
        // must carry.
        String label = (String) row("label", "resourceType", "3", "lableName", "火锅").get("id");
        FoodBaseInfoActivity a = newBaseInfo();
        // The type dialog lists the labels loaded from the backend, so they must have arrived
        // before it is opened.
        waitFor(() -> !a.sortLabels.isEmpty());
        ((EditText) a.findViewById(R.id.edt_food_name)).setText("山外山");
        click(a.findViewById(R.id.tv_food_type));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView labels = dialog.findViewById(R.id.recyclerView);
        // A RecyclerView creates no child views until it is measured and laid out, so this pass is
        // needed before getChildAt(0) returns the first label row.
        labels.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        labels.layout(0, 0, 480, 800);
        labels.getChildAt(0).findViewById(R.id.tv_content).performClick();
        click(dialog.findViewById(R.id.user_store_dialog_ok));
        new AddressChooseListener(a).onAddressChoose("浙江省 杭州市 西湖区 北山街道", "33 3301 330106 330106001");
        ((EditText) a.findViewById(R.id.user_store_resedit_addressmore_edit)).setText("北山路1号");
        // Each licence click starts the picker. Its field turns from empty to a value once the
        // picked file is handled, and the two licences must end with different values.
        click(a.findViewById(R.id.img_hygienic_license));
        pickPicture(a);
        waitFor(() -> !"".equals(a.hygieneLicense));
        click(a.findViewById(R.id.img_business_license));
        pickPicture(a);
        waitFor(() -> !"".equals(a.businessLicense));

        click(a.findViewById(R.id.btn_save));
        // Saving fills FoodTabActivity.foodInfo.title once the answer is back, which marks the
        // request as done.
        waitFor(() -> FoodTabActivity.foodInfo.title != null);

        Call sent = backend().last("seller/resources/food/basic/update");
        assertEquals("山外山", sent.param("title"));
        assertEquals(label, sent.param("labels"));
        assertEquals("北山街道", sent.param("town"));
        // The phone sent is the logged-in account; it is not typed into the form.
        assertEquals("13800000003", sent.param("phone"));
        assertEquals(a.hygieneLicense, sent.param("hygieneLicense"));
        assertTrue(!a.hygieneLicense.equals(a.businessLicense));
        // The two pickers were started earlier, so the loop skips started intents until it reaches
        // the detail screen. It would fail on a null intent if that screen was never started.
        Intent next = shadowOf(a).getNextStartedActivity();
        while (!FoodDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(a).getNextStartedActivity();
        }
        assertTrue(next.getBooleanExtra("key_page_state", false));
    }

    @Test
    public void baseInfoWithoutLicencesIsNotSent() {
        // Everything but the licences is filled, so save must stop with a toast and send nothing.
        FoodBaseInfoActivity a = namedAndPlacedBaseInfo();
        ((EditText) a.findViewById(R.id.user_store_resedit_addressmore_edit)).setText("北山路1号");
        click(a.findViewById(R.id.btn_save));
        assertEquals("请上传卫生许可证", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("seller/resources/food/basic/update"));
    }

    @Test
    public void aShorterSecondAddressPickDropsTheFirstPicksCountyAndTown() {
        // A second pick with only province and city replaces the first pick as a whole. The label
        // then shows the two names joined without a space, and the missing county and town make
        // save stop with the address toast.
        FoodBaseInfoActivity a = namedAndPlacedBaseInfo();
        new AddressChooseListener(a).onAddressChoose("浙江省 宁波市", "33 3302");
        assertEquals("浙江省宁波市", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
        click(a.findViewById(R.id.btn_save));
        assertEquals("请选择省市区县地址", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("seller/resources/food/basic/update"));
    }

    @Test
    public void rulesFoldBookingDaysIntoHoursAndGoToTables() {
        // Rules in first-time mode. Both time dialogs are confirmed with their preset values, so
        // only the HH:MM shape of beginTime is checked below.
        FoodTabActivity.ruleSet = true;
        FoodRuleActivity a = open(FoodRuleActivity.class, new Intent().putExtra("first", true));
        click(a.findViewById(R.id.rl_start_time));
        shadowOf(Looper.getMainLooper()).idle();
        click(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("timeChoose")).getDialog().findViewById(R.id.tv_time_complete));
        click(a.findViewById(R.id.rl_end_time));
        shadowOf(Looper.getMainLooper()).idle();
        click(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("timeChoose")).getDialog().findViewById(R.id.tv_time_complete));
        ((CheckBox) a.findViewById(R.id.checkbox_tq_yd)).setChecked(true);
        // Ticking advance booking shows the row for the lead time.
        assertEquals(View.VISIBLE, a.findViewById(R.id.user_store_rule_tq_yd_time_rl).getVisibility());
        // One day and two hours fold into hours: 1 × 24 + 2 = 26, the preHours expected below.
        new AdvanceTimeSelectListener(a).selectedClick("1天", "2小时");
        click(a.findViewById(R.id.radio_invoice_yes));
        ((EditText) a.findViewById(R.id.edt_percent)).setText("120");
        // 120 is typed and minus pressed once; the request is expected to carry 99.
        click(a.findViewById(R.id.btn_minues));

        click(a.findViewById(R.id.tv_save));
        // Saving starts the next screen after the answer, so a started activity means the request
        // is done.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);

        Call sent = backend().last("seller/resources/food/rule/update");
        assertEquals("1", sent.param("isPreBook"));
        assertEquals("26", sent.param("preHours"));
        // Cancellation was never touched, so it goes as 0.
        assertEquals("0", sent.param("isCancel"));
        assertEquals("1", sent.param("isProvideInvoice"));
        assertEquals("99", sent.param("awardPercent"));
        assertTrue(sent.param("beginTime").matches("\\d\\d:\\d\\d"));
        assertEquals(DeskAndCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dishListKeepsPagingPastThePage2() {
        // 45 dishes, and the counts below imply 20 per page. The first load gives 20, the first
        // load-more gives 40 and the second gives 45, whose request has pageIndex 3.
        for (int i = 0; i < 45; i++) {
            row("foodItem", "resourceId", foodId, "title", "菜" + i, "price", "10", "foodCategoryId", "1");
        }
        FoodComboListActivity a = open(FoodComboListActivity.class, new Intent());
        // Exactly one list request must have gone out, and the adapter must exist, before paging
        // by hand.
        waitFor(() -> backend().requests("seller/resources/food/item/list").size() == 1 && dishes(a) != null);
        new ComboLoadMoreListener(a).onLoadMore(a.refreshLayout);
        waitFor(() -> dishes(a).getItemCount() == 40);
        // At 40 of 45 dishes, loading more must still be enabled, or the third page would never be
        // requested.
        assertTrue((Boolean) ReflectionHelpers.getField(a.refreshLayout, "enableLoadmore"));
        new ComboLoadMoreListener(a).onLoadMore(a.refreshLayout);
        waitFor(() -> dishes(a).getItemCount() == 45);
        assertEquals("3", backend().last("seller/resources/food/item/list").param("pageIndex"));
    }

    /** 西湖醋鱼 at 68 a 份, with a picture, in the category picked (its id), saved from the dish form */
    private static void addDish(int categoryId) throws Exception {
        FoodAddOrEditActivity a = open(FoodAddOrEditActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.edt_food_name)).setText("西湖醋鱼");
        ((EditText) a.findViewById(R.id.edt_food_price)).setText("68");
        ((EditText) a.findViewById(R.id.edt_food_price_unit)).setText("份");
        ((EditText) a.findViewById(R.id.user_store_resedit_detailinfo_jt_edit)).setText("招牌");
        // The cover must be non-null before saving, so the test waits after the pick until the
        // file has been taken in.
        click(a.findViewById(R.id.add_pic));
        pickPicture(a);
        waitFor(() -> a.cover != null);
        // tv_select opens the category chooser for a result. Answering it with typeId and name
        // sets the dish's category.
        click(a.findViewById(R.id.tv_select));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("typeId", categoryId).putExtra("name", "热菜"));
        click(a.findViewById(R.id.tv_save));
        // Returns once the store holds a dish, so callers read it at index 0; this assumes the
        // table was empty before.
        waitFor(() -> !backend().store.table("foodItem").isEmpty());
    }

    @Test
    public void dishIsAddedWithCoverAndCategory() throws Exception {
        addDish(12);

        Map<String, Object> dish = backend().store.table("foodItem").get(0);
        assertEquals("西湖醋鱼", dish.get("title"));
        // The int passed as typeId, here 12, is kept in the store as the string 12.
        assertEquals("12", dish.get("foodCategoryId"));
        assertEquals(foodId, dish.get("resourceId"));
        assertTrue(String.valueOf(dish.get("cover")).endsWith(".jpg"));
    }

    @Test
    public void categoryIsAddedFromTheDialog() {
        FoodTypeEditActivity a = open(FoodTypeEditActivity.class, new Intent().putExtra("typeId", 0));
        click(a.findViewById(R.id.tv_add_new_food_type));
        // The add dialog is tagged addNew; its name and sort become the new category row.
        confirmFragment(a, "addNew", "凉菜", "2");
        waitFor(() -> !backend().store.table("foodCategory").isEmpty());
        Map<String, Object> category = backend().store.table("foodCategory").get(0);
        assertEquals("凉菜", category.get("categoryName"));
        assertEquals("2", category.get("sort"));
    }

    @Test
    public void rulesScreenDestroyedWithItsExitDialogOpenClosesTheDialogQuietly() {
        // Builds the rules screen without the first extra and presses back to raise the exit
        // dialog. It then destroys the screen while the dialog shows; the test passes as long as
        // that teardown throws nothing.
        ActivityController<FoodRuleActivity> controller = Robolectric.buildActivity(FoodRuleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FoodRuleActivity.class)).setup();
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment exit = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("exit");
        assertTrue(exit.getDialog().isShowing());

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void deletingTheOnlyCategoryLeavesTheListEmpty() {
        // One category row, so deleting it must leave the list with nothing to show.
        row("foodCategory", "resourceId", foodId, "categoryName", "凉菜", "sort", "1");
        FoodTypeEditActivity a = open(FoodTypeEditActivity.class, new Intent().putExtra("typeId", 0));
        RecyclerView rows = a.findViewById(R.id.rv_content);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The delete menu item turns on delete mode and the row click selects the row. In that
        // mode the add button opens the confirmation dialog tagged delete.
        shadowOf(a).clickMenuItem(R.id.menu_delete);
        // Measuring and laying out gives the list a child view to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        click(a.findViewById(R.id.tv_add_new_food_type));
        shadowOf(Looper.getMainLooper()).idle();
        click(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("delete")).getDialog().findViewById(R.id.tv_sure));

        // the delete leaves delete mode and reloads the list behind a loading dialog
        waitFor(() -> !a.deleteMode && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend().store.table("foodCategory").isEmpty());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void tableIsAdded() {
        // Only a name is typed; the desk row takes its resourceId from the shared foodInfo.
        AddOrEditDeskActivity a = open(AddOrEditDeskActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.edt_desk_name)).setText("A01");
        click(a.findViewById(R.id.tv_save));
        waitFor(() -> !backend().store.table("desk").isEmpty());
        assertEquals("A01", backend().store.table("desk").get(0).get("tableName"));
        assertEquals(foodId, backend().store.table("desk").get(0).get("resourceId"));
    }

    @Test
    public void approvedRestaurantShowsItsOrderingQrcode() {
        // With the row approved, the screen's status becomes 1 and the QR code row leads to the
        // code screen.
        backend().store.table("resource").get(0).put("applyStatus", "1");
        DeskAndCodeActivity a = open(DeskAndCodeActivity.class, new Intent());
        waitFor(() -> a.status == 1);
        click(a.findViewById(R.id.ll_qrcode));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FoodDeskQrcodeActivity.class.getName(), next.getComponent().getClassName());
        // The code URL is built from the backend base URL and the restaurant id.
        assertEquals(backend().baseUrl() + "/qrcode/" + foodId + ".png", next.getStringExtra("qrcode"));
    }

    @Test
    public void hubSubmitsTheRestaurantForReview() {
        // The hub loads its first page info for the id in key_res_id. Submit writes applyStatus 0
        // to the store, and the rules row still opens the rules editor afterwards.
        FoodTabActivity a = open(FoodTabActivity.class, new Intent().putExtra("key_res_id", foodId)
                .putExtra("key_res_type", "3").putExtra("key_res_title", "山外山"));
        waitFor(() -> a.firstPageInfo != null);
        click(a.findViewById(R.id.tv_submit));
        waitFor(() -> "0".equals(backend().store.table("resource").get(0).get("applyStatus")));
        click(a.findViewById(R.id.user_store_resedit_rule_rl));
        assertEquals(FoodRuleActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDishTheShopAddsIsOnTheBuyersMenuAndPricedInAnOrder() throws Exception {
        // For a buyer to see the restaurant, it is moved to its own shop row under another seller
        // and approved.
        Map<String, Object> restaurant = backend().store.find("resource", "id", foodId);
        restaurant.put("shopId", row("shop", "sellerId", "9", "title", "山外山").get("id"));
        restaurant.put("applyStatus", "1");
        FoodTypeEditActivity types = open(FoodTypeEditActivity.class, new Intent().putExtra("typeId", 0));
        click(types.findViewById(R.id.tv_add_new_food_type));
        confirmFragment(types, "addNew", "热菜", "1");
        waitFor(() -> !backend().store.table("foodCategory").isEmpty());
        // The category is created first, so the dish can use its stored id, parsed from the string
        // the store keeps.
        addDish(Integer.parseInt((String) backend().store.table("foodCategory").get(0).get("id")));

        // a buyer finds it on the menu, under its category, and orders two
        logIn("13800000036");
        // Opened as type 3 for the restaurant id, the detail screen holds a ListContainer whose
        // food list fills once the menu arrives.
        ResourcesDetailActivity detail = open(ResourcesDetailActivity.class, new Intent()
                .putExtra(ResourcesDetailActivity.RES_TYPE_EXTRA, "3").putExtra(ResourcesDetailActivity.RES_ID_EXTRA, foodId));
        waitFor(() -> detail.findViewById(R.id.listcontainer) != null
                && !((ListContainer) detail.findViewById(R.id.listcontainer)).getFoodBeanList().isEmpty());
        ListContainer menu = detail.findViewById(R.id.listcontainer);
        assertEquals("西湖醋鱼", menu.getFoodBeanList().get(0).getName());
        // Two presses of the first dish's add button. Each pass lays the list out again so
        // position 0 has a view, then advances the clock one second so work posted by the press
        // runs before the next press.
        for (int i = 0; i < 2; i++) {
            RecyclerView dishes = menu.foodAdapter.getRecyclerView();
            dishes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            dishes.layout(0, 0, 1080, 1920);
            menu.foodAdapter.getViewByPosition(0, R.id.addwidget).findViewById(R.id.addbutton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // The cart button starts the confirm screen, which is built here from that intent so it
        // gets the cart's extras.
        detail.findViewById(R.id.car_limit).performClick();
        ConfirmOrderActivity confirm = org.robolectric.Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        OrderingTest.order(confirm, "13800000036");
        waitFor(() -> !backend().store.table("order").isEmpty());
        Map<String, Object> order = backend().store.table("order").get(0);
        // Two portions at 68 give 2 × 68 = 136 as payPrice.
        assertEquals("136", String.valueOf(order.get("payPrice")));
        assertEquals("西湖醋鱼", ((Map<?, ?>) ((java.util.List<?>) order.get("detail")).get(0)).get("productName"));
    }
}
