/*
 * Robolectric tests for the specialty (type "5") and transport (type "6") editors against the fake
 * backend, and one end-to-end test from the shop dashboard to the buyers' list. Setup seeds a
 * specialty resource and puts its id in the static SpecialtyTabActivity.preInfo, which the
 * specialty screens read; transport tests set the TransTabActivity statics the same way. The
 * helpers share the steps: pickPicture answers the image picker, skuForm opens a new or existing
 * SKU, and saveBaseInfo fills the base form, ticks types in the dialog by their place and saves.
 * Assertions read the calls the backend recorded or its stored tables, after waitFor lets the
 * asynchronous work finish.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;
import com.velvotra.ztlib.bean.SellerResEdit;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.home.list.activity.CommonResourcesActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.MyResEditListActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.MyResListActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.bean.ResEditPreInfo;
import com.velvotra.ztlib.bean.ResEditTransInfo;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.transportation.TransBaseInfoActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.transportation.TransDetailActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.transportation.TransPriceActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.transportation.TransTabActivity;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Call;

/** Specialty (type "5") base info, SKUs and rules; transport (type "6") details and daily price. */
public class SpecialtyAndTransportTest extends BackendTestSupport {

    /**
     * Id of the specialty seeded before each test.
     */
    private String resId;

    @Before
    public void resource() {
        logIn("13800000005");
        StoreManagementActivity.shopId = "7";
        resId = (String) row("resource", "shopId", "7", "resourceType", "5", "title", "龙井茶", "applyStatus", "").get("id");
        // A fresh bean for each test, because the static would otherwise keep the previous test's
        // resource.
        SpecialtyTabActivity.preInfo = new ResEditPreInfo();
        SpecialtyTabActivity.preInfo.id = Integer.parseInt(resId);
    }

