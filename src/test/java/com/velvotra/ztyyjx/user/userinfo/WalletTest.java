/*
 * Exercises the wallet screens against the in-memory backend, seeding finance and bankCard rows
 * straight into its store rather than creating them through the app. The helpers build those rows,
 * read labels, find and lay out a dialog fragment's list, drag the billing list up to load another
 * page, and search a dialog's view tree for a label. Because the screens load over HTTP, most
 * checks first wait for a label or a request to appear. Screens opened for a result are driven by
 * hand: the test opens the next activity with the captured intent, then feeds its result code back
 * to the caller with receiveResult.
 */
package com.velvotra.ztyyjx.user.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvotra.ztlib.utils.JsonUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.UserTestSupport;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Call;

/** The wallet from the shop dashboard: balance and income, billing, bank cards, withdrawals and their history. */
public class WalletTest extends UserTestSupport {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000, used to date rows in the past.
     */
    private static final long DAY = 86400000L;

    /**
     * Adds one finance row: type 0 is order income with the remark 订单收入, and any other type is a
     * withdrawal with the remark 提现.
     */
    private static void money(Object userId, String amount, int type, long createTime) {
        row("finance", "userId", userId, "income", amount, "incomeType", type, "remark", type == 0 ? "订单收入" : "提现", "createTime", createTime);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** the rows of a dialog fragment's list, laid out */
    private static RecyclerView dialogList(FragmentActivity a, String tag, int listId) {
        // Both the fragment and its adapter's rows arrive only after the click and the backend's
        // answer, so each is awaited before use; laying the list out at 500×1000 is what lets
        // getChildAt reach the rows.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = dialog.getDialog().findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        return list;
    }

    /** scrolls the list to its end and pulls it up, as a finger does, to load the next page */
    private static void pullUp(ViewGroup layout, RecyclerView list) {
        // The list is scrolled to its end first, and idling the main looper lets that scroll and
        // layout run before the touches arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // All four events share one down time: the finger goes down at y 600 and moves up to 300
        // over 100 ms, an upward pull of 300 pixels.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text;
     * contentEquals also matches styled text, and null comes back when nothing matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void walletShowsBalanceAndRecentIncome() {
        Object me = logIn("13800000001").get("id");
        long now = System.currentTimeMillis();
        // Seeds 100 of income today, 50 of income ten days ago and a withdrawal of 30 today.
        money(me, "100.00", 0, now);
        money(me, "50.00", 0, now - 10 * DAY);
        money(me, "30.00", 1, now);
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        // The balance is 100 + 50 − 30 = 120.00, while 30-day income counts only income rows, 100
        // + 50 = 150.00; both labels are awaited because they fill in after loading.
        waitFor(() -> "120.00".equals(text(wallet, R.id.tv_total_money)) && "￥150.00".equals(text(wallet, R.id.tv_30day_income)));
        assertEquals("￥100.00", text(wallet, R.id.tv_today_income));
        // The 50 from ten days ago falls outside seven days and the withdrawal is not income, so
        // both today and the last seven days read 100.
        assertEquals("￥100.00", text(wallet, R.id.tv_7day_income));
    }

    @Test
    public void billingListsTheLastTwoMonthsTwentyAPage() {
        Object me = logIn("13800000001").get("id");
        long now = System.currentTimeMillis();
        // Twenty-five rows, one minute apart and alternating income and withdrawal, all fall
        // inside the window and fill more than one page.
        for (int i = 0; i < 25; i++) {
            money(me, i + ".00", i % 2, now - i * 60000L);
        }
        // Seventy days back lies before the two-month window, so this row is expected on no page.
        money(me, "9.00", 0, now - 70 * DAY);
        BillingDetailsListActivity billing = open(BillingDetailsListActivity.class, new Intent());
        RecyclerView list = billing.findViewById(R.id.rv_record);
        waitFor(() -> list.getAdapter() != null);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, -2);
        Call sent = backend().last("finance/page");
        // The request's window runs from today minus two calendar months up to today, both written
        // as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(start.getTime()), sent.param("startTime"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), sent.param("endTime"));
        // The first page holds 20 of the 25 rows.
        assertEquals(20, list.getAdapter().getItemCount());

        pullUp(billing.findViewById(R.id.refreshLayout), list);
        // The pull loads page 2 with the last five rows, making 25, and the 70-day-old row never
        // appears.
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("2", backend().last("finance/page").param("pageIndex"));
    }

    @Test
    public void newCardSendsTheChosenBankAndBranchRegion() {
        logIn("13800000001");
        // The bank row's id is kept so the saved card can be checked against the bank picked from
        // the list.
        Object bankId = row("bank", "name", "中国银行", "logo", "").get("id");
        AddNewBankCardActivity add = open(AddNewBankCardActivity.class, new Intent());
        type(add, R.id.edt_name, "张三");
        type(add, R.id.edt_card_number, "4111111111111111");
        click(add, R.id.ll_choose_bank);
        click(dialogList(add, "bankList", R.id.rv_bank).getChildAt(0).findViewById(R.id.tv_bank_name));
        click(add, R.id.ll_bank_position);
        // The region picker opens as a dialog, and confirming it unchanged keeps the first
        // province, which is why the card's province is compared with the first entry of the app's
        // region data.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(add, R.id.edt_bank_name, "昆明支行");
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);

        Map<String, Object> card = backend().store.table("bankCard").get(0);
        assertEquals(bankId, card.get("bankId"));
        // The chosen bank's name is expected to stay on the finished screen's label.
        assertEquals("中国银行", text(add, R.id.tv_bank_choose));
        assertEquals(JsonUtil.getPcaData().data.get(0).getPickerViewText(), card.get("province"));
        assertEquals("4111111111111111", card.get("bankCard"));
        assertEquals("昆明支行", card.get("bankNameSub"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void cardNumberFailingTheCheckDigitIsNotSent() {
        logIn("13800000001");
        AddNewBankCardActivity add = open(AddNewBankCardActivity.class, new Intent());
        type(add, R.id.edt_name, "张三");
        // This number differs from the valid one in the test above only in its last digit, so the
        // check digit fails and the screen stops at a toast before sending anything.
        type(add, R.id.edt_card_number, "4111111111111112");
        click(add, R.id.btn_submit);
        assertEquals("银行卡号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("finance/bank/add"));
    }

    /**
     * Inserts a bank card for the user with fixed bank fields and returns its row id.
     */
    private static Object card(Object userId, String number) {
        return row("bankCard", "userId", userId, "bankId", "1", "bankName", "中国银行", "bankLogo", "", "bankCard", number,
                "bankAccount", "张三", "mobile", "13800000001").get("id");
    }

    @Test
    public void withdrawalToAChosenCardLowersTheBalance() {
        Object me = logIn("13800000001").get("id");
        money(me, "100.00", 0, System.currentTimeMillis());
        card(me, "6222000011112222");
        Object second = card(me, "6222000033334444");
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        waitFor(() -> "100.00".equals(text(wallet, R.id.tv_total_money)));
        click(wallet, R.id.ll_get_cash);
        // Cash-out starts the withdrawal screen for a result and passes the balance as the money
        // extra, and the test opens that screen with the same intent.
        Intent started = shadowOf(wallet).getNextStartedActivityForResult().intent;
        assertEquals("100.00", started.getStringExtra("money"));
        WithdrawDepositActivity withdraw = open(WithdrawDepositActivity.class, started);
        // Before any choice is made, the first card is shown, named by its last four digits.
        waitFor(() -> "尾号2222储蓄卡".equals(text(withdraw, R.id.tv_bank_number)));

        click(withdraw, R.id.ll_has_card);
        click(dialogList(withdraw, "bindBankList", R.id.rv_bind_bank).getChildAt(1).findViewById(R.id.tv_bank_name));
        assertEquals("尾号4444储蓄卡", text(withdraw, R.id.tv_bank_number));
        type(withdraw, R.id.edt_money, "30");
        click(withdraw, R.id.btn_submit);
        waitFor(withdraw::isFinishing);
        // The request carries the second card's id as a string.
        assertEquals(String.valueOf(second), backend().last("finance/apply/add").param("bankId"));

        // Hands the withdrawal screen's result back to the wallet, which then reloads: 100 − 30
        // leaves 70.00.
        shadowOf(wallet).receiveResult(started, shadowOf(withdraw).getResultCode(), null);
        waitFor(() -> "70.00".equals(text(wallet, R.id.tv_total_money)));
    }

    @Test
    public void amountAboveTheBalanceOrNotPositiveIsNotSent() {
        Object me = logIn("13800000001").get("id");
        card(me, "6222000011112222");
        WithdrawDepositActivity withdraw = open(WithdrawDepositActivity.class, new Intent().putExtra("money", "100.00"));
        // An empty label means the card list has not loaded yet.
        waitFor(() -> !"".equals(text(withdraw, R.id.tv_bank_number)));
        // One cent above the 100.00 passed in as the balance.
        type(withdraw, R.id.edt_money, "100.01");
        click(withdraw, R.id.btn_submit);
        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());
        // Zero is refused with a different message than an amount that is too large, and neither
        // attempt sends an apply request.
        type(withdraw, R.id.edt_money, "0");
        click(withdraw, R.id.btn_submit);
        assertEquals("提现金额格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(backend().last("finance/apply/add"));
    }

    @Test
    public void withoutACardTheAddedOneIsLoaded() {
        Object me = logIn("13800000001").get("id");
        WithdrawDepositActivity withdraw = open(WithdrawDepositActivity.class, new Intent().putExtra("money", "10.00"));
        // Waiting for the card list request lets the screen settle into its no-card state before
        // the click.
        waitFor(() -> backend().last("finance/bank/list") != null);
        click(withdraw, R.id.tv_no_card);
        Intent add = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        assertEquals(AddNewBankCardActivity.class.getName(), add.getComponent().getClassName());
        // The card is put straight into the store instead of going through the add screen, and
        // RESULT_OK then makes the withdrawal screen load its cards again.
        card(me, "6222000011112222");
        shadowOf(withdraw).receiveResult(add, Activity.RESULT_OK, null);
        waitFor(() -> withdraw.findViewById(R.id.ll_has_card).getVisibility() == View.VISIBLE);
        assertEquals("尾号2222储蓄卡", text(withdraw, R.id.tv_bank_number));
    }

    @Test
    public void historyListsWithdrawalsAndOpensOne() {
        Object me = logIn("13800000001").get("id");
        money(me, "100.00", 0, System.currentTimeMillis());
        card(me, "6222000011112222");
        WithdrawDepositActivity withdraw = open(WithdrawDepositActivity.class, new Intent().putExtra("money", "100.00"));
        waitFor(() -> !"".equals(text(withdraw, R.id.tv_bank_number)));
        // The 12.5 typed here later shows as ￥12.50, with two decimals.
        type(withdraw, R.id.edt_money, "12.5");
        click(withdraw, R.id.btn_submit);
        waitFor(withdraw::isFinishing);
        click(withdraw, R.id.tv_record);
        // The record screen and, below, the detail screen are opened with the intents that the
        // clicks fired.
        WithdrawDepositRecordActivity records = open(WithdrawDepositRecordActivity.class, shadowOf(withdraw).getNextStartedActivity());
        RecyclerView list = records.findViewById(R.id.rv_record);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        // A new application is shown as 申请中.
        assertEquals("申请中", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        click(list.getChildAt(0));

        WithdrawDepositDetailActivity detail = open(WithdrawDepositDetailActivity.class, shadowOf(records).getNextStartedActivity());
        waitFor(() -> "￥12.50".equals(text(detail, R.id.tv_money)));
        // The detail shows the full card number, unlike the last-four label on the withdrawal
        // screen.
        assertEquals("6222000011112222", text(detail, R.id.tv_bank_card));
        assertEquals("申请中", text(detail, R.id.tv_state));
    }
}
