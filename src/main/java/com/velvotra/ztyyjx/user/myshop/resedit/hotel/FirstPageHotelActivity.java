/*
 * Hub screen for editing one hotel resource. It opens from start with the title, resource id and
 * resource type as extras, and shows a row for each editing section plus a preview button and a
 * submit button. At startup it loads the first-page info and then the hotel info for the current
 * shop and resource. It also reloads both whenever event 1021 arrives on the bus. Resource id and
 * type live in static fields, so other classes can read them, and every new instance overwrites
 * them.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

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
import com.velvotra.ztlib.bean.ResEditHotelInfo;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import app.net.RequestHelper;

public class FirstPageHotelActivity extends BaseCompatActivity {

    /**
     * Static and shared by all instances; initView sets it from the intent, and the request
     * methods read it.
     */
    public static String resId = "";
    public static ResEditHotelInfo hotelInfo;
    /**
     * Static like resId and set in the same place, so it holds the values from the most recently
     * started instance.
     */
    public static String resType = "";
    ResEditFirstPageInfo firstPageInfo;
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
    private String title;

    public static final String RES_ID_KEY = "key_res_id";
    public static final String RES_TYPE_KEY = "key_res_type";
    public static final String RES_TITLE_KEY = "key_res_title";

    /**
     * The type argument becomes the toolbar title under RES_TITLE_KEY, while restype goes under
     * RES_TYPE_KEY.
     */
    public static void start(Context context, String type, String id, String restype) {
        Intent intent = new Intent(context, FirstPageHotelActivity.class);
        intent.putExtra(RES_ID_KEY, id);
        intent.putExtra(RES_TYPE_KEY, restype);
        intent.putExtra(RES_TITLE_KEY, type);
        context.startActivity(intent);
    }

    private void loadFirstPageInfo() {
        // The shop id comes from StoreManagementActivity's static field, so that must be set
        // before this screen loads.
        RequestHelper.getObservable(HttpApiFactory.api().getFirstPageInfo(StoreManagementActivity.shopId, resId, resType), this).subscribe(new FirstPageInfoCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_hotel_firstpage_layout;
    }

    /**
     * Bus handler for event 1021; it only fires while the activity is registered, from initView
     * until onDestroy.
     */
    @Subscribe(code = 1021)
    public void receiveUpdate() {
        loadHotelInfo();
        loadFirstPageInfo();
    }

    private void loadHotelInfo() {
        RequestHelper.getObservable(HttpApiFactory.api().getResEditHotelInfo(StoreManagementActivity.shopId, resId), this).subscribe(new HotelInfoCallback(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering first lets an event that arrives during setup reach receiveUpdate.
        RxBus.get().register(this);
        // Top padding equal to the status bar height keeps the toolbar clear of the status bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        title = getIntent().getStringExtra(RES_TITLE_KEY);
        // The extras have to be read into the static fields before either load below, since both
        // requests use resId and resType.
        resId = getIntent().getStringExtra(RES_ID_KEY);
        resType = getIntent().getStringExtra(RES_TYPE_KEY);
        setupToolbar(toolbar, title);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setText("预览效果");
        bindClickListeners();
        loadFirstPageInfo();
        loadHotelInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering releases the bus's reference to this finished activity and stops further
        // reloads.
        RxBus.get().unRegister(this);
    }

    private void bindClickListeners() {
        right_btn.setOnClickListener(new PreResourceClickListener(this));
        userStoreReseditBaseinfoRl.setOnClickListener(new BaseInfoClickListener(this));
        userStoreReseditDetailRl.setOnClickListener(new DetailinfoClickListener(this));
        userStoreReseditListRl.setOnClickListener(new RoomListClickListener(this));
        userStoreReseditRuleRl.setOnClickListener(new RuleClickListener(this));
        userStoreReseditMoreRl.setOnClickListener(new DetailClickListener(this));
        add.setOnClickListener(new SubmitClickListener(this));
    }
    public void submitClick() {
        // The loading dialog is shown before the request starts, and SubmitCallback handles the
        // reply.
        DialogUtils.showDialogForLoading(getActivity(), "提交中...");
        RequestHelper.getObservable(HttpApiFactory.api().submitToCheck(resId, StoreManagementActivity.shopId, "1"), this).subscribe(new SubmitCallback(this));
    }

}
