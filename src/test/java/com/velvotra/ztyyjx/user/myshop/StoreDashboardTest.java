/*
 * Tests the shop form and the store dashboard against the test backend. Form tests open
 * StoreBaseInfoActivity for an existing or a first shop, edit fields, submit, and read either the
 * saved shop row or the toast. Dashboard tests seed a logged-in owner's shop with orders or an
 * expiry time. They open StoreManagementActivity once its seller info and allInfo requests are
 * recorded. Then they check its texts, the VIP check behind a resource tile, the QR button and the
 * scan-to-verify flow. shop() must come before openDashboard(), which takes the shop id from the
 * row shop() returns.
 */
package com.velvotra.ztyyjx.user.myshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.utils.LoginStore;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.myshop.resedit.hotel.BaseInfoHotelActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Opening or editing the shop, and the dashboard (need StoreManagementActivity and the resource editors). */
public class StoreDashboardTest extends BackendTestSupport {

    @Test
    public void editTheShopSavesWhatTheFormHolds() {
        // Known services 1 and 2 are saved back unchanged as "[1,2]".
        assertEquals("[1,2]", renameShopWithServices("[1,2]").get("resources"));
    }

    @Test
    public void aShopWithAnUnknownServiceBeforeTheHotelOpensWithTheHotelListed() {
        // The unknown service 7 ahead of service 1 is dropped on save, leaving "[1]".
        assertEquals("[1]", renameShopWithServices("[7,1]").get("resources"));
    }

    /** a shop offering these services, renamed and saved in its edit form; the shop's row once saved */
    private Map<String, Object> renameShopWithServices(String resources) {
        // The row fills every field the form shows, pictures included, so the name is the only
        // thing the test changes before submitting.
        Map<String, Object> shop = row("shop", "title", "老店", "name", "张三", "phone", "13800000000", "wechat", "wx01",
                "headimg", "h.jpg", "wxCodeImg", "q.jpg", "logo", "l.jpg", "addressMore", "古镇东街1号", "resources", resources,
                "sellerId", "9", "status", "1");
        // With isfirsttime false the form loads this shop by id; the test waits for the loaded
        // title before editing the name.
        StoreBaseInfoActivity activity = Robolectric.buildActivity(StoreBaseInfoActivity.class,
                new Intent().putExtra("key_userstore_shopid", (String) shop.get("id")).putExtra("key_userstore_isfirsttime", false)).setup().get();
        EditText name = activity.findViewById(R.id.user_store_base_info_name_edit);
        waitFor(() -> "老店".equals(name.getText().toString()));
        name.setText("新店名");
        activity.findViewById(R.id.user_store_base_info_tj).performClick();

        // The map row returns is updated in place by the store, so this wait sees the new title
        // once the save request has landed.
        waitFor(() -> "新店名".equals(shop.get("title")));
        return shop;
    }

