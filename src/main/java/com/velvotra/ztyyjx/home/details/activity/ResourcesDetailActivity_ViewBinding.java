/*
 * Binds ResourcesDetailActivity's view fields to views found by id and attaches a click listener
 * to the title back button. unbind() undoes this. The constructor searches the given source tree
 * for each id in turn. Utils.findRequiredViewAsType throws as soon as an id is absent or the view
 * has the wrong class, and the quoted field name appears in that error. unbind() must come after
 * construction and may run only once, because the activity reference doubles as the "still bound"
 * flag. The back-button view is kept in its own field so that unbind can remove its listener.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.fitsystemwindowlayout.FitSystemWindowsRelativeLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.UltraScrollView;

public class ResourcesDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null so that a second call can be
     * detected and rejected.
     */
    private ResourcesDetailActivity activity;
    /**
     * This is the only bound view that gets a listener, so it is the only view the binding keeps.
     * unbind needs it to clear that listener, while every other view just has its activity field
     * nulled.
     */
    private View titleBackView;

    @UiThread
    public ResourcesDetailActivity_ViewBinding(ResourcesDetailActivity activity) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set. Otherwise the first required lookup throws.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ResourcesDetailActivity_ViewBinding(ResourcesDetailActivity activity, View source) {
        this.activity = activity;
        // Every lookup in this constructor follows the same rule: a missing id or a view of
        // another class throws immediately, and no later field is bound.
        activity.homeDetailContent = Utils.findRequiredViewAsType(source, R.id.home_detail_content, "field 'homeDetailContent'", RelativeLayout.class);
        activity.homeDetailNothing = Utils.findRequiredViewAsType(source, R.id.home_detail_nothing, "field 'homeDetailNothing'", RelativeLayout.class);
        activity.homeDetailNonet = Utils.findRequiredViewAsType(source, R.id.home_detail_nonet, "field 'homeDetailNonet'", RelativeLayout.class);
        activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        activity.llCircleContainer = Utils.findRequiredViewAsType(source, R.id.ll_circle_container, "field 'llCircleContainer'", LinearLayout.class);
        activity.homeDetailCarouselPicNum = Utils.findRequiredViewAsType(source, R.id.home_detail_carousel_pic_num, "field 'homeDetailCarouselPicNum'", TextView.class);
        activity.homeDetailCarouselMerchantName = Utils.findRequiredViewAsType(source, R.id.home_detail_carousel_merchant_name, "field 'homeDetailCarouselMerchantName'", TextView.class);
        activity.homeDetailCarouselMerchantLabels = Utils.findRequiredViewAsType(source, R.id.home_detail_carousel_merchant_labels, "field 'homeDetailCarouselMerchantLabels'", LabelsView.class);
        activity.homeDetailSpecialtyBuy = Utils.findRequiredViewAsType(source, R.id.home_detail_specialty_buy, "field 'homeDetailSpecialtyBuy'", RelativeLayout.class);
        activity.homeDetailHeadViewpager = Utils.findRequiredViewAsType(source, R.id.home_detail_head_viewpager, "field 'homeDetailHeadViewpager'", RelativeLayout.class);
        activity.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
        // tl and tlf are two separate TabLayouts found under different ids (R.id.tl and
        // R.id.tl_f). Swapping them would not throw, because both have the same class.
        activity.tlf = Utils.findRequiredViewAsType(source, R.id.tl_f, "field 'tlf'", TabLayout.class);
        activity.homeDetailScrollView = Utils.findRequiredViewAsType(source, R.id.home_detail_scroll_view, "field 'homeDetailScrollView'", UltraScrollView.class);
        activity.homeDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_detail_refresh_layout, "field 'homeDetailRefreshLayout'", TwinklingRefreshLayout.class);
        View view;
        // Finding and casting are done as two steps because the same View is stored as the field,
        // kept in titleBackView and given the listener. The description string also names the
        // click method for error messages.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        activity.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
        titleBackView = view;
        // The listener is built with both this binding and the activity, so the view now refers to
        // them until unbind clears it.
        view.setOnClickListener(new ResourcesDetailViewClickListener(this, activity));
        activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        activity.homeDetailTitleBar = Utils.findRequiredViewAsType(source, R.id.home_detail_title_bar, "field 'homeDetailTitleBar'", LinearLayout.class);
        activity.imgBtnRight0 = Utils.findRequiredViewAsType(source, R.id.img_btn_right_0, "field 'imgBtnRight0'", ImageButton.class);
        activity.imgBtnRight1 = Utils.findRequiredViewAsType(source, R.id.img_btn_right_1, "field 'imgBtnRight1'", ImageButton.class);
        activity.imgBtnRight2 = Utils.findRequiredViewAsType(source, R.id.img_btn_right_2, "field 'imgBtnRight2'", ImageButton.class);
        // Each ViewStub field holds the stub itself, not the layout it later inflates. After
        // inflate() the stub is no longer in the hierarchy, but these fields still point to it.
        activity.viewStubintroduction = Utils.findRequiredViewAsType(source, R.id.home_detail_introduction, "field 'viewStubintroduction'", ViewStub.class);
        activity.homeDetailCostDescription = Utils.findRequiredViewAsType(source, R.id.home_detail_cost_description, "field 'homeDetailCostDescription'", ViewStub.class);
        activity.viewStubHomeDetailVideo = Utils.findRequiredViewAsType(source, R.id.home_detail_video_layout, "field 'viewStubHomeDetailVideo'", ViewStub.class);
        activity.viewStubHomeDetailDetail = Utils.findRequiredViewAsType(source, R.id.home_detail_detail, "field 'viewStubHomeDetailDetail'", ViewStub.class);
        activity.viewStubHomeDetailQandA = Utils.findRequiredViewAsType(source, R.id.home_detail_q_and_a, "field 'viewStubHomeDetailQandA'", ViewStub.class);
        activity.viewStubHomeDetailTrafficGuidance = Utils.findRequiredViewAsType(source, R.id.home_detail_traffic_guidance, "field 'viewStubHomeDetailTrafficGuidance'", ViewStub.class);
        activity.viewStubHomeDetailRecommend = Utils.findRequiredViewAsType(source, R.id.home_detail_recommend, "field 'viewStubHomeDetailRecommend'", ViewStub.class);
        activity.viewStubHomeDetailIntoLeave = Utils.findRequiredViewAsType(source, R.id.home_detail_into_leave, "field 'viewStubHomeDetailIntoLeave'", ViewStub.class);
        activity.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        activity.viewStubOrderFood = Utils.findRequiredViewAsType(source, R.id.home_detail_order, "field 'viewStubOrderFood'", ViewStub.class);
        activity.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FitSystemWindowsRelativeLayout.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResourcesDetailActivity activity = this.activity;
        // A second unbind, or one after a failed construction left this null, ends here with
        // IllegalStateException.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard above trips on any later call, even if clearing the
        // fields below is interrupted.
        this.activity = null;
        activity.homeDetailContent = null;
        activity.homeDetailNothing = null;
        activity.homeDetailNonet = null;
        activity.banner = null;
        activity.llCircleContainer = null;
        activity.homeDetailCarouselPicNum = null;
        activity.homeDetailCarouselMerchantName = null;
        activity.homeDetailCarouselMerchantLabels = null;
        activity.homeDetailSpecialtyBuy = null;
        activity.homeDetailHeadViewpager = null;
        activity.tl = null;
        activity.tlf = null;
        activity.homeDetailScrollView = null;
        activity.homeDetailRefreshLayout = null;
        activity.titleBack = null;
        activity.title = null;
        activity.homeDetailTitleBar = null;
        activity.imgBtnRight0 = null;
        activity.imgBtnRight1 = null;
        activity.imgBtnRight2 = null;
        activity.viewStubintroduction = null;
        activity.homeDetailCostDescription = null;
        activity.viewStubHomeDetailVideo = null;
        activity.viewStubHomeDetailDetail = null;
        activity.viewStubHomeDetailQandA = null;
        activity.viewStubHomeDetailTrafficGuidance = null;
        activity.viewStubHomeDetailRecommend = null;
        activity.viewStubHomeDetailIntoLeave = null;
        activity.tvBuy = null;
        activity.viewStubOrderFood = null;
        activity.rootView = null;
        activity.toolbar = null;
        // Removes the listener set in the constructor before the reference is dropped. Without
        // this, the title back view would keep holding a listener that was given this binding and
        // the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
