/*
 * The two-argument constructor looks up each required view under source, checks its type, and
 * stores it in the activity's package-visible fields; it then attaches
 * ConfirmOrderNowClickListener to the order button. The one-argument form searches the activity's
 * decor view. unbind clears all nine fields and the button listener, and throws if it runs twice.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

/**
 * Binds the order form views and connects the order button to orderNow through a debounced
 * listener.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the bindings as cleared.
     */
    private ConfirmOrderActivity target;
    private View orderView;

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // The activity's content view must already be set, because lookup starts from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
        this.target = target;
        // A missing id or a wrong view type fails at once, and the error message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'rvFood'", RecyclerView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvDesk = Utils.findRequiredViewAsType(source, R.id.tv_desk, "field 'tvDesk'", TextView.class);
        target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edtContact'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtPersonNum = Utils.findRequiredViewAsType(source, R.id.edt_person_num, "field 'edtPersonNum'", EditText.class);
        target.tvDiningTime = Utils.findRequiredViewAsType(source, R.id.tv_dining_time, "field 'tvDiningTime'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        // Kept only so unbind can remove the listener again.
        orderView = Utils.findRequiredView(source, R.id.btn_order, "method 'orderNow'");
        // The listener gets both the binding and the target.
        orderView.setOnClickListener(new ConfirmOrderNowClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // Guards against a second unbind, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.rvFood = null;
        target.tvAmount = null;
        target.tvDesk = null;
        target.edtContact = null;
        target.edtPhone = null;
        target.edtPersonNum = null;
        target.tvDiningTime = null;
        target.edtRemark = null;
        // Removing the listener drops its references to the binding and the activity.
        orderView.setOnClickListener(null);
        orderView = null;
    }
}
