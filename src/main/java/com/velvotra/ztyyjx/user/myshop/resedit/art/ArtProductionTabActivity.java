/*
 * Hub screen for one art product: it loads the product from the server on every resume and opens
 * the editing screens for base info, detail, price, more and rules. Its public static fields
 * (currentProduction and the loaded and incomplete flags) are shared state that the price and rule
 * screens read directly. Those fields must therefore be set before either screen starts. Other
 * code opens this screen through start with a title, resource id and resource type. From here the
 * product can be previewed in a web page or submitted for checking.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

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
import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;
import app.net.RequestHelper;

public class ArtProductionTabActivity extends BaseCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_store_resedit_baseinfo)
    TextView tvBaseInfo;
    @BindView(R.id.user_store_resedit_detail)
    TextView tvDetail;
    @BindView(R.id.user_store_resedit_price)
    TextView tvPrice;
    @BindView(R.id.user_store_resedit_more)
    TextView tvMore;
    @BindView(R.id.user_store_resedit_rule)
    TextView tvRule;


    private String title = "";
    private String resId = "";
    private String resType = "";
    /**
     * Intent extra keys written by start and read back in initView; they are public and not final.
     */
    public static String resIdKey = "key_res_id";

    public static String resTypeKey = "key_res_type";
    public static String resTitleKey = "key_res_title";

    /**
     * Static flags and product shared with the editing screens. Because they are static, they
     * outlive this activity and every instance sees the same values.
     */
    public static boolean isBaseInfoIncomplete = false;
    public static boolean isDetailIncomplete = false;


    public static boolean isMoreLoaded = false;
    public static boolean isRuleLoaded = false;
    public static boolean isPriceLoaded=false;
    public static ArtProductionBean currentProduction;
    /**
     * Stays null until it is set elsewhere; settingClick ignores taps while it is null.
     */
    ResEditFirstPageInfo firstPageInfo;
    /**
     * Preview is allowed only while status is 0, its default.
     */
    int status;

    public static void start(Context context, String title, String resId, String resType) {
        Intent intent = new Intent(context, ArtProductionTabActivity.class);
        intent.putExtra(resIdKey, resId);
        intent.putExtra(resTypeKey, resType);
        intent.putExtra(resTitleKey, title);
        // FLAG_ACTIVITY_NEW_TASK lets start be called from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_art_production_tab;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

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
        // Preview needs isDetailIncomplete to be false and status to be 0. For example, resId "42"
        // opens the user base URL followed by
        // /cultureMedia/cultureDetail/42?preview=true&from=android. Any other case shows a warning
        // instead.
        if (item.getItemId() == R.id.menu_preview) {
            //预览
            if (!isDetailIncomplete) {
                if(status==0)
                {
                    String url = AppConfig.getUserUrl() + "/cultureMedia/cultureDetail/" + resId + "?preview=true&from=android";
                    CommonWebActivity.start(getActivity(), url);
                }
                else{
                    ToastUtil.showWarningToast("隐藏作品不能预览");
                }
            } else {
                ToastUtil.showWarningToast("请完善作品详情再预览");
            }
        }
        // Returns true for every item, so any selection is treated as handled here.
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the product when an editing screen returns, and
        // shows a loading dialog each time.
        loadDetail();

    }

    private void loadDetail() {
        DialogUtils.showDialogForLoading(getActivity(), "数据拉取中...");
        // Sends the resource id and the static shop id; TabLoadCallback receives the result.
        RequestHelper.getObservable(HttpApiFactory.api().getArtProductionDetail(resId, StoreManagementActivity.shopId), this)
                .subscribe(new TabLoadCallback(this));
    }

    @OnClick({R.id.user_store_resedit_baseinfo_rl, R.id.user_store_resedit_detail_rl, R.id.user_store_resedit_list_rl, R.id.user_store_resedit_more_rl, R.id.user_store_resedit_rule_rl})
    public void settingClick(View view) {
        if (firstPageInfo == null) {
            return;
        }
        Bundle bundle=new Bundle();
        // Only the base info case adds extras: the label name, and the label id as text. The other
        // screens get an empty bundle, and the more row opens RichEditorActivity with the
        // product's detail and the literal "106".
        switch (view.getId()) {

            case R.id.user_store_resedit_baseinfo_rl:
                bundle.putString("typeName", currentProduction.lableName);
                bundle.putString("typeId",""+ currentProduction.lableId);
                startActivity(ArtProductionBaseInfoActivity.class,bundle);
                break;
            case R.id.user_store_resedit_detail_rl:
                startActivity(ArtProductionDetailActivity.class,bundle);
                break;
            case R.id.user_store_resedit_list_rl:
                startActivity(ArtProductionPriceActivity.class,bundle);
                break;
            case R.id.user_store_resedit_more_rl:
                RichEditorActivity.start(getActivity(), false,
                        "106",
                        this.resId,
                        currentProduction.detail);
                break;
            case R.id.user_store_resedit_rule_rl:
                startActivity(ArtProductionRuleActivity.class,bundle);
                break;
        }
    }

    @OnClick(R.id.tv_submit)
    public void submitClick() {
        DialogUtils.showDialogForLoading(getActivity(), "提交中...");
        // Uses the same "106" literal that the more row passes to the editor.
        RequestHelper.getObservable(HttpApiFactory.api().submitToCheck(resId, StoreManagementActivity.shopId, "106"), this)
                .subscribe(new SubmitResultObserver(this));
    }


    /**
     * Requests the first-page info for this shop, resource id and type, and passes the reply to
     * ResEditFirstPageObserver.
     */
    final void loadFirstPageInfo() {
        RequestHelper.getObservable(HttpApiFactory.api().getFirstPageInfo(StoreManagementActivity.shopId, resId, resType), this)
                .subscribe(new ResEditFirstPageObserver(this));
    }
}
