/*
 * Wires the login screen's three buttons to their handlers. The constructor finds each required
 * view in the given root and attaches a debounced listener that calls back into the activity;
 * unbind later removes them. Each view is kept in a field so that unbind can clear its listener.
 */
package com.velvotra.ztyyjx.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class UserLoginOrRegisterActivity_ViewBinding implements Unbinder {
    private UserLoginOrRegisterActivity target;

    private View loginButton;
    private View registerButton;
    private View wechatLoginButton;
    @UiThread
    public UserLoginOrRegisterActivity_ViewBinding(UserLoginOrRegisterActivity target){
        // The single-argument form binds against the activity window's decor view, so the
        // activity's layout must already be set when it runs.
        this(target,target.getWindow().getDecorView());
    }
    @UiThread
    public UserLoginOrRegisterActivity_ViewBinding(UserLoginOrRegisterActivity target, View source){
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing from source; the text names the handler
        // method for that error message.
        view = Utils.findRequiredView(source,R.id.btn_login,"method \'loginOnclick\'");
        loginButton = view;
        view.setOnClickListener(new LoginClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'registerOnclick'");
        registerButton = view;
        view.setOnClickListener(new RegisterClickListener(this,target));
        view = Utils.findRequiredView(source,R.id.wechat_login,"method 'wxLogin'");
        wechatLoginButton = view;
        view.setOnClickListener(new WxLoginClickListener(this,target));
    }
    @Override
    @CallSuper
    public void unbind(){
        UserLoginOrRegisterActivity activity = this.target;
        // A second unbind throws because the first call nulls target; afterwards no button holds a
        // listener that references the activity.
        if(activity == null){
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            this.target = null;
            this.loginButton.setOnClickListener(null);
            this.loginButton = null;
            this.registerButton.setOnClickListener(null);
            this.registerButton = null;
            this.wechatLoginButton.setOnClickListener(null);
            this.wechatLoginButton = null;
        }
    }
}
