/*
 * Exercises the shop owner's job screens against the backend harness: consuming an order by its
 * verification code, agreeing to or refusing refunds, and filtering, refreshing and paging the
 * lists of reviews and questions. Before each test a shop owner is logged in, and the shop's id is
 * copied into the static StoreManagementActivity.shopId before any screen is built. Rows made with
 * that id are changed by the screens. The tests then wait on the maps row returned, which show the
 * later backend updates. Two tests hold the backend's monitor while the screens are being built,
 * so their first load is still pending when a filter choice or a pull-up arrives.
 */
package com.velvotra.ztyyjx.user.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Ticket verification, refunds, reviews and answers, as the dashboard opens them. */
public class ShopJobsTest extends BackendTestSupport {

    /**
     * The shop id from logInShopOwner, kept as Object so it can go straight into row field lists.
     */
    private Object shopId;

    /** the dashboard's shop, whose owner is logged in */
    @Before
    public void shop() {
        // The returned map describes the owner's shop, and its id field is the shop id.
        shopId = logInShopOwner("13900000005").get("id");
        StoreManagementActivity.shopId = (String) shopId;
    }

    /**
     * Idles first so the dialog fragment the button committed is attached and has a view. If no
     * fragment carries the tag, the lookup gives null and the click fails.
     */
    private static void confirm(android.support.v4.app.FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getView().findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void typedCodeFindsTheOrderAndConsumesIt() {
        // The order starts in status "8" with code V7788. Consuming it is expected to move it to
        // "4".
        Map<String, Object> order = row("order", "shopId", shopId, "orderNo", "N300", "orderStatus", "8", "verificationCode", "V7788",
                "resourcesType", "2", "resourceName", "云顶景区", "createTime", "2026-12-01 09:00:00");
        InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.order_num)).setText("V7788");
        input.findViewById(R.id.btn).performClick();
        // peekNextStartedActivity does not take the intent off the queue, so
        // getNextStartedActivity can still return it below.
        waitFor(() -> shadowOf(input).peekNextStartedActivity() != null);

        // The typed code is sent as the verifyCode parameter of the order lookup.
        assertEquals("V7788", backend().last("seller/order/info").param("verifyCode"));
        Intent detail = shadowOf(input).getNextStartedActivity();
        HexiaoDetailActivity activity = Robolectric.buildActivity(HexiaoDetailActivity.class, detail).setup().get();
        activity.findViewById(R.id.xiaofe).performClick();
        // The consume call is asynchronous, so the test waits for both the row's new status and
        // the activity finishing.
        waitFor(() -> "4".equals(order.get("orderStatus")) && activity.isFinishing());

