/*
 * Connects BindPhoneActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's fields and installs debounced click listeners that call bindClick,
 * againClick and registerTipClick. unbind reverses all of this. The three clickable views are also
 * kept here so unbind can detach their listeners.
 */
package com.velvotra.ztlib.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    private View btnBindView;
    private View tvAgainView;
    private View tvAgreementView;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, with this description in the message, if the layout lacks
        // the id or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.edtUser = Utils.findRequiredViewAsType(source, R.id.edt_user_input, "field 'edtUser'", ClearEditTextView.class);
        target.edtSms = Utils.findRequiredViewAsType(source, R.id.edt_sms, "field 'edtSms'", ClearEditTextView.class);
        // The description names both a field and a method because this one view serves both.
        view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'bindClick'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
        btnBindView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by
        // the previous click has run, so a quick double tap calls bindClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClick();
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_get_again, "field 'tvAgain' and method 'againClick'");
        target.tvAgain = Utils.castView(view, R.id.tv_get_again, "field 'tvAgain'", TextView.class);
        tvAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.againClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'registerTipClick'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.registerTipClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above catches any repeat call.
        this.target = null;

        target.toolbar = null;
        target.tvName = null;
        target.edtUser = null;
        target.edtSms = null;
        target.btnBind = null;
        target.checkBox = null;
        target.tvAgain = null;
        target.tvAgreement = null;

        // The anonymous listeners hold target; removing them stops a view that outlives the
        // binding from keeping the activity reachable.
        btnBindView.setOnClickListener(null);
        btnBindView = null;
        tvAgainView.setOnClickListener(null);
        tvAgainView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
    }
}