    /**
     * Must follow the click that starts the picker: it answers the last activity started for
     * result with one new temporary .jpg file.
     */
    private static void pickPicture(Activity a) throws Exception {
        Intent picked = PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(File.createTempFile("pic", ".jpg").getPath())));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    /**
     * A null skuId fills a new SKU (original price 120, price 98, quantity 50, a picture);
     * otherwise it waits for the stored SKU to load before setting the name.
     */
    private SpecialSkuDetailActivity skuForm(String skuId, String name) throws Exception {
        SpecialSkuDetailActivity a = open(SpecialSkuDetailActivity.class, new Intent().putExtra("skuId", skuId));
        if (skuId != null) {
            // Waits until loading has filled the name, so that setting the name below is not
            // overwritten by the load.
            waitFor(() -> ((EditText) a.findViewById(R.id.edt_sku_name)).length() > 0);
        } else {
            ((EditText) a.findViewById(R.id.edt_originPrice)).setText("120");
            ((EditText) a.findViewById(R.id.edt_price)).setText("98");
            ((EditText) a.findViewById(R.id.edt_sku)).setText("50");
            click(a.findViewById(R.id.img_add_pic));
            pickPicture(a);
            // The cover path is set asynchronously after the pick, so saving before this could
            // send no picture.
            waitFor(() -> a.skuCover != null && a.skuCover.endsWith(".jpg"));
        }
        ((EditText) a.findViewById(R.id.edt_sku_name)).setText(name);
        return a;
    }

    /** the base info form filled as 龙井茶 with the types at these places of the type dialog, then saved */
    private static void saveBaseInfo(SpecialtyBaseInfoActivity a, int... typePlaces) {
        ((EditText) a.findViewById(R.id.edt_specialty_name)).setText("龙井茶");
        ((EditText) a.findViewById(R.id.edt_address)).setText("杭州龙井村");
        click(a.findViewById(R.id.tv_specialty_type));
        // The types dialog is found through the latest dialog's decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView types = dialog.findViewById(R.id.recyclerView);
        // Robolectric does not lay views out on its own; measuring and laying out creates the rows
        // that getChildAt reads, so a place counts only among rows that fit in 500 pixels.
        types.measure(0, 0);
        types.layout(0, 0, 500, 500);
        for (int place : typePlaces) {
            click(types.getChildAt(place).findViewById(R.id.tv_content));
        }
        click(dialog.findViewById(R.id.user_store_dialog_ok));
        // Four space-separated levels; the fourth name, "西湖街道", is sent as the town.
        new AddressChooseListener(a).onAddressChoose("浙江省 杭州市 西湖区 西湖街道", "33 3301 330106 330106002");
        click(a.findViewById(R.id.btn_save));
        // A started screen marks that the save has answered.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
    }

    @Test
    public void createSpecialtyWithTwoTypesFromTheDialog() {
        // Three labels; places 0 and 2 in the dialog pick tea and honey, sent comma-joined in that
        // order as lables.
        String tea = (String) row("label", "lableName", "茶叶", "resourceType", "5").get("id");
        row("label", "lableName", "水果", "resourceType", "5");
        String honey = (String) row("label", "lableName", "蜂蜜", "resourceType", "5").get("id");
        // The base info screen reads this static, as the transport tests do with theirs.
        SpecialtyTabActivity.baseInfoSet = true;
        SpecialtyBaseInfoActivity a = open(SpecialtyBaseInfoActivity.class, new Intent().putExtra("first", true));
        // Labels load asynchronously; ticking before all three arrive would hit the wrong rows.
        waitFor(() -> a.labelList.size() == 3);
        saveBaseInfo(a, 0, 2);

        Call sent = backend().last("seller/resources/preferential/basic/update");
        assertEquals("龙井茶", sent.param("title"));
        assertEquals(tea + "," + honey, sent.param("lables"));
        assertEquals("西湖街道", sent.param("town"));
        // After a first save the flow moves on to the detail screen.
        assertEquals(SpecialtyDetailInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skuIsAddedAfterItsNameIsChecked() throws Exception {
        SpecialSkuDetailActivity a = skuForm(null, "250克罐装");
        click(a.findViewById(R.id.tv_save));
        waitFor(() -> !backend().store.table("sku").isEmpty());

        Map<String, Object> sku = backend().store.table("sku").get(0);
        // The name is checked through checkname before the SKU is stored.
        assertEquals("250克罐装", backend().last("seller/resources/preferential/sku/checkname").param("skuName"));
        assertEquals(resId, sku.get("resourceId"));
        // Stored price and quantity come from edt_price (98) and edt_sku (50); the original price
        // field is not asserted.
        assertEquals("98", sku.get("price"));
        assertEquals("50", sku.get("quantity"));
        assertTrue(String.valueOf(sku.get("skuCover")).endsWith(".jpg"));
    }

    @Test
    public void skuWithATakenNameIsNotSaved() throws Exception {
        // A SKU of the same resource already has this name, so the check should answer that it is
        // taken.
        row("sku", "resourceId", resId, "skuName", "250克罐装");
        SpecialSkuDetailActivity a = skuForm(null, "250克罐装");
        click(a.findViewById(R.id.tv_save));
        waitFor(() -> backend().last("seller/resources/preferential/sku/checkname") != null);
        // The toast comes after the checkname answer, and no update call may follow it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("已经存在"));
        assertNull(backend().last("seller/resources/preferential/sku/update"));
    }

    @Test
    public void skuKeepingItsNameIsEdited() throws Exception {
        String id = (String) row("sku", "resourceId", resId, "skuName", "500克礼盒", "skuCover", "http://127.0.0.1/c.jpg",
                "price", "200", "originalPrice", "260", "quantity", "5").get("id");
        // The form loads the stored SKU; only its price changes, to 188.
        SpecialSkuDetailActivity a = skuForm(id, "500克礼盒");
        ((EditText) a.findViewById(R.id.edt_price)).setText("188");
        click(a.findViewById(R.id.tv_save));
        waitFor(() -> "188".equals(backend().store.table("sku").get(0).get("price")));
        // Still one row, so the edit updated the SKU rather than adding a new one.
        assertEquals(1, backend().store.table("sku").size());
    }

    @Test
    public void skuIsDeletedFromTheMenu() throws Exception {
        String id = (String) row("sku", "resourceId", resId, "skuName", "500克礼盒", "skuCover", "http://127.0.0.1/c.jpg",
                "price", "200", "originalPrice", "260", "quantity", "5").get("id");
        SpecialSkuDetailActivity a = skuForm(id, "500克礼盒");
        // Delete runs from the options menu and removes the stored row.
        shadowOf(a).clickMenuItem(R.id.menu_delete);
        waitFor(() -> backend().store.table("sku").isEmpty());
    }

    @Test
    public void rulesSendPercentVisibilityInvoiceAndPostage() {
        // The rule screen reads this static.
        SpecialtyTabActivity.ruleSet = true;
        SpecialtyRuleActivity a = open(SpecialtyRuleActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.edt_percent)).setText("8");
        // Visibility "yes" is sent as isCommonVisiable "1" and invoice "no" as isProvideInvoice
        // "0".
        click(a.findViewById(R.id.radio_comment_yes));
        click(a.findViewById(R.id.radio_invoice_no));
        ((EditText) a.findViewById(R.id.edt_shipPrice)).setText("12");
        click(a.findViewById(R.id.tv_save));
        waitFor(() -> backend().last("seller/resources/preferential/rule/update") != null);

        Call sent = backend().last("seller/resources/preferential/rule/update");
        assertEquals(resId, sent.param("resourceId"));
        assertEquals("8", sent.param("awardPercent"));
        assertEquals("1", sent.param("isCommonVisiable"));
        assertEquals("0", sent.param("isProvideInvoice"));
        assertEquals("12", sent.param("postage"));
    }

    @Test
    public void transportPicturesAreUploadedAsTransport() throws Exception {
        // A transport resource of the same shop; its id goes into the static transInfo that the
        // transport screens read.
        String transId = (String) row("resource", "shopId", "7", "resourceType", "6").get("id");
        TransTabActivity.transInfo = new ResEditTransInfo();
        TransTabActivity.transInfo.id = Integer.parseInt(transId);
        TransTabActivity.detailSet = true;
        TransDetailActivity a = open(TransDetailActivity.class, new Intent().putExtra("key_page_state", true));
        Intent picked = PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(File.createTempFile("pic", ".jpg").getPath())));
        // The result is delivered directly with the food screen's image request code, which this
        // transport screen handles as its picker result.
        a.onActivityResult(com.velvotra.ztyyjx.user.myshop.resedit.food.FoodDetailActivity.REQUEST_PICK_IMAGE, Activity.RESULT_OK, picked);
        waitFor(() -> backend().last("seller/file/upload") != null);
        // The upload marks the image with the transport type, "6".
        assertEquals("6", backend().last("seller/file/upload").param("imageResourceType"));
    }

    @Test
    public void transportDailyPriceIsSaved() {
        String transId = (String) row("resource", "shopId", "7", "resourceType", "6").get("id");
        TransTabActivity.transInfo = new ResEditTransInfo();
        TransTabActivity.transInfo.id = Integer.parseInt(transId);
        TransTabActivity.priceSet = true;
        TransPriceActivity a = open(TransPriceActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.edt_price)).setText("380");
        click(a.findViewById(R.id.tv_save));
        // Row 1 is the transport, since row 0 is the specialty from setup; its price is stored as
        // originalPrice.
        waitFor(() -> "380".equals(backend().store.table("resource").get(1).get("originalPrice")));
    }

    @Test
    public void transportWithoutASeatCountIsRefused() {
        // One transport label and one dict entry of type "12" are seeded.
        row("label", "resourceType", "6", "lableName", "大巴");
        row("dict", "type", "12", "name", "45座");
        TransTabActivity.baseInfoSet = true;
        TransBaseInfoActivity a = open(TransBaseInfoActivity.class, new Intent().putExtra("first", true));
        ((EditText) a.findViewById(R.id.edt_transport_name)).setText("机场大巴");
        ((EditText) a.findViewById(R.id.user_store_resedit_addressmore_edit)).setText("机场路1号");
        waitFor(() -> {   // the tap opens the types once they are loaded
            // Each try taps again until a dialog shows.
            click(a.findViewById(R.id.tv_transport_type));
            return ShadowDialog.getLatestDialog() != null;
        });
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 500, 500);
        // Only the type is picked and no seat count, which is the case refused below.
        click(list.getChildAt(0).findViewById(R.id.tv_content));
        click(dialog.findViewById(R.id.user_store_dialog_ok));
        click(a.findViewById(R.id.btn_save));

        // The refusal toast comes without waiting, and basic/update is never called.
        assertEquals("请选择座位数类型", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("seller/resources/transport/basic/update"));
    }

    @Test
    public void aPaidShopsNewSpecialtyReachesBuyersOnceApprovedAndLeavesWhenHidden() throws Exception {
        // The shop offers resources [5] with status "1", and expireTime is one day ahead (86400000
        // ms is 24 hours).
        Map<String, Object> shop = logInShopOwner("13800000035", "title", "茶园", "resources", "[5]", "status", "1",
                "expireTime", System.currentTimeMillis() + 86400000L);
        row("label", "lableName", "茶叶", "resourceType", "5");
        StoreManagementActivity.userStoreBaseInfo = null; // another test's shop, kept in the static field
        StoreManagementActivity dashboard = open(StoreManagementActivity.class,
                new Intent().putExtra(StoreManagementActivity.KEY_SHOP_ID, (String) shop.get("id")));
        RecyclerView tiles = dashboard.findViewById(R.id.user_store_myres_list);
        // Waits for both the shop info and its tiles, so the tile below exists.
        waitFor(() -> StoreManagementActivity.userStoreBaseInfo != null && tiles.getAdapter().getItemCount() > 0);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1000);
        // The first tile's icon starts the specialty base info screen, which is then built from
        // that intent.
        click(tiles.getChildAt(0).findViewById(R.id.user_store_myres_icon));
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);

        // the shop's first specialty: base info, then a SKU
        SpecialtyBaseInfoActivity a = Robolectric.buildActivity(SpecialtyBaseInfoActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // A single label seeded above; saveBaseInfo ticks place 0.
        waitFor(() -> a.labelList.size() == 1);
        saveBaseInfo(a, 0);
        // The save stores the new resource's id in preInfo; the row must belong to the logged-in
        // owner's shop.
        String id = String.valueOf(SpecialtyTabActivity.preInfo.id);
        assertEquals(shop.get("id"), backend().store.find("resource", "id", id).get("shopId"));
        // A new SKU priced 98 for that specialty, which later sets the buyers' "from" price.
        click(skuForm(null, "250克罐装").findViewById(R.id.tv_save));
        waitFor(() -> !backend().store.table("sku").isEmpty());

        // buyers see it once the platform approves it: in the specialty list and its detail, with its name and price
        backend().store.find("resource", "id", id).put("applyStatus", "1");
        // After the stored applyStatus is set to "1" by hand as the approval, the buyers' list for
        // tag 5 must show exactly this one resource.
        CommonResourcesActivity list = open(CommonResourcesActivity.class, new Intent().putExtra("tag", 5));
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("龙井茶", ((TextView) rows.getChildAt(0).findViewById(R.id.title_show)).getText().toString());
        // "¥98起" comes from the SKU price of 98.
        assertEquals("¥98起", ((TextView) rows.getChildAt(0).findViewById(R.id.price_show)).getText().toString());
        ResourcesDetailActivity detail = open(ResourcesDetailActivity.class, new Intent()
                .putExtra(ResourcesDetailActivity.RES_TYPE_EXTRA, "5").putExtra(ResourcesDetailActivity.RES_ID_EXTRA, id));
        // the specialty's section is a stub that the detail's answer inflates
        waitFor(() -> {
            // The view exists only after the detail's answer inflates the stub, so a null means it
            // has not arrived yet.
            TextView price = detail.findViewById(R.id.home_detail_merchant_info_specialty_price);
            return price != null && "98".equals(price.getText().toString());
        });
        assertEquals("龙井茶", ((TextView) detail.findViewById(R.id.home_detail_merchant_info_specialty_title)).getText().toString());

        // hidden from the shop's list of its specialties, it leaves the buyers' list
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare activity serves as the launcher so that the intent built by start() can be
        // captured.
        MyResListActivity.start(from, "5");
        MyResListActivity mine = Robolectric.buildActivity(MyResListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The list is private, so reflection reads it; it fills asynchronously, hence the wait for
        // one entry.
        List<SellerResEdit> resList = ReflectionHelpers.getField(mine, "resList");
        waitFor(() -> resList.size() == 1);
        MyResEditListActivity.start(mine, "5", new ArrayList<>(resList), 10);
        MyResEditListActivity edit = Robolectric.buildActivity(MyResEditListActivity.class,
                shadowOf(mine).getNextStartedActivityForResult().intent).setup().get();
        // Laid out so the first row's check box exists to be ticked before the hide button is
        // tapped.
        RecyclerView checks = edit.findViewById(R.id.recyclerView);
        checks.measure(0, 0);
        checks.layout(0, 0, 1080, 3000);
        ((CheckBox) checks.getChildAt(0).findViewById(R.id.check)).setChecked(true);
        click(edit.findViewById(R.id.disvisable));
        // The edit screen finishes after hiding.
        waitFor(edit::isFinishing);
        // Counts earlier list requests so the wait below can tell when the new list screen has
        // asked.
        int before = backend().requests("data/resource/list").size();
        RecyclerView none = open(CommonResourcesActivity.class, new Intent().putExtra("tag", 5)).findViewById(R.id.rv_content);
        waitFor(() -> backend().requests("data/resource/list").size() > before);
        // finishRequests lets the answer arrive before the count is read.
        finishRequests();
        // A null adapter counts as no rows, like an empty one.
        assertEquals(0, none.getAdapter() == null ? 0 : none.getAdapter().getItemCount());
    }
}
