/*
 * Connects SettingActivity's views to its fields and its click handler. The constructor finds each
 * required view in the source view and stores toolbar, btnLogout, tvCash and tv_versionname on the
 * target. It gives twelve clickable views a DebouncingOnClickListener that forwards to
 * viewOnclick. Each clickable view is also kept in a field here so that unbind can detach its
 * listener. unbind clears the target fields and listeners and may run only once; a second call
 * throws.
 */
package com.velvotra.ztyyjx.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private SettingActivity target;

    /**
     * These view references are kept only so that unbind can remove each click listener.
     */
    private View viewAboutUs;
    private View viewAddressManager;
    private View viewChangeUser;
    private View viewClearCache;
    private View viewEditPersonal;
    private View viewLogout;
    private View viewRecommendedToFriends;
    private View viewScoreToUs;
    private View viewSetPassword;
    private View viewUpdate;
    private View viewUserBind;
    private View viewSwitchMessage;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The one-argument form binds against the activity window's decor view, so the layout must
        // already be set as content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view has the wrong type, the lookup throws, and the given
        // description names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // btn_logout is both a field and a click target, so it is looked up once, then cast for
        // the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'viewOnclick'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        viewLogout = view;
        // The debouncing listener ignores a click that arrives before the previous click's reset
        // has run, so a quick double tap calls viewOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tv_versionname = Utils.findRequiredViewAsType(source, R.id.tv_versionname, "field 'tv_versionname'", TextView.class);
        // Views bound only for clicks are not stored on the target. Only this class keeps a
        // reference to them.
        view = Utils.findRequiredView(source, R.id.btn_edit_personal, "method 'viewOnclick'");
        viewEditPersonal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_password, "method 'viewOnclick'");
        viewSetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_bind, "method 'viewOnclick'");
        viewUserBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_address_manager, "method 'viewOnclick'");
        viewAddressManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        // switch_message clicks also go to viewOnclick, like every other view here.
        view = Utils.findRequiredView(source, R.id.switch_message, "method 'viewOnclick'");
        viewSwitchMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_about_us, "method 'viewOnclick'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'viewOnclick'");
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_recommended_to_friends, "method 'viewOnclick'");
        viewRecommendedToFriends = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_score_to_us, "method 'viewOnclick'");
        viewScoreToUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_user, "method 'viewOnclick'");
        viewChangeUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_update, "method 'viewOnclick'");
        viewUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws here instead of failing later on the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the state is already marked as unbound before the fields
        // are released.
        this.target = null;

        target.toolbar = null;
        target.btnLogout = null;
        target.tvCash = null;
        target.tv_versionname = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // into the old activity.
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewEditPersonal.setOnClickListener(null);
        viewEditPersonal = null;
        viewSetPassword.setOnClickListener(null);
        viewSetPassword = null;
        viewUserBind.setOnClickListener(null);
        viewUserBind = null;
        viewAddressManager.setOnClickListener(null);
        viewAddressManager = null;
        viewSwitchMessage.setOnClickListener(null);
        viewSwitchMessage = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewRecommendedToFriends.setOnClickListener(null);
        viewRecommendedToFriends = null;
        viewScoreToUs.setOnClickListener(null);
        viewScoreToUs = null;
        viewChangeUser.setOnClickListener(null);
        viewChangeUser = null;
        viewUpdate.setOnClickListener(null);
        viewUpdate = null;
    }
}
