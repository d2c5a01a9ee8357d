/*
 * Checks across several logged-in users that data reaches the right owner. In the first test a
 * buyer's table order shows up in the owning shop's order list, order detail and dashboard, and in
 * the buyer's Me tab, but not for another shop. In the second, questions and answers keep their
 * writers' names and a shop's reply appears to buyers. In the third, collections stay with the
 * user who made them. The backend store lives for the whole test, so rows written under one login
 * are read after logInAs switches to another user. laidOut, next, owner and collections are shared
 * helpers that lay out lists, follow started screens and host fragments.
 */
package com.velvotra.ztyyjx.home.details.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.main.MainActivity;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.user.collection.fragment.ResourceFragment;
import com.velvotra.ztyyjx.user.comment.MyQaActivity;
import com.velvotra.ztyyjx.user.myshop.AnswerReplyActivity;
import com.velvotra.ztyyjx.user.myshop.ComentAndAnswerActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.order.OrderDetailActivity;
import com.velvotra.ztyyjx.user.myshop.order.OrderListActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What buyers write reaches the shop it is for, and only that shop; what a user keeps stays that user's. */
public class BuyersAndShopsTest extends BackendTestSupport {

    /**
     * A RecyclerView creates its child rows only in a layout pass. Measuring and laying it out at
     * 1080x1920 px makes getChildAt return the visible rows.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Takes the intent that the from activity last started, as recorded on its shadow, and builds
     * it. The class check makes a different target fail with a clear message.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The shop's owner is the user row whose shopId equals the shop's id. It is passed to logInAs
     * to act as the seller.
     */
    private static Map<String, Object> owner(Map<String, Object> shop) {
        return backend().store.find("user", "shopId", shop.get("id"));
    }

    /** the seller's order list on its 待付款 tab, once that tab's page is in */
    private RecyclerView unpaidOrders() {
        // A bare activity gives OrderListActivity.start a context whose shadow records the started
        // intent for next.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderListActivity.start(from);
        OrderListActivity list = next(from, OrderListActivity.class);
        finishRequests();   // the list drops a tab's load while its first page is still coming
        // The number of order page requests is counted before the tab is selected, so the wait
        // below can tell the new request from earlier ones.
        int before = backend().requests("seller/order/page").size();
        ((TabLayout) list.findViewById(R.id.tab_state)).getTabAt(1).select();
        // The new request must carry orderType "1", the type that tab index 1 asks for.
        waitFor(() -> backend().requests("seller/order/page").size() > before
                && "1".equals(backend().last("seller/order/page").param("orderType")));
        // The page's response is delivered before the list is laid out and read.
        finishRequests();
        return laidOut(list.findViewById(R.id.recyclerView));
    }

