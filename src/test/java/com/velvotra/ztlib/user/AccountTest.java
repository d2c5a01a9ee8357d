/*
 * Runs the account screens end to end against the test backend from UserTestSupport. Helpers open
 * the login screen the way callers do, open the register screen from one of its buttons, request
 * and type SMS codes, and fill the registration form. Each test drives the views and then checks
 * what the backend stored or received, what LoginStore holds, the activity result and the latest
 * toast. Most calls finish asynchronously, so tests wait on the backend or on isFinishing, and
 * they idle the main looper before asserting on a refusal.
 */
package com.velvotra.ztlib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velvotra.ztlib.bean.AppLoginForm;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.Md5Utils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.UserTestSupport;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Log in, register, bind a phone, the agreement and WeChat sign-in, against the backend stand-in. */
public class AccountTest extends UserTestSupport {

    /** the login screen as other screens open it: UserLoginActivity.start(ctx, 1000) */
    private static UserLoginActivity openLogin() {
        // A plain activity acts as the caller so start() has a place to record its intent; the
        // login screen is then built from exactly that intent, extras included.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserLoginActivity.start(from, 1000);
        return Robolectric.buildActivity(UserLoginActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Fills both fields and presses login; the request may still be in flight when this returns.
     */
    private static UserLoginActivity logInWith(String phone, String password) {
        UserLoginActivity activity = openLogin();
        ((EditText) activity.findViewById(R.id.edt_user_input)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_password_input)).setText(password);
        click(activity, R.id.btn_login);
        return activity;
    }

    private static UserRegisterActivity openRegister(UserLoginActivity login, int button) {
        // Register and forgot-password both open UserRegisterActivity for a result, so the intent
        // is read from the for-result record.
        click(login, button);
        Intent next = shadowOf(login).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(UserRegisterActivity.class, next).setup().get();
    }

    /** types the phone, asks for a code and types the code the stand-in sent */
    private static void phoneAndCode(Activity a, int phoneId, int sendId, int codeId, String phone) {
        type(a, phoneId, phone);
        click(a, sendId);
        // Sending the code is asynchronous, so this waits until the backend has stored a code for
        // this phone and then types that same code.
        waitFor(() -> backend().store.smsCode(phone) != null);
        type(a, codeId, backend().store.smsCode(phone));
    }

    /**
     * Leaves R.id.checkbox ticked, with the two password fields allowed to differ so that the
     * field-rule tests can reuse it.
     */
    private static void fillRegister(UserRegisterActivity a, String phone, String pwd, String pwdAgain) {
        phoneAndCode(a, R.id.edt_phone_input, R.id.btn_send_sms, R.id.edt_code, phone);
        type(a, R.id.edt_psw, pwd);
        type(a, R.id.edt_psw_again, pwdAgain);
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
    }

    @Test
    public void registerWithPhoneCodeAndPassword() {
        UserRegisterActivity activity = openRegister(openLogin(), R.id.register);
        fillRegister(activity, "13811112222", "abc123", "abc123");
        click(activity, R.id.btn_register);
        waitFor(activity::isFinishing);

        Map<String, Object> user = backend().store.find("user", "phone", "13811112222");
        // The backend stores the MD5 of the typed password as produced by Md5Utils.getMD5, not the
        // plain text.
        assertEquals(Md5Utils.getMD5("abc123"), user.get("pwd"));
        // Registration asks for codes with vcodeType "3", and the forgot-password flow at the end
        // of this class uses "4".
        assertEquals("3", backend().last("sms/vcode").param("vcodeType"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(user.get("id"), LoginStore.getUserInfo().userId);
    }

    @Test
    public void takenPhoneOrWrongCodeIsRefused() {
        // Creates a user with this phone and then signs out, so registering it again hits a taken
        // number.
        logIn("13811112222");
        LoginStore.clearLogin();
        UserRegisterActivity activity = openRegister(openLogin(), R.id.register);
        fillRegister(activity, "13811112222", "abc123", "abc123");
        click(activity, R.id.btn_register);
        // The first attempt must reach the backend before the phone is changed for the second one.
        waitFor(() -> backend().last("register") != null);
        type(activity, R.id.edt_phone_input, "13833334444");
        // Chooses a code that surely differs from the one sent: "1111" if "0000" was sent,
        // otherwise "0000". No code was ever sent for the new phone.
        type(activity, R.id.edt_code, "0000".equals(backend().store.smsCode("13811112222")) ? "1111" : "0000");
        click(activity, R.id.btn_register);
        waitFor(() -> backend().requests("register").size() == 2);
        // Lets the main-thread handling of both refusals run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertTrue(LoginStore.notLogin());
        assertNull(backend().store.find("user", "phone", "13833334444"));
    }

    @Test
    public void logInWithPhoneAndPasswordRegistersTheDevice() {
        Map<String, Object> user = logIn("13811112222");
        LoginStore.clearLogin();
        UserLoginActivity activity = logInWith("13811112222", "123456");
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(user.get("id"), LoginStore.getUserInfo().userId);
        assertEquals("13811112222", LoginStore.getLoginPhone());
        // After a successful login, the device is registered with the user's id as deviceToken.
        assertEquals(user.get("id"), backend().last("user/device/add").param("deviceToken"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        logIn("13811112222");
        LoginStore.clearLogin();
        UserLoginActivity activity = logInWith("13811112222", "654321");
        // Waits for the login call itself and then idles, so any reaction to the refusal has
        // happened before the asserts.
        waitFor(() -> backend().last("pwd/login") != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertTrue(LoginStore.notLogin());
        assertNull(backend().last("user/device/add"));
        // The toast shows the server's message and may come after the response, hence the wait.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginFieldRules() {
        // An empty account is reported first, before the password is checked.
        UserLoginActivity activity = logInWith("", "123456");
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edt_user_input, "13811112222");
        type(activity, R.id.edt_password_input, "");
        click(activity, R.id.btn_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Eleven digits that begin with 12 fail the phone format check.
        type(activity, R.id.edt_user_input, "12811112222");
        type(activity, R.id.edt_password_input, "123456");
        click(activity, R.id.btn_login);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent a login request.
        assertNull(backend().last("pwd/login"));
    }

    @Test
    public void registerFieldRules() {
        UserRegisterActivity activity = openRegister(openLogin(), R.id.register);
        // A seven-digit number is refused before any code is requested.
        type(activity, R.id.edt_phone_input, "1381111");
        click(activity, R.id.btn_send_sms);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        fillRegister(activity, "13811112222", "abc123", "abc124");
        // The form filled with different passwords still sends a code; the send-success toast
        // confirms it before register is pressed.
        waitFor(() -> "短信验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        click(activity, R.id.btn_register);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edt_psw_again, "");
        // Clearing the second password disables the register button instead of only showing a
        // toast.
        assertFalse(activity.findViewById(R.id.btn_register).isEnabled());
        // Neither refusal reached the backend.
        assertNull(backend().last("register"));
    }

    @Test
    public void changePasswordBySmsThenLogInWithIt() {
        logIn("13811112222");
        LoginStore.clearLogin();
        UserRegisterActivity activity = openRegister(openLogin(), R.id.forget_password);
        fillRegister(activity, "13811112222", "newpass1", "newpass1");
        click(activity, R.id.btn_register);
        waitFor(activity::isFinishing);
        // The new password is then accepted at login, which shows it replaced the old one.
        assertEquals("4", backend().last("sms/vcode").param("vcodeType"));

        UserLoginActivity login = logInWith("13811112222", "newpass1");
        waitFor(login::isFinishing);
        assertFalse(LoginStore.notLogin());
    }

    @Test
    public void bindPhoneAfterWechatSignIn() {
        // A WeChat sign-in form passed under the "form" extra, as the bind screen expects.
        AppLoginForm form = new AppLoginForm();
        form.openid = "oid-1";
        form.unionId = "uid-1";
        form.nickname = "微信用户";
        Intent intent = new Intent(GlobalApplication.getContext(), BindPhoneActivity.class).putExtra("form", form);
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        // The bind screen uses its own ids for phone, resend and code, so the shared helper takes
        // them as parameters.
        phoneAndCode(activity, R.id.edt_user_input, R.id.tv_get_again, R.id.edt_sms, "13855556666");
        click(activity, R.id.btn_bind);
        waitFor(activity::isFinishing);

        Map<String, Object> user = backend().store.find("user", "phone", "13855556666");
        // Binding creates a user for the phone that carries the WeChat unionId from the form.
        assertEquals("uid-1", user.get("unionId"));
        assertEquals(user.get("id"), LoginStore.getUserInfo().userId);
        assertEquals("13855556666", LoginStore.getLoginPhone());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void agreementOpensFromRegistration() {
        UserRegisterActivity activity = openRegister(openLogin(), R.id.register);
        click(activity, R.id.tv_agreement);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProtocolActivity.class.getName(), next.getComponent().getClassName());
        UserProtocolActivity page = Robolectric.buildActivity(UserProtocolActivity.class, next).setup().get();
        // The agreement page's X5WebView is checked by the end of its loaded URL.
        assertTrue(((com.velvotra.ztlib.webview.X5WebView) page.findViewById(R.id.web_protocol)).getUrl().endsWith("/zhucexieyi.htm"));
    }

    @Test
    public void wechatSignInAnswersNotSignedInAndTheScreenStaysUsable() {
        logIn("13811112222");
        LoginStore.clearLogin();
        UserLoginActivity activity = openLogin();
        // Tapping WeChat login only starts the sign-in; no WeChat answer arrives, so nothing
        // reaches the backend.
        click(activity, R.id.wechat_login);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(backend().last("wx/user/unionid/exists"));

        // After the abandoned WeChat attempt, password login on the same screen still completes.
        type(activity, R.id.edt_user_input, "13811112222");
        type(activity, R.id.edt_password_input, "123456");
        click(activity, R.id.btn_login);
        waitFor(activity::isFinishing);
    }
}
