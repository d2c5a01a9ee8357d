/*
 * Covers the shop dashboard and what it opens: settings, VIP renewal, added services, notices and
 * the shop's articles. It also covers replying to reviews and questions, the buyer-style resource
 * preview, the seller centre web page and the shop QR code. Dashboard tests enter through
 * StoreManagementActivity.start with seller id 9, then wait until the VIP price and both article
 * list requests are in. @Before clears the dashboard's three static fields so a shop from one test
 * does not carry into the next. RecyclerViews are measured and laid out by hand so their view
 * holders exist and can be clicked. Assertions check backend rows and requests, started intents,
 * shadow dialogs and toasts.
 */
package com.velvotra.ztyyjx.user.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.user.UserProtocolActivity;
import com.velvotra.ztlib.utils.Md5Utils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ArticleDetailActivity;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.constants.AppConfig;

/** Store settings, the dashboard's services, notices, articles and VIP renewal, replies, preview, seller centre, QR code. */
public class ShopSettingsAndReviewsTest extends BackendTestSupport {

    @Before
    public void forgetTheLastShop() {
        // These are static, so without this reset values set by an earlier test in the same JVM
        // would still be present.
        StoreManagementActivity.shopId = "";
        StoreManagementActivity.currentSeller = null;
        StoreManagementActivity.userStoreBaseInfo = null;
    }

