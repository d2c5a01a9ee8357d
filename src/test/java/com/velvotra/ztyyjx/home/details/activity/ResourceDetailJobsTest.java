/*
 * Exercises the resource detail screens and the screens they open, under Robolectric against the
 * stubbed backend. Covered are the hotel detail (collect, score, rooms, dates, sharing, seller and
 * map), questions and answers, the SKU and shortcut dialogs, the article lists and detail, the
 * photo viewer, map navigation and room pricing. Most tests seed rows with the inherited row and
 * published helpers and build each activity from the intent that a static start method recorded on
 * a plain Activity. They then wait for the asynchronous load, act through views, and check both
 * the screen and the requests or rows the backend kept. hotel and openHotel set up the shared
 * hotel fixture. over and back replay the lifecycle of one screen opened on top of another.
 */
package com.velvotra.ztyyjx.home.details.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.dialog.DetailShortcutsDialog;
import com.velvotra.ztyyjx.home.details.activity.dialog.ResourceSkuDialog;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The resource detail (collect, dates), answers to questions, the SKU and shortcut sheets. */
public class ResourceDetailJobsTest extends BackendTestSupport {

    /** the view of a list row, after a layout pass */
    static View row(RecyclerView rv, int position) {
        // The list is measured at a fixed 1080×1920 and laid out first, because a RecyclerView
        // that has never been laid out has no view holders: findViewHolderForAdapterPosition would
        // return null and itemView would throw. This overload sits beside the inherited row(...)
        // that seeds store rows, and Java picks between them by argument types.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** a hotel of a shop with a room and a label, which two other users collected; returns its id */
    private static String hotel() {
        Object shop = row("shop", "sellerId", "9", "title", "小馆").get("id");
        // resourceType "1" is the type the hotel is published with and the type openHotel passes
        // to start, so the label, the collects and the detail all refer to one kind of resource.
        Object label = row("label", "lableName", "温泉", "resourceType", "1").get("id");
        String id = (String) published(shop, "1", "春城酒店", "labels", List.of(label)).get("id");
        row("room", "resourceId", id, "title", "大床房");
        // The collects of users 98 and 99 give the detail its "2人收藏" count, and they stay in the
        // table while the logged-in user toggles its own collect.
        row("collect", "userId", "98", "resourceType", "1", "resourceId", id);
        row("collect", "userId", "99", "resourceType", "1", "resourceId", id);
        return id;
    }

    private static ResourcesDetailActivity openHotel(String id) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ResourcesDetailActivity.start(from, "1", id);
        ResourcesDetailActivity activity = Robolectric.buildActivity(ResourcesDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The merchant name appears only after the detail has loaded, so callers get a filled
        // screen.
        waitFor(() -> "春城酒店".equals(activity.homeDetailCarouselMerchantName.getText().toString()));
        return activity;
    }

    @Test
    public void detailShowsTheHotelAndCollectToggles() {
        Object me = logIn("13900000001").get("id");
        ResourcesDetailActivity activity = openHotel(hotel());
        assertEquals("2人收藏", ((TextView) activity.findViewById(R.id.home_detail_merchant_info_collection)).getText().toString());
        click(activity.imgBtnRight1);
        // The first click adds a collect row for the logged-in user with resourceType "1". The
        // second click removes only that row, so the table is back to the two seeded rows.
        waitFor(() -> activity.collected);
        assertEquals("1", backend().store.find("collect", "userId", me).get("resourceType"));
        click(activity.imgBtnRight1);
        waitFor(() -> !activity.collected);
        assertNull(backend().store.find("collect", "userId", me));
        assertEquals(2, backend().store.table("collect").size());
    }

    @Test
    public void detailScoresTheHotelFromItsReviews() {
        String id = hotel();
        ResourcesDetailActivity unscored = openHotel(id);
        assertEquals("暂无评分", ((TextView) unscored.findViewById(R.id.home_detail_merchant_info_score)).getText().toString());
        assertEquals("无用户好评", ((TextView) unscored.findViewById(R.id.home_detail_merchant_info_praise)).getText().toString());
        // Before any comment exists the score and praise show placeholders. Stars 5, 4 and 2
        // average 11 / 3 = 3.67, shown as "3.7", and 67% is two of the three reviews (2 / 3
        // rounded). A fresh activity is opened because the first one loaded before the comments
        // existed.
        for (int star : new int[]{5, 4, 2}) {
            row("comment", "resourceType", "1", "resourceId", id, "star", star);
        }
        ResourcesDetailActivity activity = openHotel(id);
        assertEquals("3.7", ((TextView) activity.findViewById(R.id.home_detail_merchant_info_score)).getText().toString());
        assertEquals("67%用户好评", ((TextView) activity.findViewById(R.id.home_detail_merchant_info_praise)).getText().toString());
    }

    @Test
    public void onlyARoomWithRoomsLeftForTheStayCanBeBooked() {
        String id = hotel();   // its 大床房 has no price
        Object free = row("room", "resourceId", id, "title", "双床房").get("id");
        Object full = row("room", "resourceId", id, "title", "套房").get("id");
        String tonight = LocalDate.now().toString();
        // Today's price for 双床房 has sum 2 and for 套房 sum 0. roomIsBuy then reads 0, 1, 0 in the
        // order the rooms were added: no price, rooms left, none left.
        row("roomPrice", "roomId", free, "onDate", tonight, "price", "300", "sum", "2");
        row("roomPrice", "roomId", full, "onDate", tonight, "price", "500", "sum", "0");
        ResourcesDetailActivity activity = openHotel(id);
        // houseAdapter is set only once the rooms load, so it is checked for null before its data
        // is read.
        waitFor(() -> activity.houseAdapter != null);
        List<Integer> bookable = new ArrayList<>();
        activity.houseAdapter.getData().forEach(room -> bookable.add(room.roomIsBuy));
        assertEquals(List.of(0, 1, 0), bookable);
    }

    /** the screen that this one started, shown over it */
    private static <T extends Activity> ActivityController<T> over(ActivityController<?> under, Class<T> cls) {
        // The screen under has to have started cls; the assertion fails at once if the click
        // opened something else.
        Intent next = shadowOf(under.get()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // under is paused, top is set up, and only then is under stopped, the order Android
        // follows when a new activity covers an old one.
        under.pause();
        ActivityController<T> top = Robolectric.buildActivity(cls, next).setup();
        under.stop();
        return top;
    }

    /** back on the top screen: it ends, and the screen under it shows again */
    private static void back(ActivityController<?> top, ActivityController<? extends FragmentActivity> under) {
        // onBackPressed has to finish the top screen. Then the top screen is torn down, under
        // restarts and resumes, and its lifecycle must reach RESUMED.
        top.get().onBackPressed();
        assertTrue(top.get().isFinishing());
        top.pause().stop().destroy();
        under.restart().resume();
        assertEquals(Lifecycle.State.RESUMED, under.get().getLifecycle().getCurrentState());
    }

    @Test
    public void theSellerPageAndTheMapGoBackToTheDetail() {
        String id = hotel();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ResourcesDetailActivity.start(from, "1", id);
        ActivityController<ResourcesDetailActivity> detail = Robolectric.buildActivity(ResourcesDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        waitFor(() -> "春城酒店".equals(detail.get().homeDetailCarouselMerchantName.getText().toString()));

        // 进入店铺: the shop's H5 page, whose bridge opens the seller page
        click(detail.get().findViewById(R.id.tv_goto_seller));
        ActivityController<CommonWebActivity> shop = over(detail, CommonWebActivity.class);
        // The bridge method is called directly with seller "9", the sellerId of the shop seeded by
        // hotel, and has to open the seller page titled 小馆.
        shop.get().toSellerDetail("9");
        ActivityController<BusinessDetailActivity> seller = over(shop, BusinessDetailActivity.class);
        waitFor(() -> "小馆".equals(seller.get().homeBusinessTitle.getText().toString()));
        // The stack is unwound in reverse: from the seller page back to the shop page, then from
        // the shop page back to the detail.
        back(seller, shop);
        back(shop, detail);

        click(detail.get().findViewById(R.id.home_detail_merchant_info_address));
        ActivityController<MapViewActivity> map = over(detail, MapViewActivity.class);
        // The map has to show exactly the address text shown on the detail.
        assertEquals(text(detail.get().getWindow().getDecorView(), R.id.home_detail_merchant_info_address),
                map.get().homeDetailMapSellerAddress.getText().toString());
        back(map, detail);
    }

    @Test
    public void sharingToWeChatSaysItsAppIsMissing() {
        String id = hotel();
        ResourcesDetailActivity activity = openHotel(id);
        click(activity.imgBtnRight0);
        // imgBtnRight0 opens a list dialog, and the item at index 3 leads to the WeChat share. The
        // share info is still requested for this resource before the toast reports the missing
        // WeChat client.
        waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        waitFor(() -> "分享失败没有安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(id, backend().last("weixin/share/resource/info").param("resourceId"));
    }

    @Test
    public void choosingStayDatesReloadsTheDetail() {
        String id = hotel();
        ResourcesDetailActivity activity = openHotel(id);
        click(activity.findViewById(R.id.home_detail_house_stay_time_layout));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dateChoose") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dateChoose");
        // The dates are written into filterResult before completing, so the complete button
        // reloads with them and not with what the calendar held.
        activity.filterResult.startDate = "2026-05-01";
        activity.filterResult.endDate = "2026-05-03";
        click(dialog.getDialog().findViewById(R.id.btn_complete));
        // The reload goes to data/resource/info/1/<id>, and both date params are read from the
        // last such request.
        waitFor(() -> "2026-05-01".equals(backend().last("data/resource/info/1/" + id).param("startTime")));
        assertEquals("2026-05-03", backend().last("data/resource/info/1/" + id).param("endTime"));
        assertEquals("入住时间：2026-05-01  离店时间：2026-05-03", activity.stayTimeText.getText().toString());
    }

    /** a question on the resource, with one answer */
    private static Map<String, Object> question(String resourceType, String resourceId, String content, String answerContent) {
        // Answer id 77 is the aId that the like test expects later; createTime is a millisecond
        // timestamp kept as a string.
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", 77);
        answer.put("content", answerContent);
        answer.put("createTime", "1767225600000");
        answer.put("likeNum", "0");
        answer.put("isLike", 0);
        // Wrapping List.of in an ArrayList makes aVos mutable, and the answering test expects the
        // stored list to grow to two.
        return row("question", "resourceType", resourceType, "resourceId", resourceId, "content", content,
                "createTime", "1767225600000", "aVos", new ArrayList<>(List.of(answer)));
    }

    @Test
    public void questionsShowInTheDetailPreviewAndTheirList() {
        String id = hotel();
        question("1", id, "这里好玩吗？", "很好玩的地方");
        question("1", id, "早餐怎么样？", "早餐很丰盛");
        ResourcesDetailActivity activity = openHotel(id);
        // The preview shows the first question and its answer, while the list screen holds both
        // questions.
        waitFor(() -> "很好玩的地方".equals(activity.qaContentText.getText().toString()));
        assertEquals("这里好玩吗？", activity.qaTitleText.getText().toString());
        click(activity.findViewById(R.id.home_detail_q_and_a_layout));
        QuestionAndAskActivity list = Robolectric.buildActivity(QuestionAndAskActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> list.rvQuestion.getAdapter() != null && list.rvQuestion.getAdapter().getItemCount() == 2);
        // Position 1 is the second question inserted, 早餐怎么样？.
        View second = row(list.rvQuestion, 1);
        assertEquals("早餐怎么样？", ((TextView) second.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("早餐很丰盛", ((TextView) second.findViewById(R.id.tv_answer)).getText().toString());
    }

    private static QADetailActivity openQuestion() {
        // The spot is published with type "2", matching the question's resourceType and the
        // restype extra.
        String spot = (String) published(row("shop", "sellerId", "9").get("id"), "2", "石林").get("id");
        Intent intent = new Intent().putExtra("id", (String) question("2", spot, "这里好玩吗？", "很好玩的地方").get("id"))
                .putExtra("restype", "2").putExtra("resid", spot);
        QADetailActivity activity = Robolectric.buildActivity(QADetailActivity.class, intent).setup().get();
        // The wait covers both parts the screen loads: the answer list and the resource name.
        waitFor(() -> activity.rvAnswerContent.getAdapter() != null && "石林".equals(activity.tvName.getText().toString()));
        return activity;
    }

    @Test
    public void likingAnAnswerShowsItsCount() {
        QADetailActivity activity = openQuestion();
        assertEquals("这里好玩吗？", activity.tvQuestion.getText().toString());
        click(row(activity.rvAnswerContent, 0).findViewById(R.id.ll_like));
        // The condition calls row again on each check, so it reads the current view at position 0
        // as the count goes from "0" to "1".
        waitFor(() -> activity.rvAnswerContent.getAdapter() != null
                && "1".equals(((TextView) row(activity.rvAnswerContent, 0).findViewById(R.id.tv_like)).getText().toString()));
        assertEquals("77", backend().last("data/discussion/like/").param("aId"));
    }

    @Test
    public void answeringAQuestionAddsTheAnswer() {
        // The user logs in first, so the answer form can submit.
        logIn("13900000001");
        QADetailActivity activity = openQuestion();
        click(activity.findViewById(R.id.btn_answer));
        Intent next = shadowOf(activity).getNextStartedActivity();
        AnswerOrAskActivity answer = Robolectric.buildActivity(AnswerOrAskActivity.class, next).setup().get();
        assertEquals("这里好玩吗？", answer.tvQuestion.getText().toString());
        ((EditText) answer.findViewById(R.id.edt_content)).setText("值得一去，风景很美");
        click(answer.btnSubmit);
        waitFor(answer::isFinishing);
        // The new answer is appended after the seeded one, so the stored list has two entries.
        List<?> answers = (List<?>) backend().store.table("question").get(0).get("aVos");
        assertEquals(2, answers.size());
        assertEquals("值得一去，风景很美", ((Map<?, ?>) answers.get(1)).get("content"));
    }

    @Test
    public void anAnswerOverFiftyCharactersIsRefused() {
        logIn("13900000001");
        QADetailActivity activity = openQuestion();
        click(activity.findViewById(R.id.btn_answer));
        AnswerOrAskActivity answer = Robolectric.buildActivity(AnswerOrAskActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) answer.findViewById(R.id.edt_content)).setText(new String(new char[51]).replace('\0', '好'));
        // 51 copies of '好' against a limit of 50 leave the counter at 50 − 51 = −1. The submit is
        // refused with the 5–50 toast, the form stays open, and the question keeps its one answer.
        assertEquals("还能输入-1字", answer.tvAmount.getText().toString());
        click(answer.btnSubmit);
        waitFor(() -> "内容需5到50个字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(answer.isFinishing());
        assertEquals(1, ((List<?>) backend().store.table("question").get(0).get("aVos")).size());
    }

    @Test
    public void choosingASkuOpensItsOrderPage() {
        logIn("13900000002");
        // Two SKUs for resource "8" of type "6", at 20 and 35.
        backend().store.insert("sku", Map.of("resourceId", "8", "resourceType", "6", "skuName", "小罐", "price", 20));
        backend().store.insert("sku", Map.of("resourceId", "8", "resourceType", "6", "skuName", "大罐", "price", 35));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ResourceSkuDialog dialog = ResourceSkuDialog.newInstance("8", "6");
        dialog.show(host.getSupportFragmentManager(), "sku");
        waitFor(() -> dialog.getDialog() != null);
        RecyclerView rv = dialog.getDialog().findViewById(R.id.rv_sku);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Row 1 is 大罐, so the price reads ¥35 and the pay URL carries that SKU's id; the path puts
        // type 6 before resource 8.
        click(row(rv, 1));
        assertEquals("¥35", ((TextView) dialog.getDialog().findViewById(R.id.tv_price)).getText().toString());
        String id = (String) backend().store.table("sku").get(1).get("id");
        click(dialog.getDialog().findViewById(R.id.btn_sure));
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(CommonWebActivity.KEY_URL).endsWith("/commonPay/index/6/8?itemId=" + id));
    }

    @Test
    public void shortcutsOpenMyOrdersWhenLoggedIn() {
        logIn("13900000003");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DetailShortcutsDialog dialog = DetailShortcutsDialog.newInstance(true);
        dialog.show(host.getSupportFragmentManager(), "ShortcutsDialog");
        waitFor(() -> dialog.getDialog() != null);
        click(dialog.getDialog().findViewById(R.id.tv_my_orders));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // take it after the wait.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(CommonWebActivity.KEY_URL).contains("/orderList"));
    }

    private static Map<String, Object> article(String title, String categoryId) {
        // Every article belongs to shop "3" with shopName 小馆; only the title and categoryId vary.
        return row("article", "shopId", "3", "categoryId", categoryId, "title", title, "content", "<p>正文</p>",
                "createTime", "2026-01-01 10:00:00", "shopName", "小馆");
    }

    @Test
    public void aShopsListedArticleOpensItsPage() {
        article("春游记", "1");
        String id = (String) article("米线", "2").get("id");
        Intent intent = new Intent().putExtra("shopId", "3").putExtra("sellId", "9");
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        waitFor(() -> activity.rvArticle.getAdapter() != null && activity.rvArticle.getAdapter().getItemCount() == 2);
        // The list is requested with the shopId extra. Row 1 is 米线, and its page URL is built from
        // shop 3, seller 9 and the article id.
        assertEquals("3", backend().last("data/article/list/shop").param("shopId"));
        click(row(activity.rvArticle, 1));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(CommonWebActivity.KEY_URL).endsWith("/shop/article/detail/3/9/" + id));
    }

    @Test
    public void theTypeDialogFiltersTheSortedList() {
        backend().store.insert("articleType", Map.of("id", 1, "name", "游记"));
        backend().store.insert("articleType", Map.of("id", 2, "name", "美食"));
        article("春游记", "1");
        article("米线", "2");
        ArticleSortListActivity activity = Robolectric.buildActivity(ArticleSortListActivity.class).setup().get();
        // The two stored types show as three tabs, and the wait also requires both articles to be
        // listed.
        waitFor(() -> activity.tabType.getTabCount() == 3 && activity.rvContent.getAdapter() != null
                && activity.rvContent.getAdapter().getItemCount() == 2);
        // The current list object is kept so the wait can tell when the state tab replaces it.
        Object allTypes = activity.articles;
        activity.tabState.getTabAt(2).select();
        waitFor(() -> activity.articles != allTypes);
        // Tab 2 of tabState shows the type bar. Picking row 2 in the type dialog sends categoryId
        // "2" and leaves only 米线.
        assertEquals(View.VISIBLE, activity.rlTabType.getVisibility());
        click(activity.imgOpen);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("type") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("type");
        click(row((RecyclerView) dialog.getDialog().findViewById(R.id.rv_types), 2));
        waitFor(() -> activity.articles != null && activity.articles.size() == 1 && "米线".equals(activity.articles.get(0).title));
        assertEquals("2", backend().last("seller/article/page").param("categoryId"));
    }

    @Test
    public void collectingFromTheListShowsUnderMyCollection() {
        article("春游记", "1");
        ArticleSortListActivity activity = Robolectric.buildActivity(ArticleSortListActivity.class).setup().get();
        waitFor(() -> activity.rvContent.getAdapter() != null && activity.rvContent.getAdapter().getItemCount() == 1);
        click(row(activity.rvContent, 0).findViewById(R.id.img_collect));
        // The collect click has to set collectStatus to 1 on the listed article. Tab 3 then loads
        // a new list, sent with type "3", that still holds that one article.
        waitFor(() -> activity.articles.get(0).collectStatus == 1);
        Object all = activity.articles;
        activity.tabState.getTabAt(3).select();
        waitFor(() -> activity.articles != all && activity.articles.size() == 1);
        assertEquals("3", backend().last("seller/article/page").param("type"));
    }

    @Test
    public void articleDetailLikesAndCollects() {
        String id = (String) article("春游记", "1").get("id");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleDetailActivity.start(from, id, "3", "9", "13", null);
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> "春游记".equals(activity.tvTitle.getText().toString()));
        // Only the date part of the createTime "2026-01-01 10:00:00" is shown.
        assertEquals("2026-01-01", activity.tvTime.getText().toString());
        // Each like click toggles: the first raises the count to 1 and the second drops it to 0.
        // The collect click then stores an articleCollect row for this article.
        click(activity.imgLike);
        waitFor(() -> activity.praised && "1".equals(activity.tvLikeCount.getText().toString()));
        click(activity.imgLike);
        waitFor(() -> !activity.praised && "0".equals(activity.tvLikeCount.getText().toString()));
        click(activity.imgCollect);
        waitFor(() -> activity.collected);
        assertEquals(id, backend().store.table("articleCollect").get(0).get("articleId"));
    }

    @Test
    public void photoViewerCountsThePages() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The viewer opens at index 1 of three images, and the counter is one-based: index 1 shows
        // "2/3" and index 2 shows "3/3".
        PhotoViewActivity.start(from, 1, new ArrayList<>(List.of("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png")), null);
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("2/3", activity.tvImageCount.getText().toString());
        // Passing false turns off smooth scrolling, and the counter has to read "3/3" right after
        // this call.
        activity.viewPager.setCurrentItem(2, false);
        assertEquals("3/3", activity.tvImageCount.getText().toString());
    }

    @Test
    public void mapOffersNavigationAndTellsAnAppIsMissing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MapViewActivity.start(from, new MapViewActivity.MapStartBean("5", "4", "中山路1号", "春城酒店", "", 102.7, 25.0, "昆明"));
        MapViewActivity activity = Robolectric.buildActivity(MapViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("春城酒店", activity.homeDetailMapSellerName.getText().toString());
        click(activity.homeDetailCheckLoad);
        // The navigation sheet is the latest dialog. Choosing Baidu Maps shows the missing-app
        // toast and dismisses the sheet.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.btn_baidu));
        assertEquals("您的手机尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theBreakfastBoxAddsBreakfastToTheRoomTotal() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The room has one price of 299. Ticking the box adds 30, the breakfastnonPrice and not
        // the 58 breakfastPrice, for 329.0. The unticked total prints without a decimal and the
        // ticked one prints "329.0"; unticking brings back "总额¥299".
        RoomDetailActivity.start(from, new com.google.gson.Gson().fromJson(
                "{\"breakfastPrice\":\"58\",\"breakfastnonPrice\":\"30\",\"prices\":[{\"price\":\"299\"}]}",
                com.velvotra.ztlib.bean.ResourcesDetail.HotelRooms.class));
        RoomDetailActivity activity = Robolectric.buildActivity(RoomDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("总额¥299", activity.homeDetailHotelRoomDetailTotalPrice.getText().toString());
        click(activity.homeDetailHotelRoomDetailNdbfCheckbox);
        assertEquals("总额¥329.0", activity.homeDetailHotelRoomDetailTotalPrice.getText().toString());
        click(activity.homeDetailHotelRoomDetailNdbfCheckbox);
        assertEquals("总额¥299", activity.homeDetailHotelRoomDetailTotalPrice.getText().toString());
    }
}
