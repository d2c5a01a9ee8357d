package com.velvotra.ztyyjx.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import org.junit.Before;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Base of the user area's tests: the app holds an api token and nobody is logged in. ButterKnife's click
 * debouncer is switched on again first (a test that ends right after a click leaves it off: the looper that
 * would re-enable it is reset between tests).
 */
public abstract class UserTestSupport extends BackendTestSupport {

    @Before
    public void tokenAndLoggedOut() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        PrefsUtil.setParam(GlobalApplication.getContext(), "token_sp_key", backend().store.newToken());
        LoginStore.clearLogin();
    }

    /** a tap, then the main looper runs what it posted */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
