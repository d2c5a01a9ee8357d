/*
 * Lets a store user type a verification code and look up its details. initView pads the toolbar,
 * sets the title and hides the input cursor, and InputCodeTouchListener handles touches on the
 * input. The button click arrives through the view binding: empty input gets a warning toast, and
 * any other input goes to queryVerifyDetail. InputCodeDetailSubscriber handles the lookup's
 * response.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

public class InputCodeActivity extends BaseCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.order_num)
    EditText orderNum;

    @BindView(R.id.btn)
    ImageView btn;

    /**
     * The annotation tells lint that this body needs API level 23 (M) or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "输码验证");
        setupOrderNumInput();

    }

    private void setupOrderNumInput() {
        // The cursor starts hidden, and touches on the field go to InputCodeTouchListener.
        orderNum.setCursorVisible(false);
        orderNum.setOnTouchListener(new InputCodeTouchListener(this));
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, InputCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_order_smyz_layout;
    }

    @OnClick({R.id.btn})
    public void onClick(View view) {
        if (view.getId() == R.id.btn) {
            // Only the exact empty string is rejected. Input such as a single space passes and is
            // sent as typed.
            if (!"".equals(orderNum.getText().toString())) {
                queryVerifyDetail(orderNum.getText().toString());
            } else ToastUtil.showWarningToast("请输入验证码");
        }
    }

    private void queryVerifyDetail(String data) {
        // The typed verification code goes in verifyCode, with an empty order number.
        RequestHelper.getObservable(HttpApiFactory.api().hexiaoDetail("", data), this).subscribe(new InputCodeDetailSubscriber(this));
    }
}
