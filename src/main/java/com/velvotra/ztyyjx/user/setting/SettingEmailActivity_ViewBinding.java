/*
 * Binds the toolbar and edtEmail fields of SettingEmailActivity from the source view and sets them
 * back to null in unbind, with no click listeners. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.velvotra.ztyyjx.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class SettingEmailActivity_ViewBinding implements Unbinder {
    private SettingEmailActivity target;

    @UiThread
    public SettingEmailActivity_ViewBinding(SettingEmailActivity target) {
        // Binds against the activity window's decor view, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingEmailActivity_ViewBinding(SettingEmailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", ClearEditTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingEmailActivity target = this.target;
        // A second unbind throws because target was already cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.edtEmail = null;
    }
}