        assertEquals(HexiaoSusscessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownCodeOpensNothing() {
        InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.order_num)).setText("000000");
        input.findViewById(R.id.btn).performClick();
        // Waiting for the request alone is not enough. The idle lets the response handler run
        // before the test checks that nothing was started.
        waitFor(() -> backend().last("seller/order/info") != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, shadowOf(input).peekNextStartedActivity());
    }

    private static ShopRefundDetailActivity openRefund(String id) {
        Intent intent = new Intent().putExtra("refundId", id);
        ShopRefundDetailActivity activity = Robolectric.buildActivity(ShopRefundDetailActivity.class, intent).setup().get();
        // the state the buttons act on is set by the detail's response (the bottom bar is visible from the start)
        TextView number = activity.findViewById(R.id.tv_refund_number);
        // The refund number label only gets its prefix once the detail response has been applied.
        // Clicking earlier would act on the screen's initial state.
        waitFor(() -> number.getText().toString().startsWith("退款编号："));
        return activity;
    }

    @Test
    public void agreeThenConfirmReceiptRefundsTheReturn() {
        // The first agree moves refundStatus from 1 to 2. The same button on a freshly opened
        // detail then moves it to 4. Reopening is needed because the buttons act on the state the
        // detail response set.
        Map<String, Object> refund = row("refund", "shopId", shopId, "refundStatus", 1, "refundType", 71, "logisticsStatus", 2,
                "tradeNo", "T1", "productName", "蜂蜜", "dealExpiredTime", "2099-01-01 00:00:00");
        ShopRefundDetailActivity activity = openRefund((String) refund.get("id"));
        activity.findViewById(R.id.tv_agree).performClick();
        confirm(activity, "agree");
        waitFor(() -> Integer.valueOf(2).equals(refund.get("refundStatus")));

        ShopRefundDetailActivity again = openRefund((String) refund.get("id"));
        again.findViewById(R.id.tv_agree).performClick();
        confirm(again, "agree");
        waitFor(() -> Integer.valueOf(4).equals(refund.get("refundStatus")));
    }

    @Test
    public void refuseARefund() {
        Map<String, Object> refund = row("refund", "shopId", shopId, "refundStatus", 1, "refundType", 72, "logisticsStatus", 0,
                "tradeNo", "T2", "productName", "茶叶", "dealExpiredTime", "2099-01-01 00:00:00");
        ShopRefundDetailActivity activity = openRefund((String) refund.get("id"));
        activity.findViewById(R.id.tv_refuse).performClick();
        confirm(activity, "refuse");

        // Refusing moves the refund from status 1 to 3.
        waitFor(() -> Integer.valueOf(3).equals(refund.get("refundStatus")));
    }

    private static ComentAndAnswerActivity openReviews() {
        ComentAndAnswerActivity activity = Robolectric.buildActivity(ComentAndAnswerActivity.class).setup().visible().get();
        // Waits until the first review page was requested and the comment fragment has stopped
        // loading, so later taps are not dropped as mid-load.
        waitFor(() -> backend().last("seller/order/eval/page") != null && !comments(activity).loading);
        return activity;
    }

    /**
     * Returns the first attached Commentfragment, or null if there is none. Callers do not check
     * for null.
     */
    private static Commentfragment comments(ComentAndAnswerActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Commentfragment) {
                return (Commentfragment) f;
            }
        }
        return null;
    }

    private static Answerfragment answers(ComentAndAnswerActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Answerfragment) {
                return (Answerfragment) f;
            }
        }
        return null;
    }

    /** a choice in the filter dialog the tab opened, once the load of the tap has ended (a load made meanwhile is dropped) */
    private static void pick(ComentAndAnswerActivity activity, int tab, int choice) {
        activity.findViewById(tab).performClick();
        // Both lists are waited on because the tab tap may have started loads in either fragment.
        waitFor(() -> !comments(activity).loading && !answers(activity).loading);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("filtrateDialog");
        // The filter dialog is found by its fragment tag. The choice view's id selects the filter
        // value.
        dialog.getView().findViewById(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reviewFilterAndRefreshKeepTheChosenResource() {
        row("comment", "shopId", shopId, "resourceType", "1", "content", "房间干净", "star", "5", "createTime", "1700000000000");
        row("comment", "shopId", shopId, "resourceType", "2", "content", "风景好", "star", "4", "createTime", "1700000000000");
        ComentAndAnswerActivity activity = openReviews();
        Commentfragment list = comments(activity);
        pick(activity, R.id.ll_all_res, R.id.layout_hotel);
        // The hotel choice filters to resourceType "1", so only the first of the two comments
        // remains. The request restarts at pageIndex "1".
        waitFor(() -> list.adapter.getItemCount() == 1 && !list.loading);
        assertEquals("1", backend().last("seller/order/eval/page").param("resourceType"));
        assertEquals("1", backend().last("seller/order/eval/page").param("pageIndex"));

        // Counting requests before the refresh lets the wait detect a new one, even though last()
        // may already show resourceType "1".
        int before = backend().requests("seller/order/eval/page").size();
        list.refreshLayout.startRefresh();
        waitFor(() -> backend().requests("seller/order/eval/page").size() > before);
        assertEquals("1", backend().last("seller/order/eval/page").param("resourceType"));
    }

    @Test
    public void aReviewFilterPickedWhileTheFirstLoadRunsIsFetched() {
        row("comment", "shopId", shopId, "resourceType", "1", "content", "房间干净", "star", "5", "createTime", "1700000000000");
        row("comment", "shopId", shopId, "resourceType", "2", "content", "风景好", "star", "4", "createTime", "1700000000000");
        ComentAndAnswerActivity activity;
        synchronized (backend()) { // the stand-in answers nothing meanwhile: the first load is still running at the pick
            activity = Robolectric.buildActivity(ComentAndAnswerActivity.class).setup().visible().get();
            assertTrue(comments(activity).loading);
            // click from the support class is used here, and executePendingTransactions makes the
            // dialog's view exist while the monitor is still held.
            click(activity.findViewById(R.id.ll_all_res));
            activity.getSupportFragmentManager().executePendingTransactions();
            click(activity.getSupportFragmentManager().findFragmentByTag("filtrateDialog").getView().findViewById(R.id.layout_hotel));
        }
        Commentfragment list = comments(activity);

        // Once the backend answers, the filter chosen during the first load must still be the one
        // requested.
        waitFor(() -> "1".equals(backend().last("seller/order/eval/page").param("resourceType")));
        waitFor(() -> list.adapter.getItemCount() == 1 && !list.loading);
    }

    @Test
    public void aPullUpWhileTheAnswersLoadKeepsTheirPage() {
        row("question", "shopId", shopId, "resourceType", "1", "content", "能带宠物吗", "createTime", "1700000000000");
        ComentAndAnswerActivity activity;
        synchronized (backend()) { // the stand-in answers nothing meanwhile: the first load is still running at the pull
            activity = Robolectric.buildActivity(ComentAndAnswerActivity.class).setup().visible().get();
            Answerfragment list = answers(activity);
            assertTrue(list.loading);
            // onLoadMore is called directly through AnswerRefreshListener while the first page is
            // still loading.
            new AnswerRefreshListener(list).onLoadMore(list.refreshLayout);
        }
        Answerfragment list = answers(activity);

        waitFor(() -> !list.loading && list.adapter != null && list.adapter.getItemCount() == 1);
        // The pull-up made during the first load must not advance the page, so page is still 1
        // when loading ends.
        assertEquals(1, list.page);
    }

    @Test
    public void answerFilterNotAnsweredAsksForUnansweredQuestions() {
        row("question", "shopId", shopId, "resourceType", "1", "content", "能带宠物吗", "createTime", "1700000000000");
        ComentAndAnswerActivity activity = openReviews();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> backend().last("seller/discussion/page") != null);
        pick(activity, R.id.ll_all, R.id.ll_noanswer);

        // The not-answered choice is sent as replyStatus "1".
        waitFor(() -> "1".equals(backend().last("seller/discussion/page").param("replyStatus")));
    }
}
