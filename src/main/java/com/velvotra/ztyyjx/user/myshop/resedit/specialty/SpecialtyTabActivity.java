/*
 * Hub screen for editing one resource. It opens separate screens for base info, detail, price and
 * spec list, and sales rules, opens a rich text editor for the "more" row, and submits through
 * submitToCheck. Each onResume reloads pre info through TabRefreshCallback. That data lives in the
 * static preInfo, which other screens such as SpecialtyRuleActivity read directly, and the static
 * set flags are shared the same way. Taps on the section rows do nothing until firstPageInfo is
 * non-null.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.bean.ResEditPreInfo;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.PreResourcesDetailActivity;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import app.net.RequestHelper;

public class SpecialtyTabActivity extends BaseCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_store_resedit_baseinfo)
    TextView tvBaseInfo;
    @BindView(R.id.user_store_resedit_detail)
    TextView tvDetail;
    @BindView(R.id.user_store_resedit_price)
    TextView tvPrice;
    @BindView(R.id.user_store_resedit_rule)
    TextView tvRule;
    @BindView(R.id.user_store_resedit_more)
    TextView tvMore;

    /**
     * These are the intent extra keys that start writes and initView reads.
     */
    public static String EXTRA_RES_ID = "key_res_id";
    public static String EXTRA_RES_TYPE = "key_res_type";
    public static String EXTRA_RES_TITLE = "key_res_title";

    private String title = "";
    private String resId = "";
    private String resType = "";
    /**
     * A static field shared across the package, and SpecialtyRuleActivity finishes itself while it
     * is still null.
     */
    public static ResEditPreInfo preInfo;
    private boolean firstLoad = true;
    ResEditFirstPageInfo firstPageInfo;

    /**
     * These flags are static, so they outlive this instance and are read by other screens, for
     * example SpecialtyRuleActivity reads ruleSet.
     */
    public static boolean baseInfoSet, detailSet, moreSet, ruleSet, priceAndSkuSet;           //是否有详情规则符标记


    /**
     * Shows the loading dialog before the request, which pairs the static
     * StoreManagementActivity.shopId with this resource's id. TabRefreshCallback receives the
     * reply.
     */
    private void loadPreInfo() {
        DialogUtils.showDialogForLoading(getActivity(), "数据拉取中...");
        RequestHelper.getObservable(HttpApiFactory
                .api()
                .getResPreInfo(StoreManagementActivity.shopId, resId), this)
                .subscribe(new TabRefreshCallback(this));

    }

    /**
     * Uses the same shop and resource ids plus resType, and unlike loadPreInfo it shows no loading
     * dialog.
     */
    final void loadFirstPage() {
        RequestHelper.getObservable(HttpApiFactory
                .api()
                .getFirstPageInfo(StoreManagementActivity.shopId, resId, resType), this)
                .subscribe(new FirstPageInfoCallback(this));
    }


    public static void start(Context activity, String title, String resId, String resType) {
        Intent intent = new Intent(activity, SpecialtyTabActivity.class);
        intent.putExtra(EXTRA_RES_ID, resId);
        intent.putExtra(EXTRA_RES_TYPE, resType);
        intent.putExtra(EXTRA_RES_TITLE, title);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a Context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Missing extras leave these fields null and replace their "" defaults.
        title = getIntent().getStringExtra(EXTRA_RES_TITLE);
        resId = getIntent().getStringExtra(EXTRA_RES_ID);
        resType = getIntent().getStringExtra(EXTRA_RES_TYPE);
        setupToolbar(toolbar, title);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_specialty_tab;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_tab_preview_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the preview item starts an activity, yet every item is reported as handled by
        // returning true.
        if (item.getItemId() == R.id.menu_preview) {
            PreResourcesDetailActivity.start(getActivity(), resType, resId);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from a section screen refreshes preInfo.
        loadPreInfo();
    }

    @OnClick({R.id.user_store_resedit_baseinfo_rl, R.id.user_store_resedit_detail_rl, R.id.user_store_resedit_list_rl, R.id.user_store_resedit_more_rl, R.id.user_store_resedit_rule_rl})
    public void settingClick(View view) {
        Bundle bundle;
        // Until firstPageInfo is set, taps on every row, including "more", are ignored.
        if (firstPageInfo == null) {
            return;
        }
        bundle = new Bundle();
        switch (view.getId()) {

            case R.id.user_store_resedit_baseinfo_rl:
                // Each section screen gets "hasSet" as the inverse of its flag, so ruleSet false
                // passes true.
                bundle.putBoolean("hasSet", !baseInfoSet);
                startActivity(SpecialtyBaseInfoActivity.class, bundle);
                break;
            case R.id.user_store_resedit_detail_rl:
                bundle.putBoolean("hasSet", !detailSet);
                startActivity(SpecialtyDetailInfoActivity.class, bundle);
                break;
            case R.id.user_store_resedit_list_rl:
                bundle.putBoolean("hasSet", !priceAndSkuSet);
                startActivity(SpecialtyPriceAndSkuActivity.class, bundle);
                break;
            case R.id.user_store_resedit_rule_rl:
                bundle.putBoolean("hasSet", !ruleSet);
                startActivity(SpecialtyRuleActivity.class, bundle);
                break;


            // The "more" row opens the rich editor with type "5", this resource id and
            // preInfo.detail, and the log line only prints firstPageInfo's detail.
            case R.id.user_store_resedit_more_rl:
                LogUtils.e("detail ===" + firstPageInfo.getDetailInfo());
                RichEditorActivity.start(getActivity(), false, "5", resId, preInfo.detail);
                break;
        }

    }

    @OnClick(R.id.tv_submit)
    public void submitClick() {

        // Submits with type "5", the same code given to RichEditorActivity. The loading dialog is
        // shown first and SubmitCallback handles the reply.
        DialogUtils.showDialogForLoading(getActivity(), "提交中...");
        RequestHelper.getObservable(HttpApiFactory.api().submitToCheck(resId, StoreManagementActivity.shopId, "5"), this).subscribe(new SubmitCallback(this));
    }
}
