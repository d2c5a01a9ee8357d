/*
 * Walks the password-recovery chain. A phone screen validates the number and starts the code
 * screen for a result. The code screen checks the SMS code recorded by the test backend, then
 * opens either a password-setting screen or, when reached from registration, a confirm dialog that
 * logs the user in. Each finishing screen returns a result that the screen before it receives.
 * Tests replay those results by hand to check that the chain closes, and they log in first to
 * create the user, then clear the login so recovery starts signed out.
 */
package com.velvotra.ztyyjx.user.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.user.UserPasswordSettingActivity;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.Md5Utils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.UserTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Password recovery and code login: phone, 4-digit SMS code, then a new password or a direct login. */
public class FindBackPasswordTest extends UserTestSupport {

    /**
     * Builds the phone screen and sets the from extra only when one is given. With the value
     * register, the code step logs in instead of offering a new password.
     */
    private static UserFindBackPassWordActivity openPhoneStep(String from) {
        Intent intent = new Intent(GlobalApplication.getContext(), UserFindBackPassWordActivity.class);
        if (from != null) {
            intent.putExtra("from", from);
        }
        return Robolectric.buildActivity(UserFindBackPassWordActivity.class, intent).setup().get();
    }

    /** enters the phone, goes on to the code screen and types the code the stand-in sent */
    private static UserInputVerificationCodeActivity enterCode(UserFindBackPassWordActivity phoneStep, String phone, boolean right) {
        ((EditText) phoneStep.findViewById(R.id.edt_user_input)).setText(phone);
        click(phoneStep, R.id.btn_next);
        Intent next = shadowOf(phoneStep).getNextStartedActivityForResult().intent;
        assertEquals(phone, next.getStringExtra("phone"));
        UserInputVerificationCodeActivity codeStep = Robolectric.buildActivity(UserInputVerificationCodeActivity.class, next).setup().get();
        // The code arrives asynchronously; vcodeType 2 is the kind this flow requests.
        waitFor(() -> backend().store.smsCode(phone) != null);
        assertEquals("2", backend().last("data/user/sms/vcode").param("vcodeType"));
        ViewGroup box = codeStep.findViewById(R.id.verification);
        String sent = backend().store.smsCode(phone);
        ((EditText) box.getChildAt(1)).setText(right ? sent : "0000".equals(sent) ? "1111" : "0000");
        return codeStep;
    }

    @Test
    public void forgottenPasswordSetsANewOneAndClosesTheChain() {
        logIn("13811112222");
        // Clearing the login keeps the user row in the backend but starts recovery signed out.
        LoginStore.clearLogin();
        UserFindBackPassWordActivity phoneStep = openPhoneStep(null);
        UserInputVerificationCodeActivity codeStep = enterCode(phoneStep, "13811112222", true);
        waitFor(() -> shadowOf(codeStep).peekNextStartedActivityForResult() != null);
        Intent setting = shadowOf(codeStep).getNextStartedActivityForResult().intent;
        assertEquals(UserPasswordSettingActivity.class.getName(), setting.getComponent().getClassName());

        UserPasswordSettingActivity pwdStep = Robolectric.buildActivity(UserPasswordSettingActivity.class, setting).setup().get();
        ((EditText) pwdStep.findViewById(R.id.edt_password_input)).setText("newpass1");
        ((EditText) pwdStep.findViewById(R.id.edt_sure_password_input)).setText("newpass1");
        click(pwdStep, R.id.btn_submit);
        waitFor(pwdStep::isFinishing);

        // The backend keeps the MD5 of the new password.
        assertEquals(Md5Utils.getMD5("newpass1"), backend().store.find("user", "phone", "13811112222").get("pwd"));
        // Results are passed back by hand, innermost screen first; each receiving screen has to
        // finish in turn.
        shadowOf(codeStep).receiveResult(setting, shadowOf(pwdStep).getResultCode(), null);
        assertTrue(codeStep.isFinishing());
        shadowOf(phoneStep).receiveResult(codeStep.getIntent(), shadowOf(codeStep).getResultCode(), null);
        assertTrue(phoneStep.isFinishing());
    }

    @Test
    public void registeredPhoneLogsInWithItsCode() {
        logIn("13811112222");
        LoginStore.clearLogin();
        UserInputVerificationCodeActivity codeStep = enterCode(openPhoneStep("register"), "13811112222", true);
        waitFor(() -> codeStep.getSupportFragmentManager().findFragmentByTag("confirm") != null);
        DialogFragment confirm = (DialogFragment) codeStep.getSupportFragmentManager().findFragmentByTag("confirm");
        click(confirm.getDialog().findViewById(R.id.tv_sure));

        assertTrue(codeStep.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(codeStep).getResultCode());
        assertFalse(LoginStore.notLogin());
    }

    @Test
    public void wrongCodeIsRefused() {
        logIn("13811112222");
        LoginStore.clearLogin();
        UserInputVerificationCodeActivity codeStep = enterCode(openPhoneStep(null), "13811112222", false);
        // Waits for the verify call, then idles the looper so its answer is handled before the
        // checks.
        waitFor(() -> backend().last("sms/verify") != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(codeStep.isFinishing());
        // A refused code neither logs in nor opens the password screen.
        assertNull(backend().last("data/user/login4phone"));
        assertNull(shadowOf(codeStep).getNextStartedActivityForResult());
    }

    @Test
    public void phoneStepRules() {
        UserFindBackPassWordActivity phoneStep = openPhoneStep(null);
        click(phoneStep, R.id.btn_next);
        assertEquals("手机号码没有填写", ShadowToast.getTextOfLatestToast());
        ((EditText) phoneStep.findViewById(R.id.edt_user_input)).setText("1381111222");
        click(phoneStep, R.id.btn_next);
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(phoneStep).getNextStartedActivity());
    }
}
