/*
 * Robolectric tests of the start flow against the fake backend. The stored "token_sp_key"
 * preference picks the path: without it, the start page fetches a token and opens GuideActivity,
 * whose start button opens MainActivity; with it, MainActivity opens after a delay and no token
 * request is made.
 */
package com.velvotra.ztyyjx.main;

import static com.velvotra.ztyyjx.main.TestClicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: splash -> (first run) guide -> MainActivity, or splash -> MainActivity with a stored token. */
public class StartPageActivityTest extends BackendTestSupport {

    private Application app;

    /**
     * Grants the permissions up front so the flow can go on without a permission prompt.
     */
    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstStartFetchesTokenThenGuideButtonOpensMain() {
        // Clearing the stored token forces the first-run path.
        PrefsUtil.clearParam(GlobalApplication.getContext(), "token_sp_key");
        Robolectric.buildActivity(StartPageActivity.class).setup();

        Intent[] started = new Intent[1];
        // The one-element array lets the polling lambda keep the intent it found.
        waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(GuideActivity.class.getName(), started[0].getComponent().getClassName());
        // The token now stored must name a session the backend knows.
        assertNotNull(backend().store.session((String) PrefsUtil.getParam(app, "token_sp_key", "")));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, started[0]).setup().get();
        ((ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(3);
        click(guide.findViewById(R.id.guide_ib_start));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFailedTokenRequestStillGoesOnToTheGuide() {
        PrefsUtil.clearParam(GlobalApplication.getContext(), "token_sp_key");
        synchronized (backend()) { // the request made at the start stays unanswered while its failure is handled
            StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
            // Feeds the failure straight into the callback; the guide must still open.
            new StartTokenCallback(start).onApiError(new ApiException(500, "服务器错误"));

            assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void startPageLeftBeforeTheDelayOpensNothing() throws InterruptedException {
        PrefsUtil.setParam(app, "token_sp_key", backend().store.newToken());
        // Destroying the page right after setup must cancel the delayed start.
        Robolectric.buildActivity(StartPageActivity.class).setup().destroy();

        // The main looper runs for 3500 ms, longer than the delay, so a start that was not
        // cancelled would have fired.
        long end = System.currentTimeMillis() + 3500; // the stored-token path waits 3000 ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(nextStarted());
    }

    @Test
    public void storedTokenGoesToMainAfterTheDelay() {
        PrefsUtil.setParam(app, "token_sp_key", backend().store.newToken());
        Robolectric.buildActivity(StartPageActivity.class).setup();

        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        // A stored token means no token/get request is ever recorded.
        assertEquals(null, backend().last("token/get"));
    }
}
