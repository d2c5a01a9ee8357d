/*
 * Binds the rule screen's views to its fields by id, wires the save, minus and plus buttons to
 * their listeners, and unbind reverses all of it. Each Utils lookup fails at once if a required
 * view is missing or has the wrong type. A layout that lacks any of these ids therefore stops the
 * screen as soon as binding runs. The three clickable views are kept in fields only so that unbind
 * can detach their listeners.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ArtProductionRuleActivity_ViewBinding implements Unbinder {
  private ArtProductionRuleActivity target;

  private View saveView;

  /**
   * Minus and plus each keep their own view and listener class, although both are described as
   * calling changePercent. changePercent tells them apart by view id.
   */
  private View minusView;

  private View plusView;

  @UiThread
  public ArtProductionRuleActivity_ViewBinding(ArtProductionRuleActivity target) {
    // Searches the activity's whole decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtProductionRuleActivity_ViewBinding(final ArtProductionRuleActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new RuleSaveClickListener(this, target));
    target.edtPercent = Utils.findRequiredViewAsType(source, R.id.edt_percent, "field 'edtPercent'", EditText.class);
    target.checkVisiable = Utils.findRequiredViewAsType(source, R.id.check_visiable, "field 'checkVisiable'", CheckBox.class);
    target.checkCustom = Utils.findRequiredViewAsType(source, R.id.check_customization, "field 'checkCustom'", CheckBox.class);
    target.radioInvoiceYes = Utils.findRequiredViewAsType(source, R.id.radio_invoice_yes, "field 'radioInvoiceYes'", RadioButton.class);
    target.radioInvoiceNo = Utils.findRequiredViewAsType(source, R.id.radio_invoice_no, "field 'radioInvoiceNo'", RadioButton.class);
    target.radioCommentYes = Utils.findRequiredViewAsType(source, R.id.radio_comment_yes, "field 'radioCommentYes'", RadioButton.class);
    target.radioCommentNo = Utils.findRequiredViewAsType(source, R.id.radio_comment_no, "field 'radioCommentNo'", RadioButton.class);
    target.radioCustomYes = Utils.findRequiredViewAsType(source, R.id.radio_custom_yes, "field 'radioCustomYes'", RadioButton.class);
    target.radioCustomNo = Utils.findRequiredViewAsType(source, R.id.radio_custom_no, "field 'radioCustomNo'", RadioButton.class);
    // This id must match both the activity's @OnClick list and the layout; if they differ, this
    // lookup throws.
    view = Utils.findRequiredView(source, R.id.btn_minues, "method 'changePercent'");
    minusView = view;
    view.setOnClickListener(new RulePercentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_plus, "method 'changePercent'");
    plusView = view;
    view.setOnClickListener(new RulePercentClickListenerSecond(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtProductionRuleActivity target = this.target;
    // Target is cleared before the fields, so a second unbind throws rather than running against a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSave = null;
    target.edtPercent = null;
    target.checkVisiable = null;
    target.checkCustom = null;
    target.radioInvoiceYes = null;
    target.radioInvoiceNo = null;
    target.radioCommentYes = null;
    target.radioCommentNo = null;
    target.radioCustomYes = null;
    target.radioCustomNo = null;

    // All three listeners are removed so the views stop referring to listeners that were built
    // with the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
