package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

/**
 * Binds FoodRuleActivity's views and wires its click and check handlers; unbind detaches them.
 */
public class FoodRuleActivity_ViewBinding implements Unbinder {
  private FoodRuleActivity target;

  private View startTimeView;
  private View endTimeView;
  private View advanceView;
  private View advanceTimeView;
  private View cancelView;
  private View cancelTimeView;
  private View minusView;
  private View plusView;
  private View saveView;

  @UiThread
  public FoodRuleActivity_ViewBinding(FoodRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodRuleActivity_ViewBinding(final FoodRuleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'timeOnclick'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    startTimeView = view;
    view.setOnClickListener(new TimeClickListener(this, target));
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'timeOnclick'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    endTimeView = view;
    view.setOnClickListener(new TimeAltClickListener(this, target));
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkbox_tq_yd, "field 'checkboxAdvance' and method 'advanceCheckClick'");
    target.checkboxAdvance = Utils.castView(view, R.id.checkbox_tq_yd, "field 'checkboxAdvance'", CheckBox.class);
    advanceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AdvanceCheckChangeListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_store_rule_tq_yd_time_rl, "field 'rlAdvanceTime' and method 'optionSelect'");
    target.rlAdvanceTime = Utils.castView(view, R.id.user_store_rule_tq_yd_time_rl, "field 'rlAdvanceTime'", RelativeLayout.class);
    advanceTimeView = view;
    view.setOnClickListener(new OptionSelectClickListener(this, target));
    target.tvAddvanceBookTime = Utils.findRequiredViewAsType(source, R.id.user_store_rule_tq_yd_time_edit, "field 'tvAddvanceBookTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkbox_tq_qx, "field 'checkboxCancel' and method 'cancelCheckClick'");
    target.checkboxCancel = Utils.castView(view, R.id.checkbox_tq_qx, "field 'checkboxCancel'", CheckBox.class);
    cancelView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CancelCheckChangeListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_store_rule_tq_qx_time_rl, "field 'rlCancelTime' and method 'optionSelect'");
    target.rlCancelTime = Utils.castView(view, R.id.user_store_rule_tq_qx_time_rl, "field 'rlCancelTime'", RelativeLayout.class);
    cancelTimeView = view;
    view.setOnClickListener(new OptionSelectAltClickListener(this, target));
    target.tvCanCancelTimel = Utils.findRequiredViewAsType(source, R.id.user_store_rule_tq_qx_time_edit, "field 'tvCanCancelTimel'", TextView.class);
    target.radioInvoiceYes = Utils.findRequiredViewAsType(source, R.id.radio_invoice_yes, "field 'radioInvoiceYes'", RadioButton.class);
    target.radioInvoiceNo = Utils.findRequiredViewAsType(source, R.id.radio_invoice_no, "field 'radioInvoiceNo'", RadioButton.class);
    target.radioCommentYes = Utils.findRequiredViewAsType(source, R.id.radio_comment_yes, "field 'radioCommentYes'", RadioButton.class);
    target.radioCommentNo = Utils.findRequiredViewAsType(source, R.id.radio_comment_no, "field 'radioCommentNo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_minues, "method 'percentClick'");
    minusView = view;
    view.setOnClickListener(new FoodRulePercentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_plus, "method 'percentClick'");
    plusView = view;
    view.setOnClickListener(new FoodRulePercentPlusClickListener(this, target));
    target.edtPercent = Utils.findRequiredViewAsType(source, R.id.edt_percent, "field 'edtPercent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new RuleSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlStartTime = null;
    target.startTime = null;
    target.rlEndTime = null;
    target.endTime = null;
    target.checkboxAdvance = null;
    target.rlAdvanceTime = null;
    target.tvAddvanceBookTime = null;
    target.checkboxCancel = null;
    target.rlCancelTime = null;
    target.tvCanCancelTimel = null;
    target.radioInvoiceYes = null;
    target.radioInvoiceNo = null;
    target.radioCommentYes = null;
    target.radioCommentNo = null;
    target.edtPercent = null;
    target.tvSave = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    ((CompoundButton) advanceView).setOnCheckedChangeListener(null);
    advanceView = null;
    advanceTimeView.setOnClickListener(null);
    advanceTimeView = null;
    ((CompoundButton) cancelView).setOnCheckedChangeListener(null);
    cancelView = null;
    cancelTimeView.setOnClickListener(null);
    cancelTimeView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
