/*
 * Butterknife-style binder that fills a StoreManagementActivity's view fields from a root view and
 * later clears them. The constructor looks up each view by id and casts it to the field's type. It
 * gives eight clickable views listeners that call back into the activity, and keeps those eight
 * views in its own fields. unbind reverses this exactly once: it nulls the activity's view fields,
 * detaches the eight listeners and drops its own references. A second call to unbind throws.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.velvotra.ztyyjx.R;

public class StoreManagementActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null means unbind has already run, and unbind relies on this to
     * reject a second call.
     */
    private StoreManagementActivity target;

    /**
     * Views that received click listeners are kept here so unbind can remove them, because
     * rlFinancial is the only one of them the activity itself stores.
     */
    private View headSmView;
    private View headOrderView;
    private View headShView;
    private View headScanView;
    private View headQrcodeView;
    private View askAndQuestionView;
    private View waitToProcessView;
    private View financialView;

    @UiThread
    public StoreManagementActivity_ViewBinding(StoreManagementActivity target) {
        // Binds against the window's decor view, so the activity's content view must be set before
        // this constructor runs, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreManagementActivity_ViewBinding(final StoreManagementActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing under source or the view is not of the given
        // class; the quoted string names the field in that error message.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
        target.imgBtnRight0 = Utils.findRequiredViewAsType(source, R.id.img_btn_right_0, "field 'imgBtnRight0'", ImageButton.class);
        target.imgBtnRight1 = Utils.findRequiredViewAsType(source, R.id.img_btn_right_1, "field 'imgBtnRight1'", ImageButton.class);
        target.userStoreTitleBar = Utils.findRequiredViewAsType(source, R.id.user_store_title_bar, "field 'userStoreTitleBar'", LinearLayout.class);
        target.userStoreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_store_refresh_layout, "field 'userStoreRefreshLayout'", TwinklingRefreshLayout.class);
        target.scrollview =Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'",ScrollView.class);
        target.userStoreMyresList = Utils.findRequiredViewAsType(source, R.id.user_store_myres_list, "field 'userStoreMyresList'", RecyclerView.class);
        target.userStoreMywzList = Utils.findRequiredViewAsType(source, R.id.user_store_mywz_list, "field 'userStoreMywzList'", RecyclerView.class);
        target.userStoreWztg = Utils.findRequiredViewAsType(source, R.id.user_store_wztg, "field 'userStoreWztg'", VerticalTextview.class);
        target.userStoreMoney = Utils.findRequiredViewAsType(source, R.id.user_store_money, "field 'userStoreMoney'", TextView.class);
        target.userStoreTodayReadNum = Utils.findRequiredViewAsType(source, R.id.user_store_today_read_num, "field 'userStoreTodayReadNum'", TextView.class);
        target.userStoreTodayOrderNum = Utils.findRequiredViewAsType(source, R.id.user_store_today_order_num, "field 'userStoreTodayOrderNum'", TextView.class);
        target.userStoreMonthOrderNum = Utils.findRequiredViewAsType(source, R.id.user_store_month_order_num, "field 'userStoreMonthOrderNum'", TextView.class);
        target.userStoreMonthMoney = Utils.findRequiredViewAsType(source, R.id.user_store_month_money, "field 'userStoreMonthMoney'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.expireTime = Utils.findRequiredViewAsType(source, R.id.expire_time, "field 'expireTime'", TextView.class);
        target.userStoreMoreArticle = Utils.findRequiredViewAsType(source, R.id.user_store_more_article, "field 'userStoreMoreArticle'", RelativeLayout.class);
        target.userStoreAandQ = Utils.findRequiredViewAsType(source, R.id.user_store_a_and_q, "field 'userStoreAandQ'", TextView.class);
        // rl_financial is both stored in a field and given a click handler, so it is found once
        // with findRequiredView and then cast, and its description names both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.rl_financial, "field 'rlFinancial' and method 'financialClick'");
        target.rlFinancial = Utils.castView(view, R.id.rl_financial, "field 'rlFinancial'", RelativeLayout.class);
        financialView = view;
        // Each listener gets this binding and the activity; the descriptions passed to the lookups
        // name the activity methods they route to.
        view.setOnClickListener(new StoreManagementFinancialClickListener(this, target));
        target.tvWaitToProcess = Utils.findRequiredViewAsType(source, R.id.tv_wait_to_process, "field 'tvWaitToProcess'", TextView.class);
        // The sm, order and sh head views each get a different listener class, although all three
        // descriptions name topOnclick.
        view = Utils.findRequiredView(source, R.id.user_store_head_sm, "method 'topOnclick'");
        headSmView = view;
        view.setOnClickListener(new StoreManagementTopClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.user_store_head_order, "method 'topOnclick'");
        headOrderView = view;
        view.setOnClickListener(new StoreManagementTopClickListenerPrimary(this, target));
        view = Utils.findRequiredView(source, R.id.user_store_head_sh, "method 'topOnclick'");
        headShView = view;
        view.setOnClickListener(new StoreManagementTopClickListenerSecondary(this, target));
        view = Utils.findRequiredView(source, R.id.user_store_head_scan, "method 'scanClick'");
        headScanView = view;
        view.setOnClickListener(new StoreManagementScanClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.user_store_head_qrcode, "method 'qrcodeClick'");
        headQrcodeView = view;
        view.setOnClickListener(new StoreManagementQrcodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_ask_and_question, "method 'questionClick'");
        askAndQuestionView = view;
        view.setOnClickListener(new StoreManagementQuestionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_wait_to_process, "method 'watiToProcess'");
        waitToProcessView = view;
        view.setOnClickListener(new StoreManagementToProcessClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before anything else makes a second unbind hit the null check and
        // throw, instead of nulling the fields again.
        StoreManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views once the binding is
        // released.
        target.titleBack = null;
        target.imgBtnRight0 = null;
        target.imgBtnRight1 = null;
        target.userStoreTitleBar = null;
        target.userStoreRefreshLayout = null;
        target.scrollview = null;
        target.userStoreMyresList = null;
        target.userStoreMywzList = null;
        target.userStoreWztg = null;
        target.userStoreMoney = null;
        target.userStoreTodayReadNum = null;
        target.userStoreTodayOrderNum = null;
        target.userStoreMonthOrderNum = null;
        target.userStoreMonthMoney = null;
        target.title = null;
        target.expireTime = null;
        target.userStoreMoreArticle = null;
        target.userStoreAandQ = null;
        target.rlFinancial = null;
        target.tvWaitToProcess = null;

        // Setting each listener to null stops the views from holding listeners that reference this
        // binding and the activity.
        financialView.setOnClickListener(null);
        financialView = null;
        headSmView.setOnClickListener(null);
        headSmView = null;
        headOrderView.setOnClickListener(null);
        headOrderView = null;
        headShView.setOnClickListener(null);
        headShView = null;
        headScanView.setOnClickListener(null);
        headScanView = null;
        headQrcodeView.setOnClickListener(null);
        headQrcodeView = null;
        askAndQuestionView.setOnClickListener(null);
        askAndQuestionView = null;
        waitToProcessView.setOnClickListener(null);
        waitToProcessView = null;
    }

}
