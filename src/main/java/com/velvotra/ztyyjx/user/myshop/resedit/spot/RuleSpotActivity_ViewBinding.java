/*
 * Butter Knife view binding for RuleSpotActivity. It looks up each annotated view in a root view
 * and assigns it to the matching activity field, and unbind sets them back to null.
 * findRequiredViewAsType fails if an id is missing or has another view type, naming the field in
 * its message. So every @BindView field, its id here and its line in unbind must stay in step.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class RuleSpotActivity_ViewBinding implements Unbinder {
    private RuleSpotActivity target;

    @UiThread
    public RuleSpotActivity_ViewBinding(RuleSpotActivity target) {
        // Uses the window's decor view as the search root, so it only finds views after the
        // activity has set its content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RuleSpotActivity_ViewBinding(RuleSpotActivity target, View source) {
        this.target = target;

        // Each lookup uses the same id as the field's @BindView annotation. Adding a bound field
        // needs a line here and a matching null assignment in unbind.
        target.toolbar =
                Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'",
                RelativeLayout.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
        target.addText =
                Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
        target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.btnMinues = Utils.findRequiredViewAsType(source, R.id.btn_minues, "field 'btnMinues'", ImageView.class);
        target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", ImageView.class);
        target.edtPercent = Utils.findRequiredViewAsType(source, R.id.edt_percent, "field 'edtPercent'", EditText.class);
        target.radioCommentYes = Utils.findRequiredViewAsType(source, R.id.radio_comment_yes, "field 'radioCommentYes'", RadioButton.class);
        target.radioCommentNo = Utils.findRequiredViewAsType(source, R.id.radio_comment_no, "field 'radioCommentNo'", RadioButton.class);
        target.radioInvoiceYes = Utils.findRequiredViewAsType(source, R.id.radio_invoice_yes, "field 'radioInvoiceYes'", RadioButton.class);
        target.radioInvoiceNo = Utils.findRequiredViewAsType(source, R.id.radio_invoice_no, "field 'radioInvoiceNo'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RuleSpotActivity target = this.target;
        // The target is nulled before the fields, so a second unbind finds null and throws instead
        // of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view lets the activity stop holding the view hierarchy after unbinding.
        target.toolbar = null;
        target.rootView = null;
        target.add = null;
        target.addText = null;
        target.rlStartTime = null;
        target.startTime = null;
        target.rlEndTime = null;
        target.endTime = null;
        target.btnMinues = null;
        target.btnPlus = null;
        target.edtPercent = null;
        target.radioCommentYes = null;
        target.radioCommentNo = null;
        target.radioInvoiceYes = null;
        target.radioInvoiceNo = null;
    }
}
