/*
 * Sets a new password for the phone and SMS code passed in the intent extras "phone" and "sms".
 * completeOnclick compares the two entries and, when they are equal, submitNewPassword sends their
 * MD5 hash to the modify-password API, with PasswordSetCallback handling the reply.
 */
package com.velvotra.ztlib.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.Md5Utils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;
import app.net.RequestHelper;

public class UserPasswordSettingActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //验证码
    private String smsCode;
    //手机号
    private String phone;

    @BindView(R.id.edt_password_input)
    EditText edtPsw;

    @BindView(R.id.edt_sure_password_input)
    EditText edtSurePsw;

    @OnClick(R.id.btn_submit)
    public void completeOnclick() {
        String psw = edtPsw.getText().toString();
        String surepsw = edtSurePsw.getText().toString();
        // Equality is the only check, so two empty fields count as matching and are submitted.
        if (psw.equals(surepsw)) {
            submitNewPassword(psw);
        }else {
            ToastUtil.showWarningToast("两次密码输入不一致");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "设置密码");
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        // Unlike BindPhoneActivity, the MIUI light-mode call is made on every system.
        StatusBarUtils.MIUISetStatusBarLightMode(getActivity(),true);
        // Null if the launching intent lacks the extra; both values go into the request unchanged.
        smsCode = getIntent().getStringExtra("sms");
        phone = getIntent().getStringExtra("phone");

    }

    /**
     * 请求修改密码
     * @param psw 新密码
     */
    private void submitNewPassword(String psw) {
        String md5Str =  Md5Utils.getMD5(psw);
        RequestHelper.getObservable(HttpApiFactory.api().modifyPassWord(phone,smsCode,md5Str), this)
                .subscribe(new PasswordSetCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_password_reset;
    }
}
