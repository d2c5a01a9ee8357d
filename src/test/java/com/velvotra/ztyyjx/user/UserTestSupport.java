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

/**
 * Base of the user area's tests: the app holds an api token and nobody is logged in.
 */
public abstract class UserTestSupport extends BackendTestSupport {

    /**
     * This runs after the base class's reset, so the token belongs to the emptied store.
     * clearLogin drops any LoginBean an earlier test saved.
     */
    @Before
    public void tokenAndLoggedOut() {
        PrefsUtil.setParam(GlobalApplication.getContext(), "token_sp_key", backend().store.newToken());
        LoginStore.clearLogin();
    }

    /** a tap, then the main looper runs what it posted */
    public static void click(View view) {
        // This hides the base class's click. It does not reset the debounce flag, but it does run
        // the looper after the tap.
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
