/*
 * Settings screen that shows the cache size and app version and sends each settings button click
 * through viewOnclick. Login state is kept in hasLogin. It is read from the launching intent's
 * "hasLogin" extra and set to true when the login screen, started with request code 1000, returns
 * RESULT_OK. While it is false, buttons that need an account open login instead. Network calls for
 * logout, update info and login check go through RequestHelper.getObservable, and their results go
 * to observer classes that are given this activity. Sharing uses a Umeng ShareAction with
 * shareListener as its callback.
 */
package com.velvotra.ztyyjx.user.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.AppLoginForm;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.VersionTypeRequest;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.user.BindPhoneActivity;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.user.UserRegisterActivity;
import com.velvotra.ztlib.utils.CacheUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.address.ShippingaddressManagerActivity;
import com.velvotra.ztyyjx.main.update.UpdateHelper;
import com.velvotra.ztyyjx.user.userinfo.AccountBindActivity;
import com.velvotra.ztyyjx.user.userinfo.PersonalInfoActivity;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;
import app.net.RequestHelper;

/**
 * Function:个人信息设置界面
 */
public class SettingActivity extends BaseSwipeBackActivity {

    public static final String VERSION_TYPE = "1";
    /**
     * Version type that applySystemBarTint sends to getUpdateInfo.
     */
    public static final String DEFAULT_TYPE = "1";


