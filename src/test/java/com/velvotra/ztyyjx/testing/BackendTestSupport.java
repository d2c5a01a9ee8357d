package com.velvotra.ztyyjx.testing;


import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.Md5Utils;
import com.velvotra.ztlib.utils.PrefsUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;

import app.constants.AppConfig;
import com.velvotra.ztlib.helper.HttpApiFactory;
import backend.AccountModule;
import backend.Backend;

/**
 * Base of the tests that talk to the backend stand-in: one stand-in for all tests (started on a free port of
 * 127.0.0.1, the app's server address property pointed at it), its store emptied before each test. All
 * tests share the one Robolectric configuration (src/test/resources/robolectric.properties).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestSupport {

    private static Backend backend;

    /**
     * The server is started lazily, once for the whole run; synchronized so two callers cannot
     * start two. The server property is set before the first caller gets the server.
     */
    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(AppConfig.SERVER_PROPERTY, backend.baseUrl());
        }
        return backend;
    }

    @Before
    public void resetBackend() {
        // The store is emptied before each test, so rows, files and sessions never carry over.
        backend().reset();
        // ButterKnife's click relays ignore taps until a runnable of the last tap has run; a test that ended before
        // its looper ran it would leave every tap of the next test ignored in the shared sandbox.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** the text of the TextView with this id under the view, null while the view is not in place */
    protected static String text(View view, int id) {
        TextView textView = view.findViewById(id);
        return textView == null ? null : textView.getText().toString();
    }

    /** a tap; ButterKnife's debounce stays off while its re-enable post waits on an idle looper */
    protected static void click(View v) {
        // Unlike TestClicks.click, this does not idle the looper. What the tap posts runs only at
        // the next waitFor or idle.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        v.performClick();
    }

    /**
     * Lets the requests a test left in flight end and their answers run here: an answer posted to the shared main
     * looper after the test would otherwise run in the next test's set-up, before its application exists.
     */
    @After
    public void finishRequests() {
        // The app's private static client is read by reflection. waitFor bounds the wait for
        // running calls to 10 s.
        OkHttpClient client = ReflectionHelpers.getStaticField(HttpApiFactory.class, "okHttpClient");
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        try {
            // A call can leave the dispatcher just before its answer is posted. The short sleep
            // lets that post land before the final idle runs it.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A user registered with this phone and password "123456" and logged in on the app, as after a password
     * login: the stand-in holds the user and the session of a new token, the app holds that token and the
     * LoginBean. Returns the user's row (userId = its "id").
     */
    public static Map<String, Object> logIn(String phone) {
        return logInAs(row("user", "phone", phone, "pwd", Md5Utils.getMD5("123456"), "nickname", phone));
    }

    /**
     * A shop (its row from these name / value pairs, a new sellerId unless one is given) whose owner is logged in as
     * {@link #logIn} logs a user in; returns the shop's row.
     */
    public static Map<String, Object> logInShopOwner(String phone, Object... shopMembers) {
        // A sellerId passed in the pairs is kept; otherwise a new store id is used, as a String.
        Map<String, Object> shop = row("shop", shopMembers);
        shop.putIfAbsent("sellerId", String.valueOf(backend().store.nextId()));
        // The owner's user row carries the shop's id and sellerId; that link is what makes this
        // user the owner.
        logInAs(row("user", "phone", phone, "pwd", Md5Utils.getMD5("123456"), "nickname", phone,
                "shopId", shop.get("id"), "sellerId", shop.get("sellerId")));
        return shop;
    }

    /** this user of the stand-in's store logged in on the app, as {@link #logIn} does */
    public static Map<String, Object> logInAs(Map<String, Object> user) {
        // The session is keyed by the token and holds the userId, so requests made with this token
        // act as this user.
        String token = backend().store.newToken();
        backend().store.session(token).put("userId", user.get("id"));
        PrefsUtil.setParam(GlobalApplication.getContext(), "token_sp_key", token);
        Gson gson = new Gson();
        // The round trip through JSON turns the backend's bean into the app's LoginBean type.
        LoginStore.saveUserInfo(gson.fromJson(gson.toJson(AccountModule.loginBean(user)), LoginBean.class));
        return user;
    }

    /** a row of this table in the stand-in's store, from name / value pairs */
    protected static Map<String, Object> row(String table, Object... kv) {
        // Pairs keep their given order, and a repeated name keeps its last value. An odd count of
        // arguments throws ArrayIndexOutOfBoundsException.
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return backend().store.insert(table, r);
    }

    /**
     * A resource of the shop in the stand-in's one resource table, as its editors save it, approved (the platform's
     * act, which the test's own store change stands in for) and on sale; more name / value pairs follow.
     */
    protected static Map<String, Object> published(Object shopId, String type, String title, Object... more) {
        // The extra pairs are put on the map that insert returned, after the insert; a name
        // already set here is overwritten.
        Map<String, Object> r = row("resource", "shopId", shopId, "resourceType", type, "title", title, "applyStatus", "1", "hide", "0");
        for (int i = 0; i < more.length; i += 2) {
            r.put((String) more[i], more[i + 1]);
        }
        return r;
    }

    /** this screen, started with the intent's extras and shown */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass replaces any component the intent already named.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** runs the main looper until the condition holds (requests run on Rx io threads), at most 10 s */
    public static void waitFor(BooleanSupplier condition) {
        // 1000 rounds with a 10 ms sleep each make about 10 s, plus the time spent idling. The
        // condition is checked right after each idle, so work just run on the looper counts.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not met in 10 s");
    }
}
