package com.velvotra.ztyyjx.user.myshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Opening or editing the shop, and the dashboard (need StoreManagementActivity and the resource editors). */
public class StoreDashboardTest extends BackendTestSupport {

    @Test
    public void editTheShopSavesWhatTheFormHolds() {
        Map<String, Object> shop = row("shop", "title", "老店", "name", "张三", "phone", "13800000000", "wechat", "wx01",
                "headimg", "h.jpg", "wxCodeImg", "q.jpg", "logo", "l.jpg", "addressMore", "古镇东街1号", "resources", "[1,2]",
                "sellerId", "9", "status", "1");
        StoreBaseInfoActivity activity = Robolectric.buildActivity(StoreBaseInfoActivity.class,
                new Intent().putExtra("key_userstore_shopid", (String) shop.get("id")).putExtra("key_userstore_isfirsttime", false)).setup().get();
        EditText name = activity.findViewById(R.id.user_store_base_info_name_edit);
        waitFor(() -> "老店".equals(name.getText().toString()));
        name.setText("新店名");
        activity.findViewById(R.id.user_store_base_info_tj).performClick();

        waitFor(() -> "新店名".equals(shop.get("title")));
        assertEquals("[1,2]", shop.get("resources"));
    }

    @Test
    public void aNewShopWithoutPicturesIsNotSent() {
        StoreBaseInfoActivity activity = Robolectric.buildActivity(StoreBaseInfoActivity.class,
                new Intent().putExtra("key_userstore_shopid", "").putExtra("key_userstore_isfirsttime", true)).setup().get();
        ((EditText) activity.findViewById(R.id.user_store_base_info_name_edit)).setText("新店");
        activity.findViewById(R.id.user_store_base_info_tj).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("头像不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend().last("data/user/update"));
    }

    private static StoreManagementActivity openDashboard() {
        Map<String, Object> shop = row("shop", "title", "山里人家", "resources", "[1,2]", "status", "1", "sellerId", "9");
        Intent intent = new Intent().putExtra(StoreManagementActivity.KEY_SHOP_ID, (String) shop.get("id"));
        StoreManagementActivity activity = Robolectric.buildActivity(StoreManagementActivity.class, intent).setup().get();
        waitFor(() -> backend().last("data/seller/info") != null && backend().last("data/seller/allInfo") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void dashboardShowsTheStoreStatistics() {
        row("order", "orderNo", "N1", "orderStatus", "2", "resourcesType", "5", "createTime", "2026-12-01 09:00:00");
        StoreManagementActivity activity = openDashboard();

        waitFor(() -> activity.userStoreMoney.getText().toString().startsWith("可提现金额"));
    }

    @Test
    public void scannedCodeOpensTheOrderToVerify() {
        row("order", "orderNo", "N400", "orderStatus", "8", "verificationCode", "S4321", "resourcesType", "2",
                "createTime", "2026-12-01 09:00:00");
        StoreManagementActivity activity = openDashboard();
        activity.findViewById(R.id.user_store_head_scan).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity(); // the scanner itself
        shadowOf(activity).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("codedContent", "S4321"));

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HexiaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S4321", backend().last("seller/order/info").param("verifyCode"));
    }
}
