/*
 * Opens MainActivity's "Me" tab with no stored login and with a stored login whose token the
 * backend session maps to a seeded user. It checks the name line, the login link from the avatar,
 * and the order-count badges the tab fetches.
 */
package com.velvotra.ztyyjx.home.fragment;

import static com.velvotra.ztyyjx.main.TestClicks.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.main.MainActivity;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The "Me" tab (MainActivity's third tab) logged out and logged in. */
public class MyFragmentTest extends BackendTestSupport {

    /**
     * The tab's views exist only after its button is tapped, so the method waits for
     * register_or_login to appear.
     */
    private static MainActivity openMeTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_my));
        waitFor(() -> activity.findViewById(R.id.register_or_login) != null);
        return activity;
    }

    @Test
    public void loggedOutShowsRegisterAndAHeadTapOpensLogin() {
        // A token is stored but the login is cleared. The tab should still show 注册/登录.
        PrefsUtil.setParam(GlobalApplication.getContext(), "token_sp_key", backend().store.newToken());
        LoginStore.clearLogin();
        MainActivity activity = openMeTab();

        assertEquals("注册/登录", ((TextView) activity.findViewById(R.id.register_or_login)).getText().toString());
        click(activity.findViewById(R.id.img_head));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsNameAndTheOrderCountsFromTheServer() {
        String token = backend().store.newToken();
        PrefsUtil.setParam(GlobalApplication.getContext(), "token_sp_key", token);
        Map<String, Object> user = row("user", "phone", "13800000000", "nickname", "小明");
        // Binding the token's session to the user makes server calls made with this token return
        // this user's data.
        backend().store.session(token).put("userId", user.get("id"));
        // Two orders of type "1" and one of type "3". The unpaid badge is expected to read 2 and
        // the ongoing badge 1.
        for (String type : new String[]{"1", "1", "3"}) {
            row("order", "userId", user.get("id"), "orderType", type);
        }
        // The locally saved login carries the user id and the nickname 小明 that the name line
        // shows.
        LoginBean login = new LoginBean();
        login.userId = (String) user.get("id");
        login.user = new LoginBean.UserBean();
        login.user.nickname = "小明";
        LoginStore.saveUserInfo(login);

        MainActivity activity = openMeTab();

        assertEquals("小明", ((TextView) activity.findViewById(R.id.register_or_login)).getText().toString());
        TextView unpaid = activity.findViewById(R.id.tv_wait_to_pay_point);
        waitFor(() -> unpaid.getVisibility() == View.VISIBLE);
        assertEquals("2", unpaid.getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_on_going_point)).getText().toString());
    }
}