    @Test
    public void aBuyersFoodOrderAtATableReachesTheOwningShopOnly() {
        // Two shops are set up: the second gets the order, and the first is used to check that
        // none of it leaks.
        Map<String, Object> other = logInShopOwner("13900000041", "title", "别家");
        Map<String, Object> shop = logInShopOwner("13900000040", "title", "山外山");
        // Type "3" is the food resource type that the detail screen is opened with below. The dish
        // costs 68 and the only table is A01.
        String restaurant = (String) published(shop.get("id"), "3", "山外山").get("id");
        Object category = row("foodCategory", "resourceId", restaurant, "categoryName", "热菜", "sort", "1").get("id");
        row("foodItem", "resourceId", restaurant, "foodCategoryId", category, "title", "西湖醋鱼", "price", "68", "unit", "份");
        row("desk", "resourceId", restaurant, "tableName", "A01");

        // the buyer scans the table's code, takes two fish and orders at table A01
        Map<String, Object> buyer = logIn("13900000042");
        ResourcesDetailActivity detail = open(ResourcesDetailActivity.class, new Intent()
                .putExtra(ResourcesDetailActivity.RES_TYPE_EXTRA, "3").putExtra(ResourcesDetailActivity.RES_ID_EXTRA, restaurant)
                .putExtra(ResourcesDetailActivity.SCAN_FOOD_EXTRA, true));
        // The dishes load after the screen starts, so adding waits until the adapter has rows.
        waitFor(() -> detail.foodListContainer != null && detail.foodListContainer.foodAdapter != null
                && detail.foodListContainer.foodAdapter.getItemCount() > 0);
        // Each pass lays the list out again so that getViewByPosition finds row 0, then runs the
        // looper a second for the add animation. Two clicks give 2 × 68 = 136.
        for (int i = 0; i < 2; i++) {
            laidOut(detail.foodListContainer.foodAdapter.getRecyclerView());
            detail.foodListContainer.foodAdapter.getViewByPosition(0, R.id.addwidget).findViewById(R.id.addbutton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The cart's order button starts ConfirmOrderActivity.
        detail.findViewById(R.id.car_limit).performClick();
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        // The table list must have loaded before the table picker is opened.
        waitFor(() -> confirm.deskList != null);
        click(confirm.findViewById(R.id.tv_desk));
        // The picker is an AlertDialog list. Clicking position 0 chooses A01, the only table, and
        // a row view is built from the adapter for the click.
        android.widget.ListView desks = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        desks.performItemClick(desks.getAdapter().getView(0, null, desks), 0, 0);
        OrderingTest.order(confirm, "13900000042");
        // The order has reached the backend once its table has a row.
        waitFor(() -> !backend().store.table("order").isEmpty());

        // the owning shop: in 待付款 with dish count, table and amount; its detail; its dashboard
        logInAs(owner(shop));
        // The first row of the 待付款 tab is the buyer's order. It shows 2 dishes and ¥136, which is
        // 2 × 68.
        View row = unpaidOrders().getChildAt(0);
        assertEquals("山外山", text(row, R.id.title));
        assertEquals("待付款", text(row, R.id.state));
        assertEquals("菜式 x2", text(row, R.id.info_1));
        assertEquals("就餐桌号：A01", text(row, R.id.info_3));
        assertEquals("¥136", text(row, R.id.total_price));
        click(row.findViewById(R.id.root_view));
        // The row's context is the OrderListActivity, whose shadow recorded the detail screen the
        // click started.
        OrderDetailActivity order = next((Activity) row.getContext(), OrderDetailActivity.class);
        waitFor(() -> "¥136".equals(text(order.getWindow().getDecorView(), R.id.total_price)));
        StoreManagementActivity dashboard = open(StoreManagementActivity.class,
                new Intent().putExtra(StoreManagementActivity.KEY_SHOP_ID, (String) shop.get("id")));
        // The dashboard's monthly order count counts the single order.
        waitFor(() -> "1".equals(text(dashboard.getWindow().getDecorView(), R.id.user_store_month_order_num)));

        // another shop sees none of it
        logInAs(owner(other));
        RecyclerView none = unpaidOrders();
        // A list with no adapter is counted as empty.
        assertEquals(0, none.getAdapter() == null ? 0 : none.getAdapter().getItemCount());

        // the buyer's Me tab counts it as unpaid
        logInAs(buyer);
        MainActivity main = open(MainActivity.class, new Intent());
        // ll_my opens the Me tab, whose unpaid badge becomes visible once the order count has
        // loaded.
        click(main.findViewById(R.id.ll_my));
        waitFor(() -> main.findViewById(R.id.tv_wait_to_pay_point) != null
                && main.findViewById(R.id.tv_wait_to_pay_point).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.tv_wait_to_pay_point));
    }

    /**
     * Builds the writing screen from the given intent, types the text and submits. It returns only
     * when the screen finishes. The intent decides whether a question or an answer is written.
     */
    private static AnswerOrAskActivity write(Intent intent, String content) {
        AnswerOrAskActivity activity = Robolectric.buildActivity(AnswerOrAskActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edt_content)).setText(content);
        click(activity.btnSubmit);
        waitFor(activity::isFinishing);
        return activity;
    }