    @Test
    public void aNewShopWithoutPicturesIsNotSent() {
        // A first-time form with an empty shop id and only a name filled in.
        StoreBaseInfoActivity activity = Robolectric.buildActivity(StoreBaseInfoActivity.class,
                new Intent().putExtra("key_userstore_shopid", "").putExtra("key_userstore_isfirsttime", true)).setup().get();
        ((EditText) activity.findViewById(R.id.user_store_base_info_name_edit)).setText("新店");
        activity.findViewById(R.id.user_store_base_info_tj).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The missing avatar stops the submit with its toast, and no user/update call is recorded.
        assertEquals("头像不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend().last("data/user/update"));
    }

    @Test
    public void aUserWithoutAShopOpensOneWithTwoServicesAndReachesTheDashboard() throws Exception {
        Map<String, Object> user = logIn("13800000021");
        LoginStore.saveLoginPhone("13800000021");
        StoreBaseInfoActivity activity = Robolectric.buildActivity(StoreBaseInfoActivity.class,
                new Intent().putExtra("key_userstore_shopid", "").putExtra("key_userstore_isfirsttime", true)).setup().get();
        // Each of the three picture slots receives a temp jpg through a faked picker result. The
        // uploads run off the main thread, so the wait below checks that all three urls reached
        // storeInfo.
        for (int picture : new int[]{R.id.user_store_base_info_store_icon_add, R.id.user_store_base_info_ewm_add, R.id.user_store_base_info_hb_add}) {
            click(activity.findViewById(picture));
            Intent picked = PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(File.createTempFile("pic", ".jpg").getPath())));
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        }
        waitFor(() -> activity.storeInfo != null && activity.storeInfo.getLogo() != null
                && activity.storeInfo.getWxCodeImg() != null && activity.storeInfo.getHeadimg() != null);
        ((EditText) activity.findViewById(R.id.user_store_base_info_name_edit)).setText("新开小店");
        ((EditText) activity.findViewById(R.id.user_store_base_info_wechat_edit)).setText("wx02");
        ((EditText) activity.findViewById(R.id.user_store_base_info_address_bc_edit)).setText("古镇西街2号");
        // The service dialog's flowLayout holds one child per service. Children 0 and 2 are tapped
        // and the shop is expected to be saved as "[1,3]", so child 0 gives service 1 and child 2
        // gives service 3.
        click(activity.findViewById(R.id.user_store_base_info_select_service));
        ViewGroup services = ShadowDialog.getLatestDialog().findViewById(R.id.flowLayout);
        click(services.getChildAt(0));
        click(services.getChildAt(2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.user_store_dialog_ok));
        click(activity.findViewById(R.id.user_store_base_info_tj));
        // The form finishes after success; its toast, the saved services and the next intent to
        // the dashboard are checked afterwards.
        waitFor(activity::isFinishing);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[1,3]", backend().store.table("shop").get(0).get("resources"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreManagementActivity.class.getName(), next.getComponent().getClassName());
        StoreManagementActivity dashboard = Robolectric.buildActivity(StoreManagementActivity.class, next).setup().get();
        waitFor(() -> "新开小店".equals(dashboard.title.getText().toString()));
        // user is the store's own row map, so its shopId is read after the shop was created and
        // must equal the dashboard's static shopId.
        assertEquals(user.get("shopId"), StoreManagementActivity.shopId);
    }

    /** a shop whose owner is logged in, with these members too */
    private static Map<String, Object> shop(Object... members) {
        // Phone, title, services "[1,2]", status and sellerId are fixed. A test's extra members
        // are put on the same store row map afterwards, which changes the stored row itself.
        Map<String, Object> shop = logInShopOwner("13800000022", "title", "山里人家", "resources", "[1,2]", "status", "1", "sellerId", "9");
        for (int i = 0; i < members.length; i += 2) {
            shop.put((String) members[i], members[i + 1]);
        }
        return shop;
    }

    private static StoreManagementActivity openDashboard(Map<String, Object> shop) {
        // Waits for both seller requests, then idles the looper so their answers have reached the
        // views before the test reads them.
        Intent intent = new Intent().putExtra(StoreManagementActivity.KEY_SHOP_ID, (String) shop.get("id"));
        StoreManagementActivity activity = Robolectric.buildActivity(StoreManagementActivity.class, intent).setup().get();
        waitFor(() -> backend().last("data/seller/info") != null && backend().last("data/seller/allInfo") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void dashboardShowsTheStoreStatistics() {
        // The current time, in the store's date format, so orders created now fall in this month.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Map<String, Object> shop = shop();
        Object shopId = shop.get("id");
        // N0 belongs to another shop and must not count. Of this shop's orders, N1 and N2 are
        // created now and N3 in 2020, so the month shows 2 orders. Only N1 has a payTime this
        // month, so the month income is 88.50, shown as 88.5.
        row("order", "shopId", "another shop", "orderNo", "N0", "orderStatus", "2", "resourcesType", "5", "createTime", now, "payTime", now, "payPrice", "9");
        row("order", "shopId", shopId, "orderNo", "N1", "orderStatus", "2", "resourcesType", "5", "createTime", now, "payTime", now, "payPrice", "88.50");
        row("order", "shopId", shopId, "orderNo", "N2", "orderStatus", "1", "resourcesType", "5", "createTime", now, "payPrice", "20");
        row("order", "shopId", shopId, "orderNo", "N3", "orderStatus", "4", "resourcesType", "5", "createTime", "2020-01-01 09:00:00", "payTime", "2020-01-01 09:05:00", "payPrice", "300");
        StoreManagementActivity activity = openDashboard(shop);

        // Waits for the balance text as the sign that the statistics have been shown.
        waitFor(() -> activity.userStoreMoney.getText().toString().startsWith("可提现金额"));
        assertEquals("2", activity.userStoreMonthOrderNum.getText().toString());
        assertEquals("88.5", activity.userStoreMonthMoney.getText().toString());
    }

    @Test
    public void vipExpiryGivenInMillisecondsShowsItsDate() throws Exception {
        // The expiry is given as epoch milliseconds; the label shows only its date, prefixed.
        long expiry = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2027-03-15 18:30").getTime();
        StoreManagementActivity activity = openDashboard(shop("expireTime", expiry));

        waitFor(() -> "至2027-03-15".equals(activity.expireTime.getText().toString()));
    }

    @Test
    public void anExpiredMembershipReadsExpired() {
        // An expiry one day (86,400,000 ms) in the past reads as expired.
        StoreManagementActivity activity = openDashboard(shop("expireTime", System.currentTimeMillis() - 86400000L));

        waitFor(() -> "已经到期".equals(activity.expireTime.getText().toString()));
    }

    @Test
    public void paidShopsTileOpensTheResourceEditor() {
        // An expiry one day ahead. The first tile is service 1 of "[1,2]"; tapping it must ask
        // vip/is with resourceType 1 and then open the hotel editor.
        StoreManagementActivity activity = openDashboard(shop("expireTime", System.currentTimeMillis() + 86400000L));
        RecyclerView tiles = activity.userStoreMyresList;
        tiles.measure(0, 0);
        // A 1080 by 1000 layout gives the tile list its child views.
        tiles.layout(0, 0, 1080, 1000);
        click(tiles.getChildAt(0).findViewById(R.id.user_store_myres_icon));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("1", backend().last("data/user/vip/is").param("resourceType"));
        assertEquals(BaseInfoHotelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void qrcodeButtonWithoutASellerDoesNothing() {
        StoreManagementActivity activity = openDashboard(shop());
        click(activity.findViewById(R.id.user_store_head_qrcode));
        shadowOf(Looper.getMainLooper()).idle();

        // The QR button tap must leave no started activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void scannedCodeOpensTheOrderToVerify() {
        Map<String, Object> shop = shop();
        // An order of this shop that carries the verification code S4321.
        row("order", "shopId", shop.get("id"), "orderNo", "N400", "orderStatus", "8", "verificationCode", "S4321", "resourcesType", "2",
                "createTime", "2026-12-01 09:00:00");
        StoreManagementActivity activity = openDashboard(shop);
        activity.findViewById(R.id.user_store_head_scan).performClick();
        // The scan button records a for-result intent. getNextStartedActivity then drains the same
        // scanner start from the plain list, so the later peek sees only the detail screen.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity(); // the scanner itself
        // The scanner's reply carries the code under codedContent; the dashboard must look up the
        // order by verifyCode and open HexiaoDetailActivity.
        shadowOf(activity).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("codedContent", "S4321"));

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HexiaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S4321", backend().last("seller/order/info").param("verifyCode"));
    }
}
