/*
 * Binds RoomDetailActivity's view fields to views found by id and clears them again in unbind. The
 * constructor looks up each id in the source tree. Utils.findRequiredViewAsType throws when an id
 * is missing or the view has another class, naming the field in the error. No listeners are
 * attached here; RoomDetailActivity sets its own in initView. unbind must run once, after
 * construction, because the activity reference is also the flag that shows the binding is still
 * live.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class RoomDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and a later unbind then throws.
     */
    private RoomDetailActivity activity;

    @UiThread
    public RoomDetailActivity_ViewBinding(RoomDetailActivity activity) {
        // Searches from the window's decor view, so the activity's layout must be set before this
        // runs, or the first lookup throws.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RoomDetailActivity_ViewBinding(RoomDetailActivity activity, View source) {
        this.activity = activity;
        // The activity later hands this ViewPager to StringViewPagerManager and attaches its touch
        // listener, so the binding must finish before initView runs.
        activity.vpHomeAdvs = Utils.findRequiredViewAsType(source, R.id.vp_home_advs, "field 'vpHomeAdvs'", ViewPager.class);
        activity.llCircleContainer = Utils.findRequiredViewAsType(source, R.id.ll_circle_container, "field 'llCircleContainer'", LinearLayout.class);
        // This container is what the activity shows or hides, depending on whether the room has
        // any image urls.
        activity.homeDetailHotelRoomHeadViewpager = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_head_viewpager, "field 'homeDetailHotelRoomHeadViewpager'", RelativeLayout.class);
        activity.homeDetailHotelRoomDetailLiveText = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_detail_live_text, "field 'homeDetailHotelRoomDetailLiveText'", TextView.class);
        activity.homeDetailHotelRoomDetailWindowText = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_detail_window_text, "field 'homeDetailHotelRoomDetailWindowText'", TextView.class);
        activity.homeDetailHotelRoomDetailBedText = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_detail_bed_text, "field 'homeDetailHotelRoomDetailBedText'", TextView.class);
        activity.homeDetailHotelRoomDetailAreaText = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_detail_area_text, "field 'homeDetailHotelRoomDetailAreaText'", TextView.class);
        activity.homeDetailHotelRoomDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_detail_introduce, "field 'homeDetailHotelRoomDetailIntroduce'", TextView.class);
        activity.homeDetailHotelRoomDetailRefund = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_detail_refund, "field 'homeDetailHotelRoomDetailRefund'", TextView.class);
        activity.homeDetailHotelRoomDetailNdbfPrice = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_detail_ndbf_price, "field 'homeDetailHotelRoomDetailNdbfPrice'", TextView.class);
        // Bound as a CheckBox because the activity attaches an OnCheckedChangeListener to it. A
        // view of any other class under this id makes the lookup throw.
        activity.homeDetailHotelRoomDetailNdbfCheckbox = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_detail_ndbf_checkbox, "field 'homeDetailHotelRoomDetailNdbfCheckbox'", CheckBox.class);
        activity.homeDetailHotelRoomDetailTotalPrice = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_detail_total_price, "field 'homeDetailHotelRoomDetailTotalPrice'", TextView.class);
        activity.homeDetailHotelRoomDetailPriceDetail = Utils.findRequiredViewAsType(source, R.id.home_detail_hotel_room_detail_price_detail, "field 'homeDetailHotelRoomDetailPriceDetail'", TextView.class);
        // Bound but not otherwise used in RoomDetailActivity; it still has to exist in the layout,
        // or the lookup throws.
        activity.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomDetailActivity activity = this.activity;
        // A second unbind, or one after construction failed before assigning the activity, throws
        // IllegalStateException here.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above rejects any later call.
        this.activity = null;
        activity.vpHomeAdvs = null;
        activity.llCircleContainer = null;
        activity.homeDetailHotelRoomHeadViewpager = null;
        activity.homeDetailHotelRoomDetailLiveText = null;
        activity.homeDetailHotelRoomDetailWindowText = null;
        activity.homeDetailHotelRoomDetailBedText = null;
        activity.homeDetailHotelRoomDetailAreaText = null;
        activity.homeDetailHotelRoomDetailIntroduce = null;
        activity.homeDetailHotelRoomDetailRefund = null;
        activity.homeDetailHotelRoomDetailNdbfPrice = null;
        activity.homeDetailHotelRoomDetailNdbfCheckbox = null;
        activity.homeDetailHotelRoomDetailTotalPrice = null;
        activity.homeDetailHotelRoomDetailPriceDetail = null;
        // Only fields are nulled. No listener was set by this binding, so there is nothing to
        // detach, unlike the resources detail binding.
        activity.bottomLayout = null;
    }
}
