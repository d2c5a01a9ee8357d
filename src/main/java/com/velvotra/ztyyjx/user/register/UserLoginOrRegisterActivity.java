/*
 * Entry screen offering login, registration and WeChat sign-in. Login and register open their
 * screens with request code 1000, and a RESULT_OK reply for that code is passed on to this
 * screen's caller before it finishes. WeChat sign-in asks the Umeng share API for the user's
 * profile, which WechatAuthListener turns into a form for loginWithForm. The screen stays
 * registered with RxBus from onCreate to onDestroy, so an event with code 10000 can close it.
 */
package com.velvotra.ztyyjx.user.register;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.AppLoginForm;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.user.UserRegisterActivity;
import com.velvotra.ztyyjx.R;

public class UserLoginOrRegisterActivity extends BaseSwipeBackActivity {

    /**
     * Created together with the activity, so every wxLogin call reuses one listener bound to this
     * instance.
     */
    UMAuthListener authListener = new WechatAuthListener(this);


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_login_or_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Lets other screens close this one by posting code 10000 on RxBus; the event only reaches it
     * between onCreate and onDestroy.
     */
    @Subscribe(code = 10000)
    public void finishthis() {
        finish();
    }

    @OnClick(R.id.btn_login)
    public void loginOnclick() {
        startActivityForResult(UserLoginActivity.class, null, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result, or a result for another request code, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @OnClick(R.id.btn_register)
    public void registerOnclick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "register");
        startActivityForResult(UserRegisterActivity.class, bundle, 1000);
    }

    @OnClick(R.id.wechat_login)
    public void wxLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    // Receives the WeChat profile form; no login request is made with it.
    void loginWithForm(AppLoginForm form) {
    }
}
