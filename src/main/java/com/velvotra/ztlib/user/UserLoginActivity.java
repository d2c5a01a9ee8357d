/*
 * Signs a user in with phone and password or through WeChat authorization, and opens the register
 * and password-reset screens. initView captures device and locale details once and pre-fills the
 * last stored login phone. loginOnclick validates the input and sends an MD5 of the password to
 * the login API. loginByForm, weixinLogin and loginSuccessNext send the form login, the
 * user-exists check and the device report, each handing the reply to its own observer. A RESULT_OK
 * for request 1000 or 10016 finishes this screen with RESULT_OK.
 */
package com.velvotra.ztlib.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.AppLoginForm;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.Md5Utils;
import com.velvotra.ztlib.utils.NetworkUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ScreenUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;
import app.net.RequestHelper;

import java.util.Locale;

public class UserLoginActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_user_input)
    ClearEditTextView userInput;

    @BindView(R.id.edt_password_input)
    ClearEditTextView passswordInput;

    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Device details filled once in initView and sent by loginSuccessNext. They are not refreshed,
     * so networkType keeps its value from screen creation even if the connection changes later.
     */
    private String appName;
    private String versionCode;
    private String locale;
    private String phoneBrand;
    private String phoneModel;
    private String meid;
    private String phoneName;
    private String macAddress;
    private String ipAddress;
    private String deviceLanguage;
    private String networkType;
    private String buildVersion;
    private String timeZone;

    private LoginBean loginBean;
    /**
     * Passed to the share SDK by wxLogin to receive the platform info callback.
     */
    UMAuthListener authListener = new WeixinAuthListener(this);

    /**
     * The context must be an Activity, since it is cast to call startActivityForResult; that
     * caller gets this screen's result under requestCode.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.forget_password)
    public void forgetPassword() {
        Bundle bundle = new Bundle();
        // The "type" extra separates this launch from phoneCodeLogin, which opens the same
        // activity with "register". Both use request code 1000, so onActivityResult handles them
        // alike.
        bundle.putString("type", "modify_password");
        startActivityForResult(UserRegisterActivity.class, bundle, 1000);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "账号密码登录");
        appName = AppContext.getAppName(this);
        versionCode = AppContext.getAppVersionCode(this) + "";
        locale = Locale.getDefault() + "";
        phoneBrand = AppContext.getPhoneBrand();
        phoneModel = AppContext.getPhoneModel();
        meid = AppContext.getMeid(this);
        phoneName = AppContext.getPhoneName();
        macAddress = AppContext.getMac(this);
        ipAddress = AppContext.getIPAddress(this);
        deviceLanguage = AppContext.getDeviceDefaultLanguage();
        // Records only Wi-Fi versus any other network, as one of the two literal labels.
        networkType = NetworkUtils.isWifi(this) ? "wifi" : "手机网络";
        buildVersion = AppContext.getBuildVersion();
        timeZone = AppContext.getTimeZone();

        String phone = LoginStore.getLoginPhone();

        // Pre-fills the stored phone with the cursor at its end. The watchers are attached
        // afterwards, so this prefill does not recompute btnLogin's enabled state.
        if (ValidationUtils.isAvailable(phone)) {
            userInput.setText(phone);
            userInput.setSelection(phone.length());
        }
        userInput.addTextChangedListener(new LoginInputWatcher());
        passswordInput.addTextChangedListener(new LoginInputWatcher());
    }

    @OnClick(R.id.btn_login)
    public void loginOnclick() {
        // Checks run in order: empty account, empty password, then phone format; the first failure
        // shows a warning and stops. Unlike LoginInputWatcher, these use untrimmed text.
        if (!ValidationUtils.isAvailable(userInput.getText().toString())) {
            userInput.startShake(5);
            ToastUtil.showWarningToast("账号不能为空");
            return;
        }
        if (!ValidationUtils.isAvailable(passswordInput.getText().toString())) {
            passswordInput.startShake(5);
            ToastUtil.showWarningToast("密码不能为空");
            return;
        }
        if (!SafeStringUtil.isCellphone(userInput.getText().toString())) {
            ToastUtil.showWarningToast("手机号格式不正确");
            return;
        }
        // Only the MD5 of the typed password is passed on; loginWithPassword never receives the
        // plain text.
        loginWithPassword(userInput.getText().toString(), Md5Utils.getMD5(passswordInput.getText()
                .toString()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, or RESULT_OK for an unlisted request code, leaves this screen
        // open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == 10016) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.register)
    public void phoneCodeLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "register");
        startActivityForResult(UserRegisterActivity.class, bundle, 1000);
    }

    @OnClick(R.id.wechat_login)
    public void wxLogin() {
        // Asks the share SDK for WeChat profile info; the outcome arrives at authListener, not
        // back in this method.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_login;
    }

    /**
     * 请求网络，验证帐号密码
     *
     * @param phone    手机号
     * @param password 加密后的密码
     */
    private void loginWithPassword(String phone, String password) {
        DialogUtils.showDialogForLoading(getActivity(), "登陆中...");
        // UserLoginObserver receives the reply.
        RequestHelper.getObservable(HttpApiFactory.api().login(phone, password), this).subscribe
                (new UserLoginObserver(this));
    }

    /**
     * Logs in with the profile fields of an authorized form; LoginObserver receives the reply.
     */
    void loginByForm(AppLoginForm loginForm) {
        DialogUtils.showDialogForLoading(getActivity(), "登录中...");
        RequestHelper.getObservable(HttpApiFactory.api().wechatLogin(loginForm.openid, loginForm.unionId, loginForm.nickname, loginForm.sex,
                loginForm.country, loginForm.province, loginForm.city, loginForm.headImgUrl), this).subscribe(new LoginObserver(this));
    }

    /**
     * Reports the device details captured in initView with the user id, CityBean's last known
     * coordinates and the screen size as strings. loginBean is handed on to
     * UserLoginSuccessObserver together with the reply.
     */
    void loginSuccessNext(LoginBean loginBean) {
        RequestHelper.getObservable(HttpApiFactory.api().addDevice
                (appName, versionCode, locale, phoneBrand, phoneModel, phoneName, loginBean.userId,
                        ipAddress, deviceLanguage, macAddress, networkType, "Android",
                        buildVersion, timeZone, CityBean.localLat + "", CityBean.localLon + "", ScreenUtils.getScreenHeight(this) + "",
                        ScreenUtils.getScreenWidth(this) + ""), this).subscribe(new UserLoginSuccessObserver(this, loginBean));
    }


    /**
     * 输入框监听
     */
    private class LoginInputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables login only while both trimmed fields pass ValidationUtils.isAvailable.
            btnLogin.setEnabled(ValidationUtils.isAvailable(userInput.getText().toString().trim())
                    && ValidationUtils.isAvailable(passswordInput.getText().toString().trim()));
        }

    }

    void weixinLogin(AppLoginForm loginForm) {
        // Looks up the account by unionId only; the full form travels with CheckExistsObserver for
        // use once the reply arrives.
        RequestHelper.getObservable(HttpApiFactory.api().userExists(loginForm.unionId), this).subscribe(new CheckExistsObserver(this, loginForm));
    }
}