    public static final String LOGIN_LABEL = "登录";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_logout)
    Button btnLogout;

    private boolean hasLogin;

    @BindView(R.id.tv_cash)
    TextView tvCash;

    @BindView(R.id.tv_versionname)
    TextView tv_versionname;


    // 友盟的分享的监听
    private UMShareListener shareListener = new SettingShareListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_setting;
    }

    /**
     * Asks the server for update info for type DEFAULT_TYPE and passes the response to a
     * SettingUpdateObserver bound to this activity.
     */
    private void applySystemBarTint() {
        VersionTypeRequest rq = new VersionTypeRequest();
        rq.setVersionType(DEFAULT_TYPE);
        RequestHelper.getObservable(HttpApiFactory.api().getUpdateInfo(DEFAULT_TYPE), this)
                .subscribe(new SettingUpdateObserver(this));

    }


    /**
     * Re-reads the size right after clearing so tvCash shows the post-clear value. In the code
     * shown it is reached only from the ConfirmFragmentDialog confirm callback.
     */
    private void clearCache() {
        CacheUtils.clearAllCache(getActivity());
        updateCacheSize();
    }

    /* 未登陆，去登陆 */
    final void goToLogin() {
        // onActivityResult matches request code 1000 to mark the user as logged in.
        UserLoginActivity.start(getActivity(), 1000);
    }

    /* 退出登录 */
    private void logout2() {
        // Without stored user info the method does nothing: no alias removal, no dialog, no
        // request.
        LoginBean loginBean = LoginStore.getUserInfo();
        if (loginBean != null) {
            LogUtils.e("退出前usrid =" + loginBean.userId);

            // Drops this device's JPush alias, using sequence 0, before the server logout is sent.
            JPushInterface.deleteAlias(this, 0);

            // The loading dialog is opened before the request, and this method never closes it.
            DialogUtils.showDialogForLoading(getActivity(), "通信中...");

            RequestHelper.getObservable(HttpApiFactory.api().logout(loginBean.userId), this)
                    .subscribe(new SettingLogoutObserver(this));
        }
    }

    /* 分享app */
    private void share() {
        // Builds a web-link share card with a title, a thumbnail from the app icon and a
        // description.
        UMWeb web = new UMWeb("https://download.example/appdownload/index.jsp");
        web.setTitle("去乡村,零距离。就在乐野！快下载乐野APP");//标题
        web.setThumb(new UMImage(this, R.mipmap.icon));  //缩略图
        web.setDescription("乐野是全国区域性质的乡村旅游资源共享平台，你想要的和你想不到的乡村的一切，这里都有。");//描述

        // Offers exactly four targets: WeChat, WeChat Moments, QQ and QZone. The outcome of the
        // share is reported to shareListener.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener).open();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "设置");

         // If the extra is missing this is false, which hides logout and sends account-only
         // buttons to login.
         hasLogin = getIntent().getBooleanExtra("hasLogin", false);
        btnLogout.setVisibility(hasLogin ? View.VISIBLE : View.GONE);

        updateCacheSize();

        // The version name gets a "v" prefix, so 2.1.0 is shown as v2.1.0.
        tv_versionname.setText("v" + AppContext.getAppVersionName(this));
    }

    private void updateCacheSize() {
        // If measuring the cache throws, the stack trace is printed and tvCash keeps its previous
        // text.
        try {
            String totalCacheSize = CacheUtils.getTotalCacheSize(getActivity());
            tvCash.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // State changes only when RESULT_OK comes with request code 1000. Every other result
        // leaves hasLogin unchanged.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1000) {
                hasLogin = true;
                btnLogout.setVisibility(View.VISIBLE);
                // After a login started from this screen, the user is taken straight to personal
                // info.
                startActivity(PersonalInfoActivity.class);
            }
        }
    }

    @OnClick({R.id.btn_edit_personal, R.id.btn_set_password, R.id.btn_user_bind,
            R.id.btn_address_manager, R.id.switch_message, R.id.btn_about_us, R.id.btn_clear_cache, R.id.btn_logout,
            R.id.btn_recommended_to_friends, R.id.btn_score_to_us, R.id.btn_change_user, R.id.btn_update})
    public void viewOnclick(View view) {
        // One bundle is shared by all branches, but only the password branch fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_about_us:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.btn_address_manager:
                if (hasLogin) {
                    startActivity(ShippingaddressManagerActivity.class);
                } else {
                    goToLogin();
                }
                break;
            case R.id.btn_change_user:
                // This branch checks LoginStore directly instead of hasLogin, so the stored user
                // info decides what happens.
                LoginBean loginBean = LoginStore.getUserInfo();
                if (loginBean == null) {
                    goToLogin();
                } else {
                    // The URL is the article base plus the user id, so base B and user id 42 give
                    // B/center?userIdAuthKey=42.
                    String userw = AppConfig.getArticleUrl() + "/center?userIdAuthKey=" + loginBean.userId;
                    CommonWebActivity.start(getActivity(), userw);
                }

                break;
            case R.id.btn_clear_cache:
                // The cache is cleared only when the dialog's confirm callback calls clearCache.
                ConfirmFragmentDialog.newInstance("确认要清除app缓存吗？", this::clearCache)
                        .show(getSupportFragmentManager(), "confirm");
                break;
            case R.id.btn_edit_personal:
                if (!hasLogin) {
                    goToLogin();
                    // return here has the same effect as break, because nothing runs after the
                    // switch.
                    return;
                }
                startActivity(PersonalInfoActivity.class);
                break;
            case R.id.btn_logout:
                logout2();
                break;
            case R.id.btn_recommended_to_friends:
                share();
                break;
            case R.id.btn_score_to_us:
                ToastUtil.showWarningToast("功能正在开发中");
                break;
            case R.id.btn_set_password:
                if (!hasLogin) {
                    goToLogin();
                    return;
                }
                // If the stored user has a usable phone, UserRegisterActivity opens in
                // modify_password mode with request 1000. Otherwise a phone must be bound first
                // through BindPhoneActivity with request 10016, which needs the saved login form.
                if (ValidationUtils.isAvailable(LoginStore.getUserInfo().user.phone)) {
                    bundle.putString("type", "modify_password");
                    startActivityForResult(UserRegisterActivity.class, bundle, 1000);
                } else {
                    AppLoginForm loginForm = LoginStore.getLoginForm();
                    if (loginForm != null)
                    {
                        bundle.putParcelable("form", loginForm);
                        startActivityForResult(BindPhoneActivity.class, bundle, 10016);
                    }
                    else
                    {
                        // With no phone and no saved login form, the user only sees a warning and
                        // no screen opens.
                        ToastUtil.showWarningToast("账号异常，暂时无法修改密码");
                    }
                }
                break;
            case R.id.btn_update:
                UpdateHelper.checkAndUpdate(getActivity(), true);
                break;
            case R.id.btn_user_bind:
                if (hasLogin) {
                    startActivity(AccountBindActivity.class);
                } else {
                    goToLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a loading dialog and asks the server for the login status. SettingWebPageObserver
     * receives the response together with url.
     */
    private void checkLoginStatus(String url) {
        DialogUtils.showDialogForLoading(getActivity(), "检查登陆状态中...");
        RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this)
                .subscribe(new SettingWebPageObserver(this, url));
    }
}
