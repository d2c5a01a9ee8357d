/*
 * Assigns every view field OrderDetailActivity uses from its layout and wires the phone view's
 * click to the activity, then undoes both in unbind. The constructor that takes only the activity
 * searches the activity's whole window. Unbind sets each field to null and detaches the phone
 * listener, so the activity must not touch these views after it runs. A field added to the
 * activity needs a lookup here and a matching null in unbind.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    /**
     * Kept only so unbind can remove its click listener; it is not one of the activity's fields.
     */
    private View viewPhone;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Temporary holder for the one view that gets a listener instead of a field.
        View view;
        // Every lookup throws if the id is absent or of another type, so the layout must contain
        // all of these ids; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewLogistics = Utils.findRequiredViewAsType(source, R.id.recyclerView_logistics, "field 'recyclerViewLogistics'", RecyclerView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
        // Each upper-info row is bound as its RelativeLayout container and the TextView inside it,
        // so the activity can hide a whole row or set its text.
        target.rlUpInfoLr = Utils.findRequiredViewAsType(source, R.id.rl_up_info_lr, "field 'rlUpInfoLr'", RelativeLayout.class);
        target.upInfoLr1 = Utils.findRequiredViewAsType(source, R.id.up_info_lr_1, "field 'upInfoLr1'", TextView.class);
        target.upInfoLr2 = Utils.findRequiredViewAsType(source, R.id.up_info_lr_2, "field 'upInfoLr2'", TextView.class);
        target.rlUpInfo1 = Utils.findRequiredViewAsType(source, R.id.rl_up_info_1, "field 'rlUpInfo1'", RelativeLayout.class);
        target.upInfo1 = Utils.findRequiredViewAsType(source, R.id.up_info_1, "field 'upInfo1'", TextView.class);
        target.rlUpInfo2 = Utils.findRequiredViewAsType(source, R.id.rl_up_info_2, "field 'rlUpInfo2'", RelativeLayout.class);
        target.upInfo2 = Utils.findRequiredViewAsType(source, R.id.up_info_2, "field 'upInfo2'", TextView.class);
        target.rlUpPhoneInfo = Utils.findRequiredViewAsType(source, R.id.rl_up_phone_info, "field 'rlUpPhoneInfo'", RelativeLayout.class);
        target.upPhoneInfo = Utils.findRequiredViewAsType(source, R.id.up_phone_info, "field 'upPhoneInfo'", TextView.class);
        target.rlUpRemakInfo = Utils.findRequiredViewAsType(source, R.id.rl_up_remak_info, "field 'rlUpRemakInfo'", RelativeLayout.class);
        target.upRemakInfo = Utils.findRequiredViewAsType(source, R.id.up_remak_info, "field 'upRemakInfo'", TextView.class);
        // Seven down-info text views bound one by one; the numbers in the ids and field names line
        // up.
        target.downInfo1 = Utils.findRequiredViewAsType(source, R.id.down_info_1, "field 'downInfo1'", TextView.class);
        target.downInfo2 = Utils.findRequiredViewAsType(source, R.id.down_info_2, "field 'downInfo2'", TextView.class);
        target.downInfo3 = Utils.findRequiredViewAsType(source, R.id.down_info_3, "field 'downInfo3'", TextView.class);
        target.downInfo4 = Utils.findRequiredViewAsType(source, R.id.down_info_4, "field 'downInfo4'", TextView.class);
        target.downInfo5 = Utils.findRequiredViewAsType(source, R.id.down_info_5, "field 'downInfo5'", TextView.class);
        target.downInfo6 = Utils.findRequiredViewAsType(source, R.id.down_info_6, "field 'downInfo6'", TextView.class);
        target.downInfo7 = Utils.findRequiredViewAsType(source, R.id.down_info_7, "field 'downInfo7'", TextView.class);
        // The cancel, take, delivery and verification views are bound as TextViews; their click
        // handling is not set here.
        target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
        target.takeOrder = Utils.findRequiredViewAsType(source, R.id.take_order, "field 'takeOrder'", TextView.class);
        target.delivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'delivery'", TextView.class);
        target.orderCancelAfterVerification = Utils.findRequiredViewAsType(source, R.id.order_cancel_after_verification, "field 'orderCancelAfterVerification'", TextView.class);
        // The shipping row container and the text view for the shipping price.
        target.rlShip = Utils.findRequiredViewAsType(source, R.id.rl_ship, "field 'rlShip'", RelativeLayout.class);
        target.tvShipPrice = Utils.findRequiredViewAsType(source, R.id.tv_ship_price, "field 'tvShipPrice'", TextView.class);
        // Bound as a plain View with no type check, so any view type with this id is accepted.
        target.bottomLayout = Utils.findRequiredView(source, R.id.ll_bottom_layout, "field 'bottomLayout'");
        // Three more lists and the custom-image container; rvTravelList and travelLayout belong to
        // the travel section bound below.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.llCustomImags = Utils.findRequiredViewAsType(source, R.id.ll_custom_imgs, "field 'llCustomImags'", LinearLayout.class);
        target.rvTravelList = Utils.findRequiredViewAsType(source, R.id.rv_travel_peopleList, "field 'rvTravelList'", RecyclerView.class);
        target.travelLayout = Utils.findRequiredViewAsType(source, R.id.ll_travel_layout, "field 'travelLayout'", LinearLayout.class);
        // Contact, travel date and urgency fields, all TextViews, filled by the activity.
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        target.tvTravelDate = Utils.findRequiredViewAsType(source, R.id.tv_travel_date, "field 'tvTravelDate'", TextView.class);
        target.tvUrgencyContact = Utils.findRequiredViewAsType(source, R.id.tv_urgency_contact, "field 'tvUrgencyContact'", TextView.class);
        target.tvUrgencyPhone = Utils.findRequiredViewAsType(source, R.id.tv_urgency_phone, "field 'tvUrgencyPhone'", TextView.class);
        target.tvUrgencyRemark = Utils.findRequiredViewAsType(source, R.id.tv_urgency_remark, "field 'tvUrgencyRemark'", TextView.class);
        // The quoted text names the handler method 'onClick' so the error for a missing view says
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.phone, "method 'onClick'");
        // Saved so unbind can detach the listener set on the next line.
        viewPhone = view;
        // The listener gets this binding and the activity; when the phone view is clicked it is
        // the path to the activity's handler.
        view.setOnClickListener(new OrderDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Calling unbind twice throws here, since target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the order they were bound; any field left out here keeps its view
        // after unbind.
        target.toolbar = null;
        target.recyclerView = null;
        target.recyclerViewLogistics = null;
        target.totalPrice = null;
        target.rlUpInfoLr = null;
        target.upInfoLr1 = null;
        target.upInfoLr2 = null;
        target.rlUpInfo1 = null;
        target.upInfo1 = null;
        target.rlUpInfo2 = null;
        target.upInfo2 = null;
        target.rlUpPhoneInfo = null;
        target.upPhoneInfo = null;
        target.rlUpRemakInfo = null;
        target.upRemakInfo = null;
        target.downInfo1 = null;
        target.downInfo2 = null;
        target.downInfo3 = null;
        target.downInfo4 = null;
        target.downInfo5 = null;
        target.downInfo6 = null;
        target.downInfo7 = null;
        target.cancelOrder = null;
        target.takeOrder = null;
        target.delivery = null;
        target.orderCancelAfterVerification = null;
        target.rlShip = null;
        target.tvShipPrice = null;
        target.bottomLayout = null;
        target.rvContent = null;
        target.llCustomImags = null;
        target.rvTravelList = null;
        target.travelLayout = null;
        target.tvContact = null;
        target.tvContactPhone = null;
        target.tvTravelDate = null;
        target.tvUrgencyContact = null;
        target.tvUrgencyPhone = null;
        target.tvUrgencyRemark = null;

        // Detaches the phone listener before dropping the reference, so the view no longer calls
        // into the activity.
        viewPhone.setOnClickListener(null);
        viewPhone = null;
    }
}
