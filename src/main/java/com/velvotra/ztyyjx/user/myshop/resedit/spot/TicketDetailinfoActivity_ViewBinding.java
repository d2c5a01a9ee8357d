/*
 * Binds the views for TicketDetailinfoActivity in ButterKnife's usual way. The constructor looks
 * up each @BindView id in a source view and stores it in the matching activity field. unbind later
 * sets those fields to null again. Every lookup is required, so a layout that lacks one of these
 * ids, or holds a view of the wrong type, fails at bind time with an error that names the field. A
 * binding can be cleared only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class TicketDetailinfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private TicketDetailinfoActivity target;

    @UiThread
    public TicketDetailinfoActivity_ViewBinding(TicketDetailinfoActivity target) {
        // With no source given, the search runs over the window's decor view, which covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketDetailinfoActivity_ViewBinding(TicketDetailinfoActivity target, View source) {
        this.target = target;

        // Each lookup casts to the stated widget class. The quoted field name appears only in the
        // error raised when the view is missing or has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rightBtn1 = Utils.findRequiredViewAsType(source, R.id.right_btn1, "field 'rightBtn1'", ImageButton.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
        target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
        target.userStoreReseditSpotTicketNameEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_spot_ticket_name_edit, "field 'userStoreReseditSpotTicketNameEdit'", EditText.class);
        target.userStoreSpotTicketStoreIconAdd = Utils.findRequiredViewAsType(source, R.id.user_store_spot_ticket_store_icon_add, "field 'userStoreSpotTicketStoreIconAdd'", ImageView.class);
        target.checkboxTqYd = Utils.findRequiredViewAsType(source, R.id.checkbox_tq_yd, "field 'checkboxTqYd'", CheckBox.class);
        target.userStoreRuleTqYdTimeRl = Utils.findRequiredViewAsType(source, R.id.user_store_rule_tq_yd_time_rl, "field 'userStoreRuleTqYdTimeRl'", RelativeLayout.class);
        target.userStoreRuleTqYdTimeEdit = Utils.findRequiredViewAsType(source, R.id.user_store_rule_tq_yd_time_edit, "field 'userStoreRuleTqYdTimeEdit'", EditText.class);
        target.checkboxTqQx = Utils.findRequiredViewAsType(source, R.id.checkbox_tq_qx, "field 'checkboxTqQx'", CheckBox.class);
        target.userStoreRuleTqQxTimeRl = Utils.findRequiredViewAsType(source, R.id.user_store_rule_tq_qx_time_rl, "field 'userStoreRuleTqQxTimeRl'", RelativeLayout.class);
        target.userStoreRuleTqQxTimeEdit = Utils.findRequiredViewAsType(source, R.id.user_store_rule_tq_qx_time_edit, "field 'userStoreRuleTqQxTimeEdit'", EditText.class);
        target.userStoreReseditDetailinfoFysmEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_fysm_edit, "field 'userStoreReseditDetailinfoFysmEdit'", EditText.class);
        target.userStoreReseditDetailinfoQtsmEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_qtsm_edit, "field 'userStoreReseditDetailinfoQtsmEdit'", EditText.class);
        target.userStoreReseditSpotTicketNameText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_spot_ticket_name_text, "field 'userStoreReseditSpotTicketNameText'", TextView.class);
        target.userStoreSpotTicketIconText = Utils.findRequiredViewAsType(source, R.id.user_store_spot_ticket_icon_text, "field 'userStoreSpotTicketIconText'", TextView.class);
        target.userStoreReseditDetailinfoFysmText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_fysm_text, "field 'userStoreReseditDetailinfoFysmText'", TextView.class);
        target.userStoreReseditDetailinfoQtsmText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_qtsm_text, "field 'userStoreReseditDetailinfoQtsmText'", TextView.class);
        target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so a second unbind call hits
        // the exception while the views are still cleared through the copy.
        TicketDetailinfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding its views after unbinding; no
        // field may be skipped.
        target.toolbar = null;
        target.rightBtn1 = null;
        target.rootView = null;
        target.add = null;
        target.addText = null;
        target.userStoreReseditSpotTicketNameEdit = null;
        target.userStoreSpotTicketStoreIconAdd = null;
        target.checkboxTqYd = null;
        target.userStoreRuleTqYdTimeRl = null;
        target.userStoreRuleTqYdTimeEdit = null;
        target.checkboxTqQx = null;
        target.userStoreRuleTqQxTimeRl = null;
        target.userStoreRuleTqQxTimeEdit = null;
        target.userStoreReseditDetailinfoFysmEdit = null;
        target.userStoreReseditDetailinfoQtsmEdit = null;
        target.userStoreReseditSpotTicketNameText = null;
        target.userStoreSpotTicketIconText = null;
        target.userStoreReseditDetailinfoFysmText = null;
        target.userStoreReseditDetailinfoQtsmText = null;
        target.rlStartTime = null;
        target.rlEndTime = null;
        target.startTime = null;
        target.endTime = null;
    }
}
