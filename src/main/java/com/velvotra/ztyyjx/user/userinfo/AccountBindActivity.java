/*
 * Account binding screen: initView reads the stored login info and shows the masked phone number
 * plus the bind state of WeChat, QQ, Weibo and Douban. Only WeChat can be bound or unbound here. A
 * tap either starts a platform-info request through UMShareAPI with WechatAuthListener or sends an
 * unbind request, and AccountBindCallback or AccountUnbindCallback handle the server replies. The
 * phone row opens SettingPhoneActivity for a result with request code 1002, and the returned
 * number replaces the masked text.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.setting.SettingPhoneActivity;

import app.net.RequestHelper;

/**
 * 账户绑定界面
 */

public class AccountBindActivity extends BaseSwipeBackActivity {

    public static final int REQUEST_CODE = 11;
    public static final String UNBOUND_PHONE_TEXT = "用户未绑定手机号";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.tv_wechat_bind_name)
    TextView tvWechatBindName;
    @BindView(R.id.tv_wechat_bind_state)
    TextView tvWechatBindState;
    @BindView(R.id.tv_qq_bind_name)
    TextView tvQQBindName;
    @BindView(R.id.tv_qq_bind_state)
    TextView tvQQBindState;
    @BindView(R.id.tv_weibo_bind_name)
    TextView tvWeiboBindName;
    @BindView(R.id.tv_weibo_bind_state)
    TextView tvWeiboBindState;
    @BindView(R.id.tv_douban_bind_name)
    TextView tvDoubanBindName;
    @BindView(R.id.tv_douban_bind_state)
    TextView tvDoubanBindState;

    /**
     * Package-visible, unlike the other three flags; applySystemBarTint sets it from
     * wxOpenidYyjxApp, and it decides whether a WeChat tap binds or unbinds.
     */
    boolean wechatBound;
    private boolean qqBound;
    private boolean weiboBound;
    private boolean doubanBound;
    /**
     * Snapshot of the stored login info taken in initView; bindPhoneOnclick and applySystemBarTint
     * read it, so both need initView to have run with a non-null result.
     */
    LoginBean userInfo;

    /**
     * One listener instance is reused for every WeChat platform-info request and holds this
     * activity.
     */
    UMAuthListener wechatAuthListener = new WechatAuthListener(this);

    @OnClick({R.id.tv_wechat_bind_state, R.id.tv_qq_bind_state, R.id.tv_weibo_bind_state, R.id.tv_douban_bind_state})
    public void bindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat_bind_state:
                // Tapping a bound WeChat entry unbinds it immediately, with no confirmation.
                if (wechatBound) {
                    unbindWechat();
                } else {
                    // Nothing in this method closes the loading dialog shown here.
                    DialogUtils.showDialogForLoading(getActivity(),"绑定中...");
                    UMShareAPI.get(this).getPlatformInfo(this,SHARE_MEDIA.WEIXIN,wechatAuthListener);
                }
                break;
            // QQ, Weibo and Douban taps only show a not-yet-open warning, whatever their bound
            // state.
            case R.id.tv_qq_bind_state:
                ToastUtil.showWarningToast("暂未开放");
                break;
            case R.id.tv_weibo_bind_state:
                ToastUtil.showWarningToast("暂未开放");
                break;
            case R.id.tv_douban_bind_state:
                ToastUtil.showWarningToast("暂未开放");
                break;

        }
    }

    @OnClick(R.id.ll_bind_phone)
    public void bindPhoneOnclick(){
        Bundle bundle=new Bundle();
        // Sends the phone from the initView snapshot; onActivityResult updates only the label, not
        // userInfo.
        bundle.putString("phone",userInfo.user.phone);
        // Request code 1002 must match the check in onActivityResult.
        startActivityForResult(SettingPhoneActivity.class,bundle,1002);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_account_bind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar,"账号绑定");
        userInfo = LoginStore.getUserInfo();
        // userInfo.user is read without a null check, so a logged-in user is a precondition here.
        String phone = userInfo.user.phone;
        // Only a value of length 11 is masked, keeping the first three and last four characters:
        // 12345678901 becomes 123****8901. Any other length leaves the layout's default text.
        if (ValidationUtils.isAvailable(phone) && phone.length()==11) {
            tvBindPhone.setText(phone.substring(0,3)+"****"+phone.substring(7,11));
        }
        // Runs after userInfo is loaded because it reads the snapshot.
        applySystemBarTint();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions are needed: a cancelled return or another request code leaves the label
        // unchanged.
        if (resultCode==RESULT_OK&&requestCode==1002){
            String phone=data.getStringExtra("phone");
            if(ValidationUtils.isAvailable(phone)){
                // The substring(7, 11) call needs the returned phone to have at least 11
                // characters.
                tvBindPhone.setText(phone.substring(0,3)+"****"+phone.substring(7,11));
            }
        }
    }

    private void applySystemBarTint() {
        // Each platform's bound flag comes from whether its stored identifier is available, and
        // then the matching state view is styled; the WeChat name label is not set here.
        wechatBound = ValidationUtils.isAvailable(userInfo.user.wxOpenidYyjxApp);
        setBindState(tvWechatBindState, wechatBound);
        tvQQBindName.setText(SafeStringUtil.getSafeString(userInfo.user.qqNumber));
        qqBound = ValidationUtils.isAvailable(userInfo.user.qqNumber);
        setBindState(tvQQBindState, qqBound);
        tvWeiboBindName.setText(SafeStringUtil.getSafeString(userInfo.user.weiboNum));
        weiboBound = ValidationUtils.isAvailable(userInfo.user.weiboNum);
        setBindState(tvWeiboBindState, weiboBound);
        tvDoubanBindName.setText(SafeStringUtil.getSafeString(userInfo.user.doubanNum));
        doubanBound = ValidationUtils.isAvailable(userInfo.user.doubanNum);
        setBindState(tvDoubanBindState, doubanBound);

    }

    /**
     * Used for all four platforms despite the parameter name. Bound entries show 解除绑定 (unbind) in
     * grey on bg_already_bind; unbound ones show 立即绑定 (bind now) on bg_not_bind.
     */
    void setBindState(TextView tvWechatBindState, boolean bound) {
        if (bound) {
            tvWechatBindState.setText("解除绑定");
            tvWechatBindState.setTextColor(ResourceUtils.getColor(R.color.color_A6A6A6));
            tvWechatBindState.setBackgroundResource(R.drawable.bg_already_bind);
        } else {//未绑定
            tvWechatBindState.setText("立即绑定");
            tvWechatBindState.setTextColor(ResourceUtils.getColor(R.color.color_666666));
            tvWechatBindState.setBackgroundResource(R.drawable.bg_not_bind);
        }
    }

    /**
     * Sends both WeChat identifiers to the bind endpoint; AccountBindCallback is built with this
     * activity and wxOpenidYyjxApp.
     */
    void bindWechat2(String wxOpenidYyjxApp, String wxOpenid) {
        RequestHelper.getObservable(HttpApiFactory.api().bindWechat(wxOpenidYyjxApp, wxOpenid), this)
                .subscribe(new AccountBindCallback(this, wxOpenidYyjxApp));
    }

    private void unbindWechat() {
        // The unbind request takes no identifiers; AccountUnbindCallback handles the reply.
        RequestHelper.getObservable(HttpApiFactory.api().unbindWechat(), this)
                .subscribe(new AccountUnbindCallback(this));
    }
}
