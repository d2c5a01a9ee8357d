/*
 * Binds six views of SettingNickNameActivity (toolbar, edtSlogan, tvNumber, sloganLayout,
 * nickLayout, nickInput) onto its fields. It also forwards btn_save clicks to saveClick through a
 * DebouncingOnClickListener. unbind sets those fields to null, detaches the save listener, and
 * throws if called a second time.
 */
package com.velvotra.ztyyjx.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class SettingNickNameActivity_ViewBinding implements Unbinder {
    private SettingNickNameActivity target;

    /**
     * Kept only so that unbind can remove the save listener.
     */
    private View viewSave;

    @UiThread
    public SettingNickNameActivity_ViewBinding(SettingNickNameActivity target) {
        // Binds against the activity window's decor view, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingNickNameActivity_ViewBinding(final SettingNickNameActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edtSlogan = Utils.findRequiredViewAsType(source, R.id.edt_slogan, "field 'edtSlogan'", ClearEditTextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.sloganLayout = Utils.findRequiredViewAsType(source, R.id.rl_slogan_layout, "field 'sloganLayout'", RelativeLayout.class);
        target.nickLayout = Utils.findRequiredViewAsType(source, R.id.ll_nick_layout, "field 'nickLayout'", LinearLayout.class);
        target.nickInput = Utils.findRequiredViewAsType(source, R.id.edt_nick_input, "field 'nickInput'", ClearEditTextView.class);
        // btn_save has no field on the target. The view is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveClick'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is ignored because saveClick takes no argument.
                target.saveClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingNickNameActivity target = this.target;
        // A second unbind throws because target was already cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.edtSlogan = null;
        target.tvNumber = null;
        target.sloganLayout = null;
        target.nickLayout = null;
        target.nickInput = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
