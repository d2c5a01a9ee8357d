/*
 * Hub screen for editing one line resource. It reads the resource id, type and title from the
 * launching Intent and publishes the id and type through static fields. It then loads two server
 * records, the first-page summary and the line details, and each has its own callback. Each layout
 * row opens a sub-editor through a listener that holds this activity, and the submit row sends the
 * resource for checking. It registers on RxBus in initView and unregisters in onDestroy, so an
 * event with code 1022 can reload both records.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.net.RequestHelper;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.bean.ResEditLineInfo;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

public class FirstPageLineActivity extends BaseCompatActivity {
    public static final String RES_ID_KEY = "key_res_id";
    public static final String RES_TYPE_KEY = "key_res_type";
    public static final String RES_TITLE_KEY = "key_res_title";
    /**
     * Static, so other screens, such as the detail-info save observer, can read and replace the
     * loaded line info without holding a reference to this activity.
     */
    public static ResEditLineInfo lineInfo;
    /**
     * Static and overwritten in initView, so other screens see the most recently opened resource;
     * both hold empty strings until then.
     */
    public static String resId = "";
    public static String resType = "";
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
    TextView userStoreReseditRle;
    @BindView(R.id.user_store_resedit_more_rl)
    RelativeLayout userStoreReseditMoreRl;
    @BindView(R.id.user_store_resedit_more)
    TextView userStoreReseditMore;
    @BindView(R.id.add)
    RelativeLayout add;

    @BindView(R.id.right_btn)
    TextView right_btn;

    /**
     * Title taken from the Intent and shown in the toolbar.
     */
    private String title;
    ResEditFirstPageInfo firstPageInfo;

    /**
     * The callback receives this activity so the result can be written back to it; the request
     * uses the shop id held statically by the store management screen.
     */
    private void loadLineInfo() {
        RequestHelper.getObservable(HttpApiFactory.api().getResEditLineInfo(StoreManagementActivity.shopId, resId), FirstPageLineActivity.this)
                .subscribe(new LineInfoCallback(FirstPageLineActivity.this));
    }

    private void loadFirstPageInfo() {
        RequestHelper.getObservable(HttpApiFactory.api().getFirstPageInfo(StoreManagementActivity.shopId, resId, resType), FirstPageLineActivity.this)
                .subscribe(new FirstPageInfoCallback(FirstPageLineActivity.this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_line_firstpage_layout;
    }

    /**
     * Each listener receives this activity, so handlers can call back into it, for example into
     * submitClick.
     */
    private void bindClickListeners() {
        right_btn.setOnClickListener(new FirstPagePreviewClickListener(FirstPageLineActivity.this));
        userStoreReseditBaseinfoRl.setOnClickListener(new BaseInfoClickListener(this));
        userStoreReseditDetailRl.setOnClickListener(new DetailInfoClickListener(this));
        userStoreReseditListRl.setOnClickListener(new PriceCalendarClickListener(this));
        userStoreReseditRuleRl.setOnClickListener(new RuleClickListener(this));
        userStoreReseditMoreRl.setOnClickListener(new RichEditorClickListener(this));
        add.setOnClickListener(new SubmitClickListener(FirstPageLineActivity.this));
    }

    /**
     * All three values travel as Intent extras under the keys above, and initView reads them back.
     */
    public static void start(Context context, String title, String resId, String resType) {
        Intent intent = new Intent(context, FirstPageLineActivity.class);
        intent.putExtra(RES_ID_KEY, resId);
        intent.putExtra(RES_TYPE_KEY, resType);
        intent.putExtra(RES_TITLE_KEY, title);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be matched by the unRegister call in onDestroy, or the bus would keep this activity
        // reachable.
        RxBus.get().register(this);
        // Top padding equal to the status bar height pushes the toolbar contents below the status
        // bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        title = getIntent().getStringExtra(RES_TITLE_KEY);
        // The static fields are assigned before the loads below because both requests read resId,
        // and the summary request also reads resType.
        resId = getIntent().getStringExtra(RES_ID_KEY);
        resType = getIntent().getStringExtra(RES_TYPE_KEY);
        setupToolbar(toolbar, title);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setText("预览效果");
        bindClickListeners();
        // The two requests are issued independently, so their callbacks may complete in either
        // order.
        loadFirstPageInfo();
        loadLineInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    /**
     * Runs the same two loads as initView, in the opposite order.
     */
    @Subscribe(code = 1022)//线路详情信息从新载入
    public void receiveUpdate() {
        loadLineInfo();
        loadFirstPageInfo();
    }

    /**
     * Opens a loading dialog that SubmitResultObserver closes on both success and API error.
     */
    public void submitClick() {
        DialogUtils.showDialogForLoading(getActivity(), "提交中...");
        RequestHelper.getObservable(HttpApiFactory.api().submitToCheck(resId, StoreManagementActivity.shopId, "4"), FirstPageLineActivity.this)
                .subscribe(new SubmitResultObserver(FirstPageLineActivity.this));
    }
}