    /**
     * Shows pager page index, waits for its list request at path, and runs the looper so the
     * response is handled. The pager's child at the same index is taken as that page, and the wait
     * needs its list to hold exactly one row.
     */
    private static View page(MyQaActivity qa, int index, String path) {
        ((ViewPager) qa.findViewById(R.id.view_pager)).setCurrentItem(index);
        waitFor(() -> backend().last(path) != null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((ViewGroup) ((ViewPager) qa.findViewById(R.id.view_pager)).getChildAt(index)).findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return laidOut(list).getChildAt(0);
    }

    @Test
    public void questionsAndAnswersKeepTheirWritersAndTheShopsAnswerReachesBuyers() {
        Map<String, Object> shop = logInShopOwner("13900000050", "title", "石林景区");
        String spot = (String) published(shop.get("id"), "2", "石林").get("id");

        Map<String, Object> asker = logIn("13900000051");
        // The nicknames checked later under each writer come from the values set here on the user
        // maps.
        asker.put("nickname", "小明");
        write(new Intent().putExtra("restype", "2").putExtra("resid", spot).putExtra("cover", "").putExtra("title", "石林"), "几点开门呢？");
        // The asker's question is the first and only row in the question table.
        String questionId = (String) backend().store.table("question").get(0).get("id");

        Map<String, Object> answerer = logIn("13900000052");
        answerer.put("nickname", "小红");
        QADetailActivity question = open(QADetailActivity.class, new Intent().putExtra("id", questionId)
                .putExtra("restype", "2").putExtra("resid", spot));
        waitFor(() -> "几点开门呢？".equals(text(question.getWindow().getDecorView(), R.id.tv_question)));
        click(question.findViewById(R.id.btn_answer));
        // The answer is written through the intent that the answer button started, so it goes to
        // this question.
        write(shadowOf(question).getNextStartedActivity(), "早上八点开门");

        // the shop answers from its list of questions
        logInAs(owner(shop));
        // The static shop id is set before the screen is built, because the screen is started
        // without extras.
        StoreManagementActivity.shopId = (String) shop.get("id");
        ComentAndAnswerActivity reviews = Robolectric.buildActivity(ComentAndAnswerActivity.class).setup().visible().get();
        ((ViewPager) reviews.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView[] questions = new RecyclerView[1];
        // The fragments are searched until an Answerfragment's list shows the one question. A
        // one-element array carries the list out of the lambda.
        waitFor(() -> {
            for (Fragment f : reviews.getSupportFragmentManager().getFragments()) {
                View list = f.getView() == null ? null : f.getView().findViewById(R.id.rv_content);
                if (f instanceof com.velvotra.ztyyjx.user.myshop.Answerfragment && list != null
                        && ((RecyclerView) list).getAdapter() != null && ((RecyclerView) list).getAdapter().getItemCount() == 1) {
                    questions[0] = (RecyclerView) list;
                }
            }
            return questions[0] != null;
        });
        laidOut(questions[0]).getChildAt(0).findViewById(R.id.reply).performClick();
        AnswerReplyActivity reply = next(reviews, AnswerReplyActivity.class);
        ((EditText) reply.findViewById(R.id.reply_edit)).setText("节假日七点开门");
        reply.findViewById(R.id.add).performClick();
        waitFor(reply::isFinishing);

        // the buyers' Q&A shows both answers under their writers' names
        QADetailActivity again = open(QADetailActivity.class, new Intent().putExtra("id", questionId)
                .putExtra("restype", "2").putExtra("resid", spot));
        // Two answers are expected: the second user's and the shop's reply.
        waitFor(() -> again.rvAnswerContent.getAdapter() != null && again.rvAnswerContent.getAdapter().getItemCount() == 2);
        assertEquals("小红", text(laidOut(again.rvAnswerContent).getChildAt(0), R.id.tv_name));
        // The shop's reply is shown under the shop's title, not a user's nickname.
        assertEquals("石林景区", text(again.rvAnswerContent.getChildAt(1), R.id.tv_name));
        assertEquals("节假日七点开门", text(again.rvAnswerContent.getChildAt(1), R.id.tv_answer_content));

        // my questions, my answers
        logInAs(asker);
        MyQaActivity mine = open(MyQaActivity.class, new Intent(GlobalApplication.getContext(), MyQaActivity.class));
        // The asker's page 0 lists their own question under their name, and the answerer's page 1
        // lists their answer under theirs.
        assertEquals("小明", text(page(mine, 0, "data/discussion/question/page"), R.id.user_my_question_myname));
        logInAs(answerer);
        MyQaActivity theirs = open(MyQaActivity.class, new Intent(GlobalApplication.getContext(), MyQaActivity.class));
        View answer = page(theirs, 1, "data/discussion/answer/page");
        assertEquals("小红", text(answer, R.id.user_my_answer_myname));
    }

    @Test
    public void aUserSeesAndRemovesOnlyTheirOwnCollections() {
        // The shop belongs to seller "9", so none of the users logged in below owns it.
        Object shop = row("shop", "sellerId", "9", "title", "山里人家").get("id");
        String spot = (String) published(shop, "2", "石林", "address", "石林县", "score", 5).get("id");
        Map<String, Object> first = logIn("13900000061");
        ResourcesDetailActivity detail = open(ResourcesDetailActivity.class, new Intent()
                .putExtra(ResourcesDetailActivity.RES_TYPE_EXTRA, "2").putExtra(ResourcesDetailActivity.RES_ID_EXTRA, spot));
        waitFor(() -> detail.resourcesDetail != null);
        // imgBtnRight1 toggles the collection, and the collected flag follows the server's answer.
        click(detail.imgBtnRight1);
        waitFor(() -> detail.collected);

        // a second user sees the spot uncollected and has no collections; collecting and uncollecting leaves the first's
        logIn("13900000062");
        ResourcesDetailActivity second = open(ResourcesDetailActivity.class, new Intent()
                .putExtra(ResourcesDetailActivity.RES_TYPE_EXTRA, "2").putExtra(ResourcesDetailActivity.RES_ID_EXTRA, spot));
        waitFor(() -> second.resourcesDetail != null);
        // The first user's collection does not mark the spot as collected for the second user.
        assertEquals("0", second.resourcesDetail.getCollectStatus());
        click(second.imgBtnRight1);
        waitFor(() -> second.collected);
        click(second.imgBtnRight1);
        waitFor(() -> !second.collected);
        // After the second user collects and uncollects, the only collect row left is the first
        // user's.
        assertEquals(first.get("id"), backend().store.table("collect").get(0).get("userId"));
        assertEquals(1, backend().store.table("collect").size());
        ResourceFragment none = new ResourceFragment();
        RecyclerView empty = collections(none);
        // Waits for the list request, then runs the looper so its response is applied before the
        // count is read.
        waitFor(() -> backend().last("data/user/collect/res/list") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, empty.getAdapter() == null ? 0 : empty.getAdapter().getItemCount());

        // the first user's list shows the spot as the resource it points at
        logInAs(first);
        RecyclerView list = collections(new ResourceFragment());
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = laidOut(list).getChildAt(0);
        assertEquals("石林", text(row, R.id.tv_title));
        assertEquals("石林县", text(row, R.id.tv_address));
        // The tv_from text names the resource type the collection points at, here the spot.
        assertEquals("来自于景点资源", text(row, R.id.tv_from));
    }

    /**
     * Hosts the fragment in a plain FragmentActivity. commitNow creates its view at once, so its
     * list can be returned.
     */
    private static RecyclerView collections(Fragment fragment) {
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.rv_content);
    }
}