    /** the dashboard as the web bridge opens it for seller 9, once its base info, VIP price and articles are in */
    private static StoreManagementActivity openDashboard(Map<String, Object> shop) {
        // The seller's id "9" matches the sellerId that shop(...) gives its rows.
        LoginBean.SellerBean seller = new LoginBean.SellerBean();
        seller.id = "9";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        StoreManagementActivity.start(from, (String) shop.get("id"), seller);
        StoreManagementActivity activity = Robolectric.buildActivity(StoreManagementActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The tiles, the ticker and the VIP dialogs use data from these three responses. The idle
        // that follows lets the posted UI updates run.
        waitFor(() -> activity.vipPrice != null && backend().last("data/article/list/shop") != null && backend().last("data/article/list") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Map<String, Object> shop(String status) {
        // Only the status varies between tests. The services start as "[1]", which the add test
        // extends.
        return row("shop", "title", "山里人家", "resources", "[1]", "status", status, "sellerId", "9");
    }

    private static View laidOut(ViewGroup view) {
        // The width is exactly 1080 and the height is unspecified, so the list measures to its
        // full content height. Every adapter position then gets a laid-out holder for
        // findViewHolderForAdapterPosition.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /** the icon of the service tile at this position of the dashboard's grid */
    private static View tile(StoreManagementActivity activity, int position) {
        RecyclerView grid = (RecyclerView) laidOut(activity.userStoreMyresList);
        // Position is an adapter position. The click goes to the tile's icon, not the whole item.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.user_store_myres_icon);
    }

    private static StoreSettingActivity openSettings(StoreManagementActivity dashboard) {
        // The header's right button opens the settings. Its started intent is replayed to build
        // the real settings activity.
        dashboard.findViewById(R.id.img_btn_right_0).performClick();
        return Robolectric.buildActivity(StoreSettingActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    @Test
    public void settingsShowTheIdentityStateAndOpenTheirEntries() {
        // A shop with status "2" is expected to show the identity-state text asserted on the next
        // line.
        Map<String, Object> shop = shop("2");
        StoreSettingActivity settings = openSettings(openDashboard(shop));
        assertEquals("认证失败", ((TextView) settings.findViewById(R.id.user_store_setting_sjrz_state)).getText().toString());

        settings.findViewById(R.id.user_store_base_info_setting).performClick();
        Intent baseInfo = shadowOf(settings).getNextStartedActivity();
        assertEquals(StoreBaseInfoActivity.class.getName(), baseInfo.getComponent().getClassName());
        assertEquals(shop.get("id"), baseInfo.getStringExtra("key_userstore_shopid"));
        settings.findViewById(R.id.user_store_xy).performClick();
        assertEquals(UserProtocolActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.user_store_smrz).performClick();
        assertEquals(IdentityAuthenticationActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Opening identity authentication also finishes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void vipRenewalFromTheSettingsEndsUnpaid() {
        StoreSettingActivity settings = openSettings(openDashboard(shop("1")));
        settings.findViewById(R.id.rl_exptime).performClick();
        waitFor(() -> settings.dialog != null && settings.dialog.isShowing());
        // The dialog's price label is built from the VIP price the dashboard loaded.
        assertEquals("298元／年", ((TextView) settings.dialog.findViewById(R.id.vip_money)).getText().toString());

        settings.dialog.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> backend().last("payment/dopay") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Payment goes out with payway "4". The store order stays unpaid and the dialog stays open
        // afterwards.
        assertEquals("4", backend().last("payment/dopay").param("payway"));
        assertEquals(false, backend().store.table("storeOrder").get(0).get("paid"));
        assertTrue(settings.dialog.isShowing());
    }

    @Test
    public void aServiceTileOfAnUnpaidShopOffersTheVipRenewal() {
        StoreManagementActivity activity = openDashboard(shop("1"));
        // On a shop with status "1", tapping the first service tile shows vipDialog and starts no
        // activity.
        tile(activity, 0).performClick();
        waitFor(() -> activity.vipDialog != null && activity.vipDialog.isShowing());

        activity.vipDialog.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> backend().last("payment/dopay") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", backend().last("payment/dopay").param("payway"));
        assertTrue(activity.vipDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void addedServicesAreSavedWithTheShop() {
        Map<String, Object> shop = shop("1");
        StoreManagementActivity activity = openDashboard(shop);
        // The last grid item is the add tile, so its position is the item count minus one.
        int add = activity.userStoreMyresList.getAdapter().getItemCount() - 1;
        tile(activity, add).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) dialog.findViewById(R.id.flowLayout)).getChildAt(1).performClick();
        dialog.findViewById(R.id.user_store_dialog_ok).performClick();

        // The saved service list becomes "[1,2,115]" and the grid then has four items.
        waitFor(() -> "[1,2,115]".equals(shop.get("resources")));
        assertEquals(4, activity.userStoreMyresList.getAdapter().getItemCount());
    }

    @Test
    public void noticesTickerShowsThePlatformArticlesAndOpensOne() {
        // An article with no shopId is the kind the platform notices ticker shows.
        Map<String, Object> notice = row("article", "title", "平台公告");
        StoreManagementActivity activity = openDashboard(shop("1"));
        waitFor(() -> "平台公告".equals(((TextView) activity.userStoreWztg.getCurrentView()).getText().toString()));

        activity.userStoreWztg.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(notice.get("id"), opened.getStringExtra(ArticleDetailActivity.ARTICLE_ID_KEY));
    }

    @Test
    public void theShopsArticlesAreListedAndOpen() {
        Map<String, Object> shop = shop("1");
        // This article carries the shop's id, so it is listed among the shop's own articles, not
        // in the ticker.
        Object id = row("article", "shopId", shop.get("id"), "title", "春游攻略", "readNum", "3").get("id");
        StoreManagementActivity activity = openDashboard(shop);
        waitFor(() -> activity.articleAdapter.getItemCount() == 1);

        RecyclerView list = (RecyclerView) laidOut(activity.userStoreMywzList);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.article).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(id, opened.getStringExtra(ArticleDetailActivity.ARTICLE_ID_KEY));
    }

    private static ComentAndAnswerActivity openReviews() {
        ComentAndAnswerActivity activity = Robolectric.buildActivity(ComentAndAnswerActivity.class).setup().visible().get();
        // This duplicates the helper in the jobs test: it waits for the first review page and for
        // loading to end.
        waitFor(() -> backend().last("seller/order/eval/page") != null && !comments(activity).loading);
        return activity;
    }

    /**
     * Returns the first attached fragment of the given type, cast to it, or null if there is none.
     */
    private static <T extends Fragment> T fragment(ComentAndAnswerActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static Commentfragment comments(ComentAndAnswerActivity activity) {
        return fragment(activity, Commentfragment.class);
    }

    @Test
    public void replyToAReviewFromTheList() {
        // Logs in an owner here because this class's @Before only clears the statics and does not
        // log anyone in.
        Object shopId = logInShopOwner("13900000006").get("id");
        Map<String, Object> comment = row("comment", "shopId", shopId, "resourceType", "1", "content", "房间干净", "star", "5", "createTime", "1700000000000");
        ComentAndAnswerActivity reviews = openReviews();
        Commentfragment list = comments(reviews);
        waitFor(() -> list.adapter.getItemCount() == 1);
        laidOut(list.rvContent);

        // Tapping the row opens the comment detail, and the row's reply view opens the reply
        // screen. Both intents are replayed as real activities.
        list.rvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, shadowOf(reviews).getNextStartedActivity()).setup().get();
        assertEquals("房间干净", ((TextView) detail.findViewById(R.id.content)).getText().toString());
        list.adapter.getViewByPosition(0, R.id.reply).performClick();
        CommentReplyActivity reply = Robolectric.buildActivity(CommentReplyActivity.class, shadowOf(reviews).getNextStartedActivity()).setup().get();
        ((EditText) reply.findViewById(R.id.reply_edit)).setText("欢迎再来");
        reply.findViewById(R.id.add).performClick();

        // Replying is asynchronous. The wait covers both the stored replyContent and the reply
        // screen finishing.
        waitFor(() -> "欢迎再来".equals(comment.get("replyContent")) && reply.isFinishing());
    }

    @Test
    public void answerAQuestionFromTheList() {
        // The extra field pair gives the owner's shop a title, which the answer later carries as
        // its nickname.
        Object shopId = logInShopOwner("13900000006", "title", "山里人家").get("id");
        Map<String, Object> question = row("question", "shopId", shopId, "resourceType", "1", "content", "能带宠物吗", "createTime", "1700000000000");
        ComentAndAnswerActivity reviews = openReviews();
        ((ViewPager) reviews.findViewById(R.id.view_pager)).setCurrentItem(1);
        Answerfragment list = fragment(reviews, Answerfragment.class);
        waitFor(() -> list.adapter != null && list.adapter.getItemCount() == 1);
        laidOut(list.rvContent);

        list.adapter.getViewByPosition(0, R.id.reply).performClick();
        AnswerReplyActivity reply = Robolectric.buildActivity(AnswerReplyActivity.class, shadowOf(reviews).getNextStartedActivity()).setup().get();
        assertEquals("能带宠物吗", ((TextView) reply.findViewById(R.id.content)).getText().toString());
        ((EditText) reply.findViewById(R.id.reply_edit)).setText("可以");
        reply.findViewById(R.id.add).performClick();

        waitFor(() -> "可以".equals(question.get("answerContent")) && reply.isFinishing());
        // The answer is stored as the first entry of the question's aVos list, with the shop's
        // title as its nickname.
        assertEquals("山里人家", ((Map<?, ?>) ((List<?>) question.get("aVos")).get(0)).get("nickname"));
    }

    @Test
    public void previewShowsTheResourceAsBuyersSeeIt() {
        // not yet approved: the shop previews it all the same
        Object shopId = row("shop", "sellerId", "9", "title", "山里人家").get("id");
        Object label = row("label", "lableName", "民宿", "resourceType", "1").get("id");
        // labels holds the id of the label row. applyStatus "0" keeps the resource unapproved.
        Object id = row("resource", "shopId", shopId, "resourceType", "1", "title", "山间酒店", "introduce", "安静的小院",
                "labels", List.of(label), "applyStatus", "0").get("id");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PreResourcesDetailActivity.start(from, "1", (String) id);
        PreResourcesDetailActivity preview = Robolectric.buildActivity(PreResourcesDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        // The merchant name arriving is the signal that the detail response has been applied.
        waitFor(() -> "山间酒店".equals(preview.homeDetailCarouselMerchantName.getText().toString()));
        assertEquals("安静的小院", ((TextView) preview.findViewById(R.id.home_detail_introduce)).getText().toString());
    }

    @Test
    public void aTicketTappedInThePreviewOpensItsOrderPage() {
        // logIn returns the user's map, and its id is expected in the order page URL.
        Map<String, Object> user = logIn("13900000008");
        Object shopId = row("shop", "sellerId", "9", "title", "山里人家").get("id");
        Object id = row("resource", "shopId", shopId, "resourceType", "3", "title", "石林", "applyStatus", "0").get("id");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PreResourcesDetailActivity.start(from, "3", (String) id);
        PreResourcesDetailActivity preview = Robolectric.buildActivity(PreResourcesDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> "石林".equals(preview.homeDetailCarouselMerchantName.getText().toString()));

        preview.receiveSpotStickOrder("7"); // the ticket row's tap, as the list posts it

        Intent[] page = new Intent[1];
        // The one-element array lets the lambda store each intent it takes. Polling continues
        // until an intent carrying KEY_URL appears, and any intent without one is consumed and
        // skipped.
        waitFor(() -> (page[0] = shadowOf(preview).getNextStartedActivity()) != null
                && page[0].getStringExtra(com.velvotra.ztyyjx.webview.CommonWebActivity.KEY_URL) != null);
        // The expected URL carries the tapped ticket's id 7 as resourceid and the logged-in user's
        // id as userIdAuthKey.
        assertEquals(AppConfig.getBusinessUrl() + "/member/resources/order/querySpotsInfo?resourceid=7&userIdAuthKey=" + user.get("id"),
                page[0].getStringExtra(com.velvotra.ztyyjx.webview.CommonWebActivity.KEY_URL));
    }

    @Test
    public void theReviewFilterOpenAtARecreationCloses() {
        logInShopOwner("13900000006");
        ActivityController<ComentAndAnswerActivity> controller = Robolectric.buildActivity(ComentAndAnswerActivity.class).setup().visible();
        waitFor(() -> backend().last("seller/order/eval/page") != null && !comments(controller.get()).loading);
        click(controller.get().findViewById(R.id.ll_all_res));
        controller.get().getSupportFragmentManager().executePendingTransactions();
        // The filter dialog is confirmed as shown before the activity is recreated.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("filtrateDialog") != null);

        controller.recreate(); // a rotation: the system makes the dialog again without its filter
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("filtrateDialog"));
    }

    @Test
    public void sellerCentreLoadsWithTheUsersToken() {
        Map<String, Object> user = logIn("13900000001");
        MyShopActivity activity = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String url = AppConfig.getBusinessUrl() + "/sellerDispatcher/toSellerIndex?userIdAuthKey=" + user.get("id");
        // The seller centre page is loaded with the user's id as userIdAuthKey. The same URL is
        // used for the cookie lookup below.
        assertEquals(url, shadowOf((android.webkit.WebView) activity.webView.getView()).getLastLoadedUrl());
        // The cookie for that URL must contain userId with the same id.
        assertTrue(com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(url).contains("userId=" + user.get("id")));
    }

    @Test
    public void backBeforeTheSellerCentreLoadsWithoutAUserClosesIt() {
        // With no stored login, pressing back before any page has loaded must still close the
        // screen.
        com.velvotra.ztlib.utils.LoginStore.clearLogin();
        MyShopActivity activity = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    private static ShopQrcodeActivity openQrcode() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The QR screen is started with a shop address built from the user URL.
        ShopQrcodeActivity.start(from, AppConfig.getUserUrl() + "/shop/index/9/5");
        return Robolectric.buildActivity(ShopQrcodeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void qrcodeIsSavedToThePictures() {
        ShopQrcodeActivity activity = openQrcode();
        // A long press on the QR image shows a dialog tagged "save". The idle attaches it before
        // its confirm button is looked up.
        activity.findViewById(R.id.img_qrcode).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().findFragmentByTag("save").getView().findViewById(R.id.tv_sure).performClick();

        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // An MD5 hex string is 32 characters, so substring(20) keeps its last 12. The file is that
        // plus .png, in the jiaxiang folder of external storage.
        String name = Md5Utils.getMD5("jiaxiang_pic" + "shop_qrcode").substring(20) + ".png";
        assertTrue(new File(new File(Environment.getExternalStorageDirectory(), "jiaxiang"), name).length() > 0);
    }

    @Test
    public void qrcodeShareOffersThePlatformsAndRecordsNoShareWithoutTheirApps() {
        ShopQrcodeActivity activity = openQrcode();
        shadowOf(activity).clickMenuItem(R.id.share);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The share board lists five entries. Entry index 3 is clicked.
        assertEquals(5, board.getListView().getAdapter().getCount());
        shadowOf(board).clickOnItem(3);
        shadowOf(Looper.getMainLooper()).idle();

        // No request to the share log endpoint was made after that click.
        assertFalse(backend().requests("user/share/log/add").size() > 0);
    }
}
