/*
 * Binds UserPasswordSettingActivity to its layout. The toolbar and both password fields are looked
 * up by id into the activity, and the submit button gets a debounced listener that calls
 * completeOnclick. unbind reverses both steps, clearing the fields and removing the listener.
 */
package com.velvotra.ztlib.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class UserPasswordSettingActivity_ViewBinding implements Unbinder {
    private UserPasswordSettingActivity target;

    private View btnSubmitView;

    @UiThread
    public UserPasswordSettingActivity_ViewBinding(UserPasswordSettingActivity target) {
        // Uses the window's decor view as the search root, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPasswordSettingActivity_ViewBinding(final UserPasswordSettingActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edtPsw = Utils.findRequiredViewAsType(source, R.id.edt_password_input, "field 'edtPsw'", EditText.class);
        target.edtSurePsw = Utils.findRequiredViewAsType(source, R.id.edt_sure_password_input, "field 'edtSurePsw'", EditText.class);
        // The submit button has no field; the view is kept here only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'completeOnclick'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.completeOnclick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPasswordSettingActivity target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.edtPsw = null;
        target.edtSurePsw = null;

        // The listener holds target; removing it stops the button from keeping the activity
        // reachable.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
