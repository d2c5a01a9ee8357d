/*
 * Wires UserLoginActivity to its layout. Seven views are looked up by id, and four of them are
 * stored in the activity's fields. Debounced listeners route the login, register, forgot-password
 * and WeChat taps to the matching activity methods. unbind clears the fields and detaches all four
 * listeners.
 */
package com.velvotra.ztlib.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class UserLoginActivity_ViewBinding implements Unbinder {
    private UserLoginActivity target;

    private View btnLoginView;
    private View registerView;
    private View forgetPasswordView;
    private View wechatLoginView;

    @UiThread
    public UserLoginActivity_ViewBinding(UserLoginActivity target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A missing id or a wrong view type throws, with this description in the message.
        target.userInput = Utils.findRequiredViewAsType(source, R.id.edt_user_input, "field 'userInput'", ClearEditTextView.class);
        target.passswordInput = Utils.findRequiredViewAsType(source, R.id.edt_password_input, "field 'passswordInput'", ClearEditTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'loginOnclick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginOnclick();
            }
        });
        // register, forget_password and wechat_login have no field; each view is kept in a member
        // only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.register, "method 'phoneCodeLogin'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.phoneCodeLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_password, "method 'forgetPassword'");
        forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgetPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_login, "method 'wxLogin'");
        wechatLoginView = view;
        // Debouncing keeps a fast double tap from calling wxLogin twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wxLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLoginActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.userInput = null;
        target.passswordInput = null;
        target.btnLogin = null;

        // The listeners hold target; clearing them stops these views from keeping the activity
        // reachable.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        wechatLoginView.setOnClickListener(null);
        wechatLoginView = null;
    }
}
