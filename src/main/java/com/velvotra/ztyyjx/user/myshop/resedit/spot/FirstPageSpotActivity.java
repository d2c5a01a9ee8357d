/*
 * Hub screen for one spot resource, with rows for base info, detail info, ticket list, rules and
 * rich-text editing, plus a preview button and a submit button. initView stores the intent's resId
 * and resType in static fields, registers on RxBus, attaches a listener object to each clickable
 * view and starts two requests. One request fetches the first-page summary; the other fetches the
 * spot info, which ResEditSpotInfoObserver stores in the static spotInfo. Because resId, resType
 * and spotInfo are static, DetailinfoSpotActivity reads them directly, and opening another
 * instance overwrites them.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.bean.ResEditSpotInfo;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import app.net.RequestHelper;

public class FirstPageSpotActivity extends BaseCompatActivity {

    private String title;
    /**
     * Static so DetailinfoSpotActivity.saveDetail can send it; set from the intent in initView.
     */
    public static String resId = "";
    public static String resType = "";
    public static final String keyResId = "key_res_id";
    public static final String keyResType = "key_res_type";
    public static final String keyResTitle = "key_res_title";

    public static void start(Context context, String title, String resId, String resType) {
        Intent intent = new Intent(context, FirstPageSpotActivity.class);
        intent.putExtra(keyResId, resId);
        intent.putExtra(keyResType, resType);
        intent.putExtra(keyResTitle, title);
        context.startActivity(intent);
    }

    ResEditFirstPageInfo firstPageInfo;
    /**
     * Written by ResEditSpotInfoObserver and read by DetailinfoSpotActivity.loadFromFirstPage. It
     * stays null until a spot-info request returns a non-null result.
     */
    public static ResEditSpotInfo spotInfo;

    private void loadFirstPageInfo() {
        // Both requests use StoreManagementActivity.shopId and the current static resId, so
        // initView must set resId before calling them.
        RequestHelper.getObservable(HttpApiFactory.api().getFirstPageInfo(StoreManagementActivity.shopId, resId, resType), this).subscribe(new FirstPageInfoObserver(this));
    }

    private void loadSpotInfo() {
        RequestHelper.getObservable(HttpApiFactory.api().getResEditSpotInfo(StoreManagementActivity.shopId, resId), this).subscribe(new ResEditSpotInfoObserver(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_spot_firstpage_layout;
    }

    private void initListeners() {
        right_btn.setOnClickListener(new FirstPagePreviewClickListener(this));
        userStoreReseditBaseinfoRl.setOnClickListener(new BaseInfoClickListener(this));
        userStoreReseditDetailRl.setOnClickListener(new DetailInfoClickListener(this));
        userStoreReseditListRl.setOnClickListener(new TicketListClickListener(this));
        userStoreReseditRuleRl.setOnClickListener(new RuleClickListener(this));
        userStoreReseditMoreRl.setOnClickListener(new RichEditorClickListener(this));
        add.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Registering enables the code-1022 receiveUpdate handler; onDestroy pairs it with
        // unRegister.
        RxBus.get().register(this);
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        this.title = this.getIntent().getStringExtra(keyResTitle);
        // Assigning through this still writes the static fields, so other screens see these
        // values.
        this.resId = this.getIntent().getStringExtra(keyResId);
        this.resType = this.getIntent().getStringExtra(keyResType);
        setupToolbar(toolbar, title);

        // Shows the right toolbar button, labelled "Preview", whose click goes to
        // FirstPagePreviewClickListener.
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setText("预览效果");

        initListeners();
        loadFirstPageInfo();
        loadSpotInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    /**
     * Event code 1022 reloads the spot info and the first-page summary, so the static spotInfo and
     * the set/not-set labels show the latest saved data.
     */
    @Subscribe(code = 1022)
    public void receiveUpdate() {
        loadSpotInfo();
        loadFirstPageInfo();
    }

    public void submitClick() {
        // Shows a "Submitting..." loading dialog before the request is sent;
        // FirstPageSubmitCallback receives the result.
        DialogUtils.showDialogForLoading(getActivity(), "提交中...");
        RequestHelper.getObservable(HttpApiFactory.api().submitToCheck(resId, StoreManagementActivity.shopId, "2"), this)
                .subscribe(new FirstPageSubmitCallback(this));
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_store_resedit_baseinfo_rl)
    RelativeLayout userStoreReseditBaseinfoRl;
    @BindView(R.id.user_store_resedit_baseinfo)
    TextView userStoreReseditBaseinfo;

    @BindView(R.id.user_store_resedit_detail_rl)
    RelativeLayout userStoreReseditDetailRl;
    @BindView(R.id.user_store_resedit_detail)
    TextView userStoreReseditDetail;

    @BindView(R.id.user_store_resedit_list_rl)
    RelativeLayout userStoreReseditListRl;
    @BindView(R.id.user_store_resedit_list)
    TextView userStoreReseditList;

    @BindView(R.id.user_store_resedit_rule_rl)
    RelativeLayout userStoreReseditRuleRl;
    @BindView(R.id.user_store_resedit_rule)
    TextView userStoreReseditRule;

    @BindView(R.id.user_store_resedit_more_rl)
    RelativeLayout userStoreReseditMoreRl;
    @BindView(R.id.user_store_resedit_more)
    TextView userStoreReseditMore;

    @BindView(R.id.add)
    RelativeLayout add;

    @BindView(R.id.right_btn)
    TextView right_btn;
}
