/*
 * Handles the result of a login check started from the shortcuts dialog. It opens the stored URL
 * in a web page when the check passes, and otherwise sends the user to log in.
 */
package com.velvotra.ztyyjx.home.details.activity.dialog;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class LoginCheckCallback extends BaseObserver<String> {
    @Override
    protected void onDisposable(Disposable d) {

    }
    final DetailShortcutsDialog dialog;

    @Override
    protected void onApiError(ApiException e) {
        // An API error only closes the loading indicator, so the user stays on the dialog with no
        // page opened.
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(String s) {
        DialogUtils.dissDialogForLoading();
        // Only the exact string "1" counts as logged in; any other value, null included, shows the
        // expiry toast and starts login.
        if ("1".equals(s)) {
            // The context is read through the dialog's BaseDialogFragment type.
            CommonWebActivity.start(((BaseDialogFragment) dialog).context, url);
        } else {
            ToastUtil.showErrorToast("登录失效，请重新登录");
            dialog.startLoginActivity();
        }
    }

    private final String url;

    LoginCheckCallback(DetailShortcutsDialog dialog, String url) {
        super();
        this.dialog = dialog;
        this.url = url;
    }
}
