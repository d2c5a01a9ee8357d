/*
 * Handles the reply to a login-status check made before CommonWebFragment opens a page. A response
 * of "1" starts a new CommonWebActivity for the stored url, using the fragment's activity as
 * context. Any other response warns that the login has expired and calls goToLogin. Every reply or
 * API error first dismisses the loading dialog.
 */
package com.velvotra.ztyyjx.webview;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FragmentLoginObserver extends BaseObserver<String> {
        final CommonWebFragment fragment;
        final String url;

        FragmentLoginObserver(CommonWebFragment fragment, String url) {
            this.fragment=fragment;
            this.url=url;
        }

        @Override protected void onDisposable(Disposable d) {

        }

        @Override protected void onApiError(ApiException error) {
            // On an API error only the loading dialog closes; the page is not opened and the user
            // is not sent to login.
            DialogUtils.dissDialogForLoading();

        }

        @Override protected void onResult(String response) {
            DialogUtils.dissDialogForLoading();
            // Only the exact string "1" counts as a valid login; null or any other value goes to
            // login.
            if ("1".equals(response)) {//已登录，且登陆状态有效
                CommonWebActivity.start(fragment.getActivity(), url);
            } else {
                ToastUtil.showWarningToast("登录失效，请重新登录");
                fragment.goToLogin();
            }
        }
    }
