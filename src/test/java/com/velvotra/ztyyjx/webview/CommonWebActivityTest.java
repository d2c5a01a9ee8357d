/*
 * Checks the in-app web page screen: each test starts it with a URL built on the configured user
 * URL and rebuilds it from the started intent. It then reads the URL the shadow WebView last
 * loaded or the intent the screen started next. Bridge methods such as toSellerDetail, startPay
 * and paySuccess are called directly, and their effect is read from started intents, backend
 * requests or a javascript: URL loaded back into the page.
 */
package com.velvotra.ztyyjx.webview;

import static com.velvotra.ztyyjx.main.TestClicks.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.BusinessDetailActivity;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.constants.AppConfig;

/** The in-app H5 page: its URL, a bridge call into a native screen and the "more" sheet. */
public class CommonWebActivityTest extends BackendTestSupport {

    /**
     * Application context used both to start the screen and, through its shadow, to read the
     * intent that start produced.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** opens the page as the app's callers do and returns the started activity */
    private CommonWebActivity open(String url) {
        CommonWebActivity.start(app, url, "我的收藏");
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    private static String loadedUrl(CommonWebActivity activity) {
        // webView wraps the real WebView, whose shadow records the last URL given to it.
        return shadowOf((WebView) activity.webView.getView()).getLastLoadedUrl();
    }

    @Test
    public void startLoadsTheUrlOnTheConfiguredServer() {
        CommonWebActivity activity = open(AppConfig.getUserUrl() + "/user/collect");

        // The path is kept while the host becomes the backend's base URL; the title comes from
        // start's third argument.
        assertEquals(backend().baseUrl() + "/user/collect", loadedUrl(activity));
        assertEquals("我的收藏", activity.tvTitle.getText().toString());
    }

    @Test
    public void bridgeToSellerDetailOpensTheSellerPage() {
        CommonWebActivity activity = open(AppConfig.getUserUrl() + "/country/index");

        // Calls the bridge method directly; the seller id arrives as the sellerId extra.
        activity.toSellerDetail("12");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("sellerId"));
    }

    @Test
    public void bridgePayWithNoPayMethodAsksTheServerToPayByWechat() {
        String orderId = (String) row("order", "orderType", "1").get("id");
        CommonWebActivity activity = open(AppConfig.getUserUrl() + "/orderList");

        // With an empty pay method and a null extra, the bridge still asks the backend to pay,
        // with payway "4" and the order's id.
        activity.startPay("1", orderId, "", null);

        waitFor(() -> backend().last("payment/dopay") != null);
        assertEquals("4", backend().last("payment/dopay").param("payway"));
        assertEquals(orderId, backend().last("payment/dopay").param("orderId"));
    }

    @Test
    public void moreSheetCopiesTheLinkAndAsksLoginForOrders() {
        CommonWebActivity activity = open(AppConfig.getUserUrl() + "/country/index");
        // The sheet is a fragment tagged "bottom" that shows up after the tap, hence the wait.
        click(activity.imgMore);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("bottom") != null);
        BottomMoreDialog sheet = (BottomMoreDialog) activity.getSupportFragmentManager().findFragmentByTag("bottom");
        RecyclerView second = sheet.llSecond;
        // The sheet's second row needs a layout pass before its view holders can be looked up by
        // position.
        second.measure(0, 0);
        second.layout(0, 0, 1000, 1000);

        click(second.findViewHolderForAdapterPosition(3).itemView); // 复制链接
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip holds the current URL as a URI item, not as text.
        assertEquals(activity.currentUrl, cm.getPrimaryClip().getItemAt(0).getUri().toString());

        // The sheet is opened and looked up again rather than reusing the first reference.
        click(activity.imgMore);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("bottom") != null);
        RecyclerView again = ((BottomMoreDialog) activity.getSupportFragmentManager().findFragmentByTag("bottom")).llSecond;
        again.measure(0, 0);
        again.layout(0, 0, 1000, 1000);
        click(again.findViewHolderForAdapterPosition(0).itemView); // 我的订单, not logged in
        // With no login in this test, the first entry leads to the login screen.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOutsideLinkOpensInTheBrowserAndAnOwnLinkInThePage() {
        CommonWebActivity activity = open(AppConfig.getUserUrl() + "/country/index");
        WebView view = (WebView) activity.webView.getView();

        // A link off the configured host leaves the app through an ACTION_VIEW intent, and the
        // page keeps its URL.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://outside.example/page");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://outside.example/page", browser.getDataString());
        assertEquals(backend().baseUrl() + "/country/index", loadedUrl(activity));

        // A link on the user URL loads in the same page, again on the backend's base URL.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, AppConfig.getUserUrl() + "/user/collect");
        assertEquals(backend().baseUrl() + "/user/collect", loadedUrl(activity));
    }

    @Test
    public void aPaymentsTextExtraReachesThePageAsAString() {
        String orderId = (String) row("order", "orderType", "1").get("id");
        CommonWebActivity activity = open(AppConfig.getUserUrl() + "/orderList");
        // The last argument to startPay is kept and later handed back to the page.
        activity.startPay("1", orderId, "", "coupon");

        activity.paySuccess();

        // paySuccess reports status 1 through a javascript: URL; the order id goes in bare, while
        // the extra is quoted as a string.
        assertEquals("javascript:window.yyjxEmitPayStatus(1," + orderId + ",\"coupon\")", loadedUrl(activity));
    }
}
