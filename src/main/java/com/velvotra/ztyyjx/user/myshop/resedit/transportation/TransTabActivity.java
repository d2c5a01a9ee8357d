package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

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
import com.velvotra.ztlib.bean.ResEditTransInfo;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.PreResourcesDetailActivity;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import app.net.RequestHelper;

/**
 * Hub screen for editing one transport resource, opened through start with a title, an id and a
 * type. Each onResume reloads the resource, and the static transInfo and the five set flags hold
 * state that the price and rule screens read and SaveBaseInfoCallback overwrites. Tab clicks open
 * the sub-screens only after firstPageInfo is set, passing the negation of the matching flag as
 * "hasSet". The submit button sends the resource for checking with type "6", and the menu opens a
 * preview.
 */
public class TransTabActivity extends BaseCompatActivity {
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

    private String title = "";
    private String resId = "";
    private String resType = "";
    /**
     * These keys pair the extras written in start with the reads in initView; a key changed on
     * only one side leaves that field null.
     */
    public static String keyResTitle = "key_res_title";
    public static String keyResId = "key_res_id";
    public static String keyResType = "key_res_type";

    /**
     * Static, so it outlives this activity and is shared with every screen in this package that
     * reads it. SaveBaseInfoCallback replaces it after a successful save.
     */
    public static ResEditTransInfo transInfo;
    public static boolean baseInfoSet, detailSet, priceSet, ruleSet, moreSet;
    ResEditFirstPageInfo firstPageInfo;
    private boolean needsRefresh = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra(keyResTitle);
        resId = getIntent().getStringExtra(keyResId);
        resType = getIntent().getStringExtra(keyResType);
        setupToolbar(toolbar, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration is paired with unRegister in onDestroy, which runs after super.onDestroy.
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_tab_preview_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_preview) {
            // Every item returns true, consuming the selection even when it is not the preview
            // item.
            PreResourcesDetailActivity.start(getActivity(), resType, resId);
        }
        return true;
    }

    private void loadTransInfo() {
        DialogUtils.showDialogForLoading(getActivity(), "拉取数据..");
        // The shop id comes from StoreManagementActivity's static shopId, so that value has to be
        // set before this screen resumes.
        RequestHelper.getObservable(HttpApiFactory.api().getTransEditInfo(StoreManagementActivity.shopId,
                resId
        ), this).subscribe(new TransInfoSaveCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not once in onCreate, picks up changes that the sub-screens
        // saved before the user came back here.
        loadTransInfo();
    }

    final void loadFirstPageInfo() {
        // Fetches the first-page info by shop id, resource id and type; FirstPageInfoCallback
        // handles the reply.
        RequestHelper.getObservable(HttpApiFactory.api().getFirstPageInfo(StoreManagementActivity.shopId,
                resId, resType
        ), this).subscribe(new FirstPageInfoCallback(this));
    }

    @OnClick(R.id.tv_submit)
    public void submitClick() {
        DialogUtils.showDialogForLoading(getActivity(), "提交中...");
        RequestHelper.getObservable(HttpApiFactory.api().submitToCheck(resId, StoreManagementActivity.shopId, "6"), this).subscribe(new SubmitCallback(this));
    }

    @OnClick({R.id.user_store_resedit_baseinfo_rl, R.id.user_store_resedit_detail_rl, R.id.user_store_resedit_list_rl,
            R.id.user_store_resedit_rule_rl, R.id.user_store_resedit_more_rl})
    public void tabClick(View view) {
        // Clicks that arrive before firstPageInfo is set are ignored, so no tab opens until that
        // data is present.
        if (firstPageInfo != null) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.user_store_resedit_baseinfo_rl:
                    // For example, when baseInfoSet is false the sub-screen receives "hasSet" as
                    // true.
                    bundle.putBoolean("hasSet", !baseInfoSet);
                    startActivity(TransBaseInfoActivity.class, bundle);
                    break;
                case R.id.user_store_resedit_detail_rl:
                    bundle.putBoolean("hasSet", !detailSet);
                    startActivity(TransDetailActivity.class, bundle);
                    break;
                case R.id.user_store_resedit_list_rl:
                    bundle.putBoolean("hasSet", !priceSet);
                    startActivity(TransPriceActivity.class, bundle);
                    break;
                case R.id.user_store_resedit_rule_rl:
                    bundle.putBoolean("hasSet", !ruleSet);
                    startActivity(TransRuleActivity.class, bundle);
                    break;
                case R.id.user_store_resedit_more_rl:
                    // The more tab passes no "hasSet" extra; it opens the rich editor with false,
                    // the type, the id and the current transInfo.detail.
                    RichEditorActivity.start(getActivity(), false, resType, resId, transInfo.detail);
                    break;
            }
        }
    }

    public static void start(Context context, String title, String id, String type) {
        Intent intent = new Intent(context, TransTabActivity.class);
        intent.putExtra(keyResId, id);
        intent.putExtra(keyResType, type);
        intent.putExtra(keyResTitle, title);
        // NEW_TASK lets start be called from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_trans_tab;
    }


}
