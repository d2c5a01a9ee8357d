/*
 * Shows a bottom sheet of shortcuts from a detail page: back to the main screen, the order list,
 * the favorites page, and cancel. newInstance stores whether the home entry is shown, and
 * dialogClick routes each tapped view id. The order and favorites entries go through openChecked.
 * It records the target URL in pendingUrl, shows a loading dialog and subscribes a
 * LoginCheckCallback to the login-check request. When the login screen opened by
 * startLoginActivity returns RESULT_OK, onActivityResult opens the recorded URL in the web page
 * screen.
 */
package com.velvotra.ztyyjx.home.details.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.main.MainActivity;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;
import app.net.RequestHelper;

/**
 * 快捷入口：返回首页、我的订单、我的收藏(需登录)、取消
 */
public class DetailShortcutsDialog extends BaseDialogFragment {
    private static final String SHOW_HOME = "showHome";
    /**
     * Request code shared by startLoginActivity and onActivityResult; the two must match for the
     * pending page to open.
     */
    private static final int LOGIN_REQUEST = 1000;
    /** 登录后要打开的页面 */
    private String pendingUrl;

    public static DetailShortcutsDialog newInstance(boolean showHome) {
        DetailShortcutsDialog dialog = new DetailShortcutsDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_HOME, showHome);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_dialog_detail_shortcuts;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // When showHome is false the home entry is GONE, so it takes no space in the sheet.
        view.findViewById(R.id.tv_home).setVisibility(getArguments().getBoolean(SHOW_HOME) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDialogSize() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void dialogClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                Intent intent = new Intent(context, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and
                // finishes the screens above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                dismiss();
                break;
            case R.id.tv_my_orders:
                openChecked(AppConfig.getUserUrl() + "/orderList?orderType=0&userIdAuthKey=");
                break;
            case R.id.tv_my_collects:
                openChecked(AppConfig.getUserUrl() + "/user/collect");
                break;
            // Cancel and any other unmatched id only close the dialog.
            default:
                dismiss();
                break;
        }
    }

    /**
     * 先检查登录，已登录才打开页面
     */
    private void openChecked(String url) {
        // Saved before the request so the page can still be opened after the user logs in from the
        // login screen.
        pendingUrl = url;
        DialogUtils.showDialogForLoading(activity, "检查登录中...");
        // The dialog stays open while the check runs; the callback receives both this dialog and
        // the URL.
        RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this)
                .subscribe(new LoginCheckCallback(this, url));
    }

    final void startLoginActivity() {
        // Started from the fragment so the result comes back to this fragment's onActivityResult.
        startActivityForResult(new Intent(context, UserLoginActivity.class), LOGIN_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled login, another request code or no pending URL opens nothing.
        if (requestCode == LOGIN_REQUEST && resultCode == Activity.RESULT_OK && pendingUrl != null) {
            CommonWebActivity.start(context, pendingUrl);
        }
    }
}
