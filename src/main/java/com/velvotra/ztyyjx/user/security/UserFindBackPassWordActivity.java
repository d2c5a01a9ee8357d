/*
 * First screen of both registration and password recovery: it takes a phone number, checks it, and
 * opens UserInputVerificationCodeActivity for that number. The optional from extra selects
 * registration, which changes the title and shows the tip. It is passed on so the next screen uses
 * the same mode. A RESULT_OK coming back from that screen closes this one as well.
 */
package com.velvotra.ztyyjx.user.security;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.user.UserProtocolActivity;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

public class UserFindBackPassWordActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_user_input)
    EditText edtUserInput;
    @BindView(R.id.register_tip)
    LinearLayout tvTip;
    private String from;

    @OnClick(R.id.btn_next)
    public void nextOnclick() {
        String userName = edtUserInput.getText().toString();
        // Checks run in order: an unavailable entry warns that no number was filled in, a
        // non-cellphone entry warns about the format, and only a cellphone string goes on.
        if (ValidationUtils.isAvailable(userName)) {
            if (SafeStringUtil.isCellphone(userName)) {
                Bundle bundle = new Bundle();
                // from is copied only when available, so in recovery mode the next screen reads
                // null and uses the find-password title.
                if (ValidationUtils.isAvailable(from)) {
                    bundle.putString("from", from);
                }
                bundle.putString("phone", userName);
                startActivityForResult(UserInputVerificationCodeActivity.class, bundle, 1000);
            } else {
                ToastUtil.showWarningToast("手机格式不正确");
            }
        } else {
            ToastUtil.showWarningToast("手机号码没有填写");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match: 1000 is the request code used in nextOnclick, and the
        // verification screen returns RESULT_OK after password setting or a confirmed direct
        // login.
        if (RESULT_OK == resultCode && requestCode == 1000) {
            finish();
        }
    }

    @OnClick(R.id.btn_protocol)
    public void protocloOnclick() {
        startActivity(UserProtocolActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_find_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String userName = intent.getStringExtra("user");
        from = intent.getStringExtra("from");
        setupToolbar(toolbar, ValidationUtils.isAvailable(from) ? "注册" : "找回密码");
        if (ValidationUtils.isAvailable(userName)) {
            edtUserInput.setText(userName);
            // Moves the cursor to the end of the prefilled number.
            edtUserInput.setSelection(userName.length());
        }
        tvTip.setVisibility(ValidationUtils.isAvailable(from) ? View.VISIBLE : View.GONE);
    }
}
