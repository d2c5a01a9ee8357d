/*
 * Binds every view field of RuleLineActivity by id using ButterKnife's Utils helpers, and nulls
 * those fields again in unbind. No click listeners are attached here, because RuleLineActivity
 * sets its own in bindClickListeners. Every lookup is required: a missing id or a view of the
 * wrong type throws during binding, and the message names the failing field. Calling unbind a
 * second time throws.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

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

public class RuleLineActivity_ViewBinding implements Unbinder {

    private RuleLineActivity target;

    @UiThread
    public RuleLineActivity_ViewBinding(RuleLineActivity target) {
        // Uses the window's decor view as the lookup root, so the toolbar and form views are all
        // found in the one activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RuleLineActivity_ViewBinding(RuleLineActivity target, View source) {
        // target is kept so that unbind can later null the same fields.
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
        target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
        target.btnMinues = Utils.findRequiredViewAsType(source, R.id.btn_minues, "field 'btnMinues'", ImageView.class);
        target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", ImageView.class);
        target.edtPercent = Utils.findRequiredViewAsType(source, R.id.edt_percent, "field 'edtPercent'", EditText.class);
        target.radioInvoiceYes = Utils.findRequiredViewAsType(source, R.id.radio_invoice_yes, "field 'radioInvoiceYes'", RadioButton.class);
        target.radioInvoiceNo = Utils.findRequiredViewAsType(source, R.id.radio_invoice_no, "field 'radioInvoiceNo'", RadioButton.class);
        target.radioCommentYes = Utils.findRequiredViewAsType(source, R.id.radio_comment_yes, "field 'radioCommentYes'", RadioButton.class);
        target.radioCommentNo = Utils.findRequiredViewAsType(source, R.id.radio_comment_no, "field 'radioCommentNo'", RadioButton.class);
        // The accidents ids fill the radioAccents fields, and RuleLineActivity turns those into
        // insuranceFlag when it collects the form.
        target.radioAccentsYes = Utils.findRequiredViewAsType(source, R.id.radio_accidents_yes, "field 'radioAccentsYes'", RadioButton.class);
        target.radioAccentsNo = Utils.findRequiredViewAsType(source, R.id.radio_accidents_no, "field 'radioAccentsNo'", RadioButton.class);
        target.radioCancelYes = Utils.findRequiredViewAsType(source, R.id.radio_cancel_yes, "field 'radioCancelYes'", RadioButton.class);
        target.radioCancelNo = Utils.findRequiredViewAsType(source, R.id.radio_cancel_no, "field 'radioCancelNo'", RadioButton.class);
        // edtSingleInput's trimmed text becomes singlePrice when the form is collected.
        target.edtSingleInput = Utils.findRequiredViewAsType(source, R.id.edt_single_input, "field 'edtSingleInput'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RuleLineActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated call fails fast instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any code that reads these fields sees null.
        target.toolbar = null;
        target.rootView = null;
        target.add = null;
        target.addText = null;
        target.btnMinues = null;
        target.btnPlus = null;
        target.edtPercent = null;
        target.radioInvoiceYes = null;
        target.radioInvoiceNo = null;
        target.radioCommentYes = null;
        target.radioCommentNo = null;
        target.radioAccentsYes = null;
        target.radioAccentsNo = null;
        target.radioCancelYes = null;
        target.radioCancelNo = null;
        target.edtSingleInput = null;
    }
}
