/*
 * Binds SpecialtyRuleActivity's views and click handlers with ButterKnife. The constructor finds
 * each required view by id, casts it into the activity's field, and hooks the save, minus and plus
 * views to listener objects. unbind reverses all of this. Each clickable view is kept in a field
 * so that unbind can clear its listener.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class SpecialtyRuleActivity_ViewBinding implements Unbinder {
    private SpecialtyRuleActivity target;

    private View viewSave;
    private View viewMinus;
    private View viewPlus;

    @UiThread
    public SpecialtyRuleActivity_ViewBinding(SpecialtyRuleActivity target) {
        // With no source view given, the activity's window decor view becomes the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialtyRuleActivity_ViewBinding(final SpecialtyRuleActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The save view is both a field and the saveClick trigger. It is found once, then cast
        // into tvSave and kept in viewSave.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new RuleSaveClickListener(this, target));
        target.edtPercent = Utils.findRequiredViewAsType(source, R.id.edt_percent, "field 'edtPercent'", EditText.class);
        target.radioCommentYes = Utils.findRequiredViewAsType(source, R.id.radio_comment_yes, "field 'radioCommentYes'", RadioButton.class);
        target.radioCommentNo = Utils.findRequiredViewAsType(source, R.id.radio_comment_no, "field 'radioCommentNo'", RadioButton.class);
        target.radioInvoiceYes = Utils.findRequiredViewAsType(source, R.id.radio_invoice_yes, "field 'radioInvoiceYes'", RadioButton.class);
        target.radioInvoiceNo = Utils.findRequiredViewAsType(source, R.id.radio_invoice_no, "field 'radioInvoiceNo'", RadioButton.class);
        target.tvShipTitle = Utils.findRequiredViewAsType(source, R.id.tv_ship_title, "field 'tvShipTitle'", TextView.class);
        target.edtShipPrice = Utils.findRequiredViewAsType(source, R.id.edt_shipPrice, "field 'edtShipPrice'", EditText.class);
        target.shipLayout = Utils.findRequiredView(source, R.id.ll_ship_layout, "field 'shipLayout'");
        // Minus and plus each get their own listener object, and changePercent, named in the
        // lookup description, switches on the view id.
        view = Utils.findRequiredView(source, R.id.btn_minues, "method 'changePercent'");
        viewMinus = view;
        view.setOnClickListener(new RulePercentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_plus, "method 'changePercent'");
        viewPlus = view;
        view.setOnClickListener(new RulePercentSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialtyRuleActivity target = this.target;
        // A second unbind call fails with IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvSave = null;
        target.edtPercent = null;
        target.radioCommentYes = null;
        target.radioCommentNo = null;
        target.radioInvoiceYes = null;
        target.radioInvoiceNo = null;
        target.tvShipTitle = null;
        target.edtShipPrice = null;
        target.shipLayout = null;

        // Removing the listeners drops the views' references to listener objects that were built
        // with this binding and the activity.
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewMinus.setOnClickListener(null);
        viewMinus = null;
        viewPlus.setOnClickListener(null);
        viewPlus = null;
    }
}
