/*
 * Butter Knife binding for RuleHotelActivity: the constructor looks up each bound id in a source
 * view and stores the view in the matching activity field, and unbind sets the same fields back to
 * null. The one-argument constructor searches the window's decor view, so the activity's content
 * view must already be set when it runs. findRequiredViewAsType throws with a message naming the
 * field when an id is absent or the view has another type; the quoted field names serve only those
 * messages.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class RuleHotelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it and uses null to detect a second
   * call.
   */
  private RuleHotelActivity target;

  @UiThread
  public RuleHotelActivity_ViewBinding(RuleHotelActivity target) {
    // The decor view contains the whole window, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleHotelActivity_ViewBinding(RuleHotelActivity target, View source) {
    // Only views under source are searched, so every id below must lie inside source's hierarchy.
    this.target = target;

    // Each id and class must agree with the field's @BindView annotation and declared type; e.g.
    // toolbar is the support Toolbar, so a framework Toolbar in the layout would fail the type
    // check here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
    target.radioAppointmentGroup = Utils.findRequiredViewAsType(source, R.id.radio_appointment_group, "field 'radioAppointmentGroup'", RadioGroup.class);
    target.radioAppointmentYes = Utils.findRequiredViewAsType(source, R.id.radio_appointment_yes, "field 'radioAppointmentYes'", RadioButton.class);
    target.radioAppointmentNo = Utils.findRequiredViewAsType(source, R.id.radio_appointment_no, "field 'radioAppointmentNo'", RadioButton.class);
    target.radioCancelGroup = Utils.findRequiredViewAsType(source, R.id.radio_cancel_group, "field 'radioCancelGroup'", RadioGroup.class);
    target.radioCancelYes = Utils.findRequiredViewAsType(source, R.id.radio_cancel_yes, "field 'radioCancelYes'", RadioButton.class);
    target.radioCancelNo = Utils.findRequiredViewAsType(source, R.id.radio_cancel_no, "field 'radioCancelNo'", RadioButton.class);
    target.radioInvoiceGroup = Utils.findRequiredViewAsType(source, R.id.radio_invoice_group, "field 'radioInvoiceGroup'", RadioGroup.class);
    target.radioInvoiceYes = Utils.findRequiredViewAsType(source, R.id.radio_invoice_yes, "field 'radioInvoiceYes'", RadioButton.class);
    target.radioInvoiceNo = Utils.findRequiredViewAsType(source, R.id.radio_invoice_no, "field 'radioInvoiceNo'", RadioButton.class);
    target.radioCommentGroup = Utils.findRequiredViewAsType(source, R.id.radio_comment_group, "field 'radioCommentGroup'", RadioGroup.class);
    target.radioCommentYes = Utils.findRequiredViewAsType(source, R.id.radio_comment_yes, "field 'radioCommentYes'", RadioButton.class);
    target.radioCommentNo = Utils.findRequiredViewAsType(source, R.id.radio_comment_no, "field 'radioCommentNo'", RadioButton.class);
    target.userStoreRuleTqYdTimeRl = Utils.findRequiredViewAsType(source, R.id.user_store_rule_tq_yd_time_rl, "field 'userStoreRuleTqYdTimeRl'", RelativeLayout.class);
    target.userStoreRuleTqYdTimeEdit = Utils.findRequiredViewAsType(source, R.id.user_store_rule_tq_yd_time_edit, "field 'userStoreRuleTqYdTimeEdit'", TextView.class);
    target.userStoreRuleTqQxTimeRl = Utils.findRequiredViewAsType(source, R.id.user_store_rule_tq_qx_time_rl, "field 'userStoreRuleTqQxTimeRl'", RelativeLayout.class);
    target.userStoreRuleTqQxTimeEdit = Utils.findRequiredViewAsType(source, R.id.user_store_rule_tq_qx_time_edit, "field 'userStoreRuleTqQxTimeEdit'", TextView.class);
    target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    // start_time and end_time bind as EditText, the type whose text collectRuleData reads, while
    // the two advance-time texts bind as TextView.
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", EditText.class);
    target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", EditText.class);
    target.btnMinues = Utils.findRequiredViewAsType(source, R.id.btn_minues, "field 'btnMinues'", ImageView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", ImageView.class);
    target.edtPercent = Utils.findRequiredViewAsType(source, R.id.edt_percent, "field 'edtPercent'", EditText.class);
    target.userStoreRulePayTypeEdit = Utils.findRequiredViewAsType(source, R.id.user_store_rule_pay_type_edit, "field 'userStoreRulePayTypeEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be cleared at once while the local still reaches
    // the views.
    RuleHotelActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so after unbind the activity no longer holds its views and any
    // code touching one of them meets null.
    target.toolbar = null;
    target.rootView = null;
    target.add = null;
    target.addText = null;
    target.radioAppointmentGroup = null;
    target.radioAppointmentYes = null;
    target.radioAppointmentNo = null;
    target.radioCancelGroup = null;
    target.radioCancelYes = null;
    target.radioCancelNo = null;
    target.radioInvoiceGroup = null;
    target.radioInvoiceYes = null;
    target.radioInvoiceNo = null;
    target.radioCommentGroup = null;
    target.radioCommentYes = null;
    target.radioCommentNo = null;
    target.userStoreRuleTqYdTimeRl = null;
    target.userStoreRuleTqYdTimeEdit = null;
    target.userStoreRuleTqQxTimeRl = null;
    target.userStoreRuleTqQxTimeEdit = null;
    target.rlStartTime = null;
    target.startTime = null;
    target.rlEndTime = null;
    target.endTime = null;
    target.btnMinues = null;
    target.btnPlus = null;
    target.edtPercent = null;
    target.userStoreRulePayTypeEdit = null;
  }
}
