/*
 * Binds the views of a PreResourcesDetailActivity to its fields, as a ButterKnife Unbinder. The
 * constructor looks up each required id under a root view and writes the result straight into the
 * activity's fields. It also attaches one click listener, to the back button in the title bar.
 * unbind() reverses this by nulling every field, detaching that listener and clearing the stored
 * target. It must run at most once per binding, and no bound field should be used after it.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.UltraScrollView;

public class PreResourcesDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound. It is set in the constructor and cleared in unbind(), which
     * uses it to detect a second call.
     */
    private PreResourcesDetailActivity target;

    /**
     * Keeps the back button only so unbind() can remove its click listener.
     */
    private View titleBackView;

    /**
     * Binds against the window's decor view, so every id in the activity's whole content hierarchy
     * can be found.
     */
    @UiThread
    public PreResourcesDetailActivity_ViewBinding(PreResourcesDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view must contain every id listed below. Each lookup fails with an exception that
     * names the field when the id is absent or the view has another type, so a layout change that
     * drops one of these views breaks binding at startup.
     */
    @UiThread
    public PreResourcesDetailActivity_ViewBinding(final PreResourcesDetailActivity target, View source) {
        this.target = target;

        target.homeDetailContent = Utils.findRequiredViewAsType(source, R.id.home_detail_content, "field 'homeDetailContent'", RelativeLayout.class);
        target.homeDetailNothing = Utils.findRequiredViewAsType(source, R.id.home_detail_nothing, "field 'homeDetailNothing'", RelativeLayout.class);
        target.homeDetailNonet = Utils.findRequiredViewAsType(source, R.id.home_detail_nonet, "field 'homeDetailNonet'", RelativeLayout.class);
        target.llCircleContainer = Utils.findRequiredViewAsType(source, R.id.ll_circle_container, "field 'llCircleContainer'", LinearLayout.class);
        target.homeDetailCarouselPicNum = Utils.findRequiredViewAsType(source, R.id.home_detail_carousel_pic_num, "field 'homeDetailCarouselPicNum'", TextView.class);
        target.homeDetailCarouselMerchantName = Utils.findRequiredViewAsType(source, R.id.home_detail_carousel_merchant_name, "field 'homeDetailCarouselMerchantName'", TextView.class);
        target.homeDetailCarouselMerchantLabels = Utils.findRequiredViewAsType(source, R.id.home_detail_carousel_merchant_labels, "field 'homeDetailCarouselMerchantLabels'", LabelsView.class);
        target.homeDetailSpecialtyBuy = Utils.findRequiredViewAsType(source, R.id.home_detail_specialty_buy, "field 'homeDetailSpecialtyBuy'", RelativeLayout.class);
        target.homeDetailHeadViewpager = Utils.findRequiredViewAsType(source, R.id.home_detail_head_viewpager, "field 'homeDetailHeadViewpager'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // tl and tlf are two separate TabLayouts under different ids. Both are required.
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
        target.tlf = Utils.findRequiredViewAsType(source, R.id.tl_f, "field 'tlf'", TabLayout.class);
        target.homeDetailScrollView = Utils.findRequiredViewAsType(source, R.id.home_detail_scroll_view, "field 'homeDetailScrollView'", UltraScrollView.class);
        target.homeDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_detail_refresh_layout, "field 'homeDetailRefreshLayout'", TwinklingRefreshLayout.class);
        // The back button is found as a plain View first, then cast. The same reference is needed
        // both for the typed field and for attaching the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
        // The raw view is stored before the listener is set, so unbind() can always reach the view
        // the listener was attached to.
        titleBackView = view;
        // The listener receives both this binding and the activity, so the view hierarchy holds a
        // reference to both until unbind() removes it.
        view.setOnClickListener(new PreResourcesDetailViewClickListener(this, target));

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.homeDetailTitleBar = Utils.findRequiredViewAsType(source, R.id.home_detail_title_bar, "field 'homeDetailTitleBar'", LinearLayout.class);
        target.imgBtnRight0 = Utils.findRequiredViewAsType(source, R.id.img_btn_right_0, "field 'imgBtnRight0'", ImageButton.class);
        target.imgBtnRight1 = Utils.findRequiredViewAsType(source, R.id.img_btn_right_1, "field 'imgBtnRight1'", ImageButton.class);
        target.imgBtnRight2 = Utils.findRequiredViewAsType(source, R.id.img_btn_right_2, "field 'imgBtnRight2'", ImageButton.class);
        // The fields below get the ViewStub placeholders themselves. Views a stub inflates later
        // are not bound here, and once a stub is inflated it leaves the hierarchy, so these fields
        // then point at detached stubs.
        target.viewStubintroduction = Utils.findRequiredViewAsType(source, R.id.home_detail_introduction, "field 'viewStubintroduction'", ViewStub.class);
        target.homeDetailCostDescription = Utils.findRequiredViewAsType(source, R.id.home_detail_cost_description, "field 'homeDetailCostDescription'", ViewStub.class);
        target.viewStubHomeDetailVideo = Utils.findRequiredViewAsType(source, R.id.home_detail_video_layout, "field 'viewStubHomeDetailVideo'", ViewStub.class);
        target.viewStubHomeDetailDetail = Utils.findRequiredViewAsType(source, R.id.home_detail_detail, "field 'viewStubHomeDetailDetail'", ViewStub.class);
        target.viewStubHomeDetailQandA = Utils.findRequiredViewAsType(source, R.id.home_detail_q_and_a, "field 'viewStubHomeDetailQandA'", ViewStub.class);
        target.viewStubHomeDetailTrafficGuidance = Utils.findRequiredViewAsType(source, R.id.home_detail_traffic_guidance, "field 'viewStubHomeDetailTrafficGuidance'", ViewStub.class);
        target.viewStubHomeDetailRecommend = Utils.findRequiredViewAsType(source, R.id.home_detail_recommend, "field 'viewStubHomeDetailRecommend'", ViewStub.class);
        target.viewStubHomeDetailIntoLeave = Utils.findRequiredViewAsType(source, R.id.home_detail_into_leave, "field 'viewStubHomeDetailIntoLeave'", ViewStub.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreResourcesDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a call that fails partway still counts as
        // done and cannot run again.
        this.target = null;

        target.homeDetailContent = null;
        target.homeDetailNothing = null;
        target.homeDetailNonet = null;
        target.llCircleContainer = null;
        target.homeDetailCarouselPicNum = null;
        target.homeDetailCarouselMerchantName = null;
        target.homeDetailCarouselMerchantLabels = null;
        target.homeDetailSpecialtyBuy = null;
        target.homeDetailHeadViewpager = null;
        target.banner = null;
        target.tl = null;
        target.tlf = null;
        target.homeDetailScrollView = null;
        target.homeDetailRefreshLayout = null;
        target.titleBack = null;
        target.title = null;
        target.homeDetailTitleBar = null;
        target.imgBtnRight0 = null;
        target.imgBtnRight1 = null;
        target.imgBtnRight2 = null;
        target.viewStubintroduction = null;
        target.homeDetailCostDescription = null;
        target.viewStubHomeDetailVideo = null;
        target.viewStubHomeDetailDetail = null;
        target.viewStubHomeDetailQandA = null;
        target.viewStubHomeDetailTrafficGuidance = null;
        target.viewStubHomeDetailRecommend = null;
        target.viewStubHomeDetailIntoLeave = null;
        target.tvBuy = null;

        // Removing the listener drops the back button's hold on this binding and the activity,
        // which the listener was given at bind time.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
