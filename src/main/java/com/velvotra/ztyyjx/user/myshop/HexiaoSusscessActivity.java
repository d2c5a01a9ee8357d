/*
 * Screen titled as a write-off success, with one action: tapping ckdd opens OrderListActivity and
 * closes this screen.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.order.OrderListActivity;

public class HexiaoSusscessActivity extends BaseCompatActivity {

    /**
     * Opens the screen with no extras; nothing is passed in.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, HexiaoSusscessActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;



    @Override
    protected int getLayoutId() {
        return R.layout.hexiao_sucess_layout;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView(Bundle savedInstanceState) {
        // Pads the toolbar by the status bar height before setting the title, in the same way as
        // the detail screen.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        this.setupToolbar(toolbar, "核销成功");

    }

    @OnClick(R.id.ckdd)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ckdd:
                // finish follows the start call, so this screen is not left under the order list
                // when the user goes back.
                OrderListActivity.start(this);
                finish();
                break;

        }
    }
}
