/*
 * Launches MainActivity to switch its bottom tabs, pass a picked image to the web tab's file
 * chooser, and compare the version check at start against a seeded appVersion row. A fresh token
 * is stored before each test, so the app starts with a token.
 */
package com.velvotra.ztyyjx.main;

import static com.velvotra.ztyyjx.main.TestClicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import android.support.v4.app.Fragment;

import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;
import com.velvotra.ztyyjx.home.fragment.MyFragment;
import com.velvotra.ztyyjx.testing.BackendTestSupport;
import com.velvotra.ztyyjx.webview.CommonWebFragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** MainActivity: the three bottom tabs and the update check at start. */
public class MainActivityTest extends BackendTestSupport {

    @Before
    public void storeToken() {
        PrefsUtil.setParam(GlobalApplication.getContext(), "token_sp_key", backend().store.newToken());
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Finds the fragment in fragment_container that is not hidden. Returns null if there is none.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private static void putVersion(int code) {
        row("appVersion", "versionType", "1", "versionCode", code, "versionNumber", "3.2." + (code - 240),
                "appDownloadUrl", backend().baseUrl() + "/app.apk", "updateLog", "修复问题", "isForce", "0");
    }

    @Test
    public void eachBottomTabShowsItsFragment() {
        MainActivity activity = launch();
        waitFor(() -> shown(activity) instanceof HomeFragment);

        click(activity.findViewById(R.id.ll_country));
        waitFor(() -> shown(activity) instanceof CommonWebFragment);
        click(activity.findViewById(R.id.ll_my));
        waitFor(() -> shown(activity) instanceof MyFragment);
        click(activity.findViewById(R.id.ll_home));
        waitFor(() -> shown(activity) instanceof HomeFragment);
    }

    @Test
    public void aPictureChosenForTheWebTabReachesThePage() throws Exception {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.ll_country));
        waitFor(() -> shown(activity) instanceof CommonWebFragment);
        // One-element array so the chooser callback lambda can hand back the Uri it receives.
        Uri[] chosen = new Uri[1];
        ((CommonWebFragment) shown(activity)).openFileChooserCallBack(uri -> chosen[0] = uri, "image/*");

        // A real temp file, so the picked media has a path that Uri.fromFile can turn into the
        // expected Uri.
        File picture = File.createTempFile("pic", ".jpg");
        Intent picked = PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picture.getPath())));
        // Answers the picker the activity launched with the picked media. The result travels
        // through the activity to the web fragment's callback.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        assertEquals(Uri.fromFile(picture), chosen[0]);
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        // A versionCode of 241 makes the start-up check show update_dialog; 240 below shows none.
        putVersion(241);
        MainActivity activity = launch();

        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("update_dialog") != null);
        assertTrue(backend().last("version/getNewAppVersion").param("versionType").equals("1"));
    }

    @Test
    public void sameVersionShowsNoDialog() {
        putVersion(240);
        MainActivity activity = launch();

        waitFor(() -> backend().last("version/getNewAppVersion") != null);
        // After the version request is recorded, the test waits 500 ms to give a late dialog time
        // to appear before asserting its absence.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("update_dialog"));
        assertNotNull(activity.findViewById(R.id.fragment_container));
    }
}
