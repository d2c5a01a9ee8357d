/*
 * Acts as the hub screen for editing one food resource. It reads the resource id, type and title
 * from its Intent, reloads the food info on every resume, and routes each row click to the
 * matching edit screen. Static fields hold the loaded food info and per-section flags so other
 * screens can read them; FoodTypeEditActivity reads foodInfo.id from here. Row clicks do nothing
 * until firstPageInfo is set, and the submit button sends a submitToCheck request.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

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
import com.velvotra.ztlib.bean.ResEditFoodInfo;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.PreResourcesDetailActivity;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import app.net.RequestHelper;

public class FoodTabActivity extends BaseCompatActivity {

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
    @BindView(R.id.user_store_desk_setting)
    TextView tvDesk;
    @BindView(R.id.user_store_resedit_more)
    TextView tvMore;

    /**
     * These extra keys are shared by start and initView, and the strings must stay equal for the
     * values to arrive.
     */
    public static String resIdKey = "key_res_id";
    public static String resTypeKey = "key_res_type";
    public static String resTitleKey = "key_res_title";

    private String title = "";
    private String resId = "";
    private String resType = "";
    private boolean firstLoad = true;

    /**
     * Static, so one instance is shared by every screen that reads it. The more tab reads its
     * detail and FoodTypeEditActivity reads its id, so both need it to be non-null.
     */
    public static ResEditFoodInfo foodInfo;
    /**
     * Static section flags. tabClick passes the negation of baseInfoSet, detailSet and ruleSet to
     * the sub-screens as hasSet.
     */
    public static boolean baseInfoSet;
    public static boolean detailSet;
    public static boolean comboSet;
    public static boolean ruleSet;
    public static boolean priceSet;
    public static boolean moreSet;
    /**
     * While this is null, tabClick returns at once and no row opens a screen.
     */
    ResEditFirstPageInfo firstPageInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_food_tab;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // getStringExtra yields null for a missing extra, so these fields can become null despite
        // their empty defaults.
        title = getIntent().getStringExtra(resTitleKey);
        resId = getIntent().getStringExtra(resIdKey);
        resType = getIntent().getStringExtra(resTypeKey);

        setupToolbar(toolbar, title);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_tab_preview_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_preview) {
            //菜品预览
            PreResourcesDetailActivity.start(getActivity(), resType, resId);
        }
        // Returns true for every item, so events other than preview are also reported as handled.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the data each time this screen returns to the foreground,
        // including after a sub-screen closes.
        loadFoodInfo();
    }

    private void loadFoodInfo() {
        DialogUtils.showDialogForLoading(getActivity(), "拉取数据..");
        // Uses the shared StoreManagementActivity.shopId with this screen's resId. The loading
        // dialog is shown before the request starts.
        RequestHelper.getObservable(
                HttpApiFactory.api().getResEditFoodInfo(StoreManagementActivity.shopId, resId),
                this)
                .subscribe(new FoodInfoObserver(this));
    }

    final void loadFirstPageInfo() {
        RequestHelper.getObservable(
                HttpApiFactory.api().getFirstPageInfo(StoreManagementActivity.shopId, resId, resType),
                this)
                .subscribe(new FoodFirstPageObserver(this));
    }

    @OnClick(R.id.tv_submit)
    public void submitClick() {
        DialogUtils.showDialogForLoading(getActivity(), "提交中...");
        RequestHelper.getObservable(
                HttpApiFactory.api().submitToCheck(resId, StoreManagementActivity.shopId, "3"),
                this)
                .subscribe(new FoodSubmitObserver(this));
    }


    @OnClick({
            R.id.user_store_resedit_baseinfo_rl,
            R.id.user_store_resedit_detail_rl,
            R.id.user_store_resedit_list_rl,
            R.id.user_store_resedit_rule_rl,
            R.id.user_store_resedit_desk_rl,
            R.id.user_store_resedit_more_rl

    })
    public void tabClick(View view) {
        if (firstPageInfo == null) {
            return;
        }

        Bundle data = new Bundle();

        switch (view.getId()) {
            case R.id.user_store_resedit_baseinfo_rl:
                // hasSet carries the inverse of the flag. For example, with baseInfoSet false, the
                // base-info screen gets hasSet true.
                data.putBoolean("hasSet", !baseInfoSet);
                startActivity(FoodBaseInfoActivity.class, data);
                break;
            case R.id.user_store_resedit_detail_rl:
                data.putBoolean("hasSet", !detailSet);
                startActivity(FoodDetailActivity.class, data);
                break;
            case R.id.user_store_resedit_list_rl:
                // The combo list gets an empty bundle, and desk settings is started with no bundle
                // at all.
                startActivity(FoodComboListActivity.class, data);
                break;
            case R.id.user_store_resedit_rule_rl:
                data.putBoolean("hasSet", !ruleSet);
                startActivity(FoodRuleActivity.class, data);
                break;
            case R.id.user_store_resedit_desk_rl:
                startActivity(DeskAndCodeActivity.class);
                break;
            case R.id.user_store_resedit_more_rl:
                // Reads foodInfo.detail, so the static foodInfo must already be loaded.
                RichEditorActivity.start(getActivity(), false, resType, resId, foodInfo.detail);
                break;
            default:
                break;
        }

    }


    public static void start(Context context, String name, String id, String type) {
        Intent intent = new Intent(context, FoodTabActivity.class);
        intent.putExtra(resIdKey, id);
        intent.putExtra(resTypeKey, type);
        intent.putExtra(resTitleKey, name);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen. It also applies
        // when the caller is an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
