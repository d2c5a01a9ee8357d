/*
 * Edits a shop's basic profile: it fills the form from the server when an existing shop is opened,
 * lets the user upload three images, pick a region, choose service types and send an SMS code,
 * then submits the collected fields. storeInfo is the shared model: showStoreInfo copies it into
 * the views, collectStoreInfo copies the views back, and parseRegion, onActivityResult and
 * applySelectedServices each update one part of it. Service types have two encodings, dialog
 * positions 0–6 in selectedResourceIds and restype values 1–6 and 106 in serviceItems and the
 * serialized string, and several methods convert between them with the same hardcoded table.
 * Requests go through RequestHelper to observers that are given this activity, and the location
 * client and SMS timer are released in onDestroy.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.StoreResUpdateForm;
import com.velvotra.ztlib.bean.UserStoreBaseInfo;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.utils.LocationUtil;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.bean.ResTypeItem;
import com.velvotra.ztyyjx.utils.ResTypeComparator;

import address.selector.AddressBottomDialog;
import address.selector.AddressSelector;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class StoreBaseInfoActivity extends BaseSwipeBackActivity {
    /**
     * ButterKnife fills these view fields from the layout; they stay null until binding has run,
     * so bindClickListeners and every method that touches a view depend on it.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_root_view)
    RelativeLayout activityRootView;
    @BindView(R.id.user_store_base_info_store_icon_add)
    ImageView userStoreBaseInfoStoreIconAdd;//店铺头像
    @BindView(R.id.user_store_base_info_name_edit)
    TextView userStoreBaseInfoNameEdit;//店铺名称
    @BindView(R.id.user_store_base_info_phone_edit)
    TextView userStoreBaseInfoPhoneEdit;//店铺手机号
    @BindView(R.id.user_store_base_info_change_phone)
    RelativeLayout userStoreBaseInfoChangePhone;//选择更改店铺手机号
    @BindView(R.id.btn_send_sms)
    Button btnSendSms;//获取验证码
    @BindView(R.id.user_store_base_info_code_edit)
    EditText userStoreBaseInfoCodeEdit;//输入验证码
    @BindView(R.id.user_store_base_info_wechat_edit)
    EditText userStoreBaseInfoWechatEdit;//微信号
    @BindView(R.id.user_store_base_info_ewm_add)
    ImageView userStoreBaseInfoEwmAdd;//二维码
    @BindView(R.id.user_store_base_info_hb_add)
    ImageView userStoreBaseInfohbAdd;//海报
    @BindView(R.id.user_store_base_info_address_loction_edit)
    EditText userStoreBaseInfoAddressLoctionEdit;//地址
    @BindView(R.id.user_store_base_info_right_loction)
    ImageView userStoreBaseInfoRightLoction;
    @BindView(R.id.user_store_base_info_select_address_detail)
    RelativeLayout userStoreBaseInfoSelectAddressDetail;//选择详细地址
    @BindView(R.id.user_store_base_info_address_detail_edit)
    TextView userStoreBaseInfoAddressDetailEdit;//详细地址
    @BindView(R.id.user_store_base_info_address_bc_edit)
    EditText userStoreBaseInfoAddressBcEdit;
    @BindView(R.id.user_store_base_info_store_service_edit)
    TextView userStoreBaseInfoStoreServiceEdit;//服务范围
    @BindView(R.id.user_store_base_info_select_service)
    RelativeLayout userStoreBaseInfoSelectService;//选择范围
    @BindView(R.id.user_store_base_info_tj)
    LinearLayout userStoreBaseInfoTj;//提交

    /**
     * Intent extra keys written by start and read back in initView; both sides must use the same
     * constants.
     */
    public static final String EXTRA_SHOP_ID = "key_userstore_shopid";
    public static final String EXTRA_IS_FIRST_TIME = "key_userstore_isfirsttime";

    /**
     * Request codes that onActivityResult matches for the three image slots; each is also passed
     * on with the upload so the result can be routed to the right image. The phone-change result
     * uses the separate literal code 1002.
     */
    private final int REQUEST_ICON = 1, REQUEST_QR_CODE = 2, REQUEST_LOGO = 3;

    /**
     * Carries the current region names and codes in the hometown fields so AddressSelector can
     * open on them; filled only by showStoreInfo or parseRegion, so it is null until one of them
     * has run.
     */
    private LoginBean loginBean;
    /**
     * Created on demand by collectStoreInfo, onActivityResult and parseRegion when still null; it
     * is the object submitStoreInfo sends, so fields such as image URLs and region codes set
     * elsewhere survive only if they are written here.
     */
    UserStoreBaseInfo storeInfo;//店铺基础信息
    /**
     * Holds dialog positions 0–6, not restype values; showServiceDialog rebuilds it each time the
     * dialog opens and addSortedServiceItems turns it back into items.
     */
    ArrayList<Integer> selectedResourceIds;//选择的资源列表
    boolean isFirstTime = false;//是否第一次填写，否 有shopId
    private String shopId = "";
    /**
     * The confirmed service types; serializeResources turns their restype values into the string
     * sent to the server.
     */
    private ArrayList<ResTypeItem> serviceItems = new ArrayList<>();//服务范围
    /**
     * Stay 0 unless startLocation finds a stored fix; collectStoreInfo sends them as text, so an
     * unset position goes out as "0.0".
     */
    double longitude = 0;//经度
    double latitude = 0;//纬度
    AMapLocationClient locationClient;//gps定位;
    private SmsCountDownTimer smsTimer;
    private AMapLocationListener locationListener;

    /**
     * Gives each tappable view its own listener object holding this activity; must run after view
     * binding or the setters hit null fields.
     */
    private void bindClickListeners() {
        userStoreBaseInfoStoreIconAdd.setOnClickListener(new StoreBaseInfoPictureClickListener(this));
        userStoreBaseInfoEwmAdd.setOnClickListener(new StoreBaseInfoPicture2ClickListener(this));
        userStoreBaseInfohbAdd.setOnClickListener(new StoreBaseInfoPicture3ClickListener(this));
        btnSendSms.setOnClickListener(new StoreBaseInfoSmsListener(this));
        userStoreBaseInfoRightLoction.setOnClickListener(new StoreBaseInfoFirstClickListener(this));
        userStoreBaseInfoSelectService.setOnClickListener(new StoreBaseInfoSecondClickListener(this));
        userStoreBaseInfoTj.setOnClickListener(new StoreBaseInfoConditionalClickListener(this));
        userStoreBaseInfoChangePhone.setOnClickListener(new StoreBaseInfoPhoneClickListener(this));
        userStoreBaseInfoAddressDetailEdit.setOnClickListener(new StoreBaseInfoSubmitClickListener(this));
    }

    /**
     * 构建默认服务范围列表
     */
    private ArrayList<ResTypeItem> buildDefaultServiceItems() {
        // The list order is the contract: a dialog position is an index into this list, so
        // positions 0–5 stand for restype 1–6 and position 6 for restype 106. showServiceDialog,
        // addSortedServiceItems, restoreServiceItems and resourceNamesOf repeat this same table,
        // so a new type must be added to all of them.
        ArrayList<ResTypeItem> items = new ArrayList<>();
        ResTypeItem resTypeItem = new ResTypeItem();
        resTypeItem.setIcon(R.mipmap.ic_home_hotel);
        resTypeItem.setTitle(ResourceUtils.getString(R.string.hotel));
        resTypeItem.setItemType(1);
        resTypeItem.setRestype(1);

        ResTypeItem resTypeItem1 = new ResTypeItem();
        resTypeItem1.setIcon(R.mipmap.ic_home_scenic_spot);
        resTypeItem1.setTitle(ResourceUtils.getString(R.string.scenic_spot));
        resTypeItem1.setItemType(1);
        resTypeItem1.setRestype(2);

        ResTypeItem resTypeItem2 = new ResTypeItem();
        resTypeItem2.setIcon(R.mipmap.ic_home_food);
        resTypeItem2.setTitle(ResourceUtils.getString(R.string.country_food));
        resTypeItem2.setItemType(1);
        resTypeItem2.setRestype(3);

        ResTypeItem resTypeItem3 = new ResTypeItem();
        resTypeItem3.setIcon(R.mipmap.ic_home_tour_route);
        resTypeItem3.setTitle(ResourceUtils.getString(R.string.hot_line));
        resTypeItem3.setItemType(1);
        resTypeItem3.setRestype(4);

        ResTypeItem resTypeItem4 = new ResTypeItem();
        resTypeItem4.setIcon(R.mipmap.ic_home_specialty);
        resTypeItem4.setTitle(ResourceUtils.getString(R.string.country_special));
        resTypeItem4.setItemType(1);
        resTypeItem4.setRestype(5);

        ResTypeItem resTypeItem5 = new ResTypeItem();
        resTypeItem5.setIcon(R.mipmap.ic_home_transportation_service);
        resTypeItem5.setTitle(ResourceUtils.getString(R.string.transportation));
        resTypeItem5.setItemType(1);
        resTypeItem5.setRestype(6);

        ResTypeItem resTypeItem6 = new ResTypeItem();
        resTypeItem6.setIcon(R.mipmap.ic_lists_media_n);
        resTypeItem6.setTitle(ResourceUtils.getString(R.string.square_production));
        resTypeItem6.setItemType(1);
        resTypeItem6.setRestype(106);

        items.add(resTypeItem);
        items.add(resTypeItem1);
        items.add(resTypeItem2);
        items.add(resTypeItem3);
        items.add(resTypeItem4);
        items.add(resTypeItem5);
        items.add(resTypeItem6);

        return items;
    }

    /**
     * 显示已填店铺信息
     */
    final void showStoreInfo() {
        // With no loaded info the views keep their layout defaults and the phone prefilled in
        // initView.
        if (storeInfo != null) {
            ImageLoadHelper.loadInto(this, storeInfo.getHeadimg(), userStoreBaseInfoStoreIconAdd);//店铺头像
            ImageLoadHelper.loadInto(this, storeInfo.getWxCodeImg(), userStoreBaseInfoEwmAdd);//二维码
            ImageLoadHelper.loadInto(this, storeInfo.getLogo(), userStoreBaseInfohbAdd);//海报
            userStoreBaseInfoNameEdit.setText(storeInfo.getTitle());//店铺名称
            userStoreBaseInfoPhoneEdit.setText(storeInfo.getPhone());//店铺手机号
            userStoreBaseInfoWechatEdit.setText(storeInfo.getWechat());//微信号
            userStoreBaseInfoAddressLoctionEdit.setText(storeInfo.getAddress());//地址
            // The region levels are joined with single spaces, the same separator parseRegion
            // splits a picked region on.
            userStoreBaseInfoAddressDetailEdit.setText(storeInfo.getProvince() + " " + storeInfo.getCity() + " " +
                    storeInfo.getCounty() + " " + storeInfo.getTown() + " " + storeInfo.getVillage());//详细地址
            // Replaces any previous loginBean so the address picker opens on the stored region
            // rather than one picked earlier.
            loginBean = new LoginBean();
            loginBean.user = new LoginBean.UserBean();
            loginBean.user.hometownProvince = storeInfo.getProvince();
            loginBean.user.hometownProvinceCode = storeInfo.getProvinceCode();
            loginBean.user.hometownCity = storeInfo.getCity();
            loginBean.user.hometownCityCode = storeInfo.getCityCode();
            loginBean.user.hometownTown = storeInfo.getTown();
            loginBean.user.hometownTownCode = storeInfo.getTownCode();
            loginBean.user.hometownCounty = storeInfo.getCounty();
            loginBean.user.hometownCountyCode = storeInfo.getCountyCode();
            loginBean.user.hometownVillage = storeInfo.getVillage();
            loginBean.user.hometownVillageCode = storeInfo.getVillageCode();
            userStoreBaseInfoAddressBcEdit.setText(storeInfo.getAddressMore());//备注地址
            userStoreBaseInfoStoreServiceEdit.setText(resourceNamesOf(storeInfo.getResources()));//服务范围

            // Parses the stored resource string into restype numbers so the confirmed selection
            // matches what the server holds.
            ArrayList<Integer> resources = SafeStringUtil.toIntegerList(storeInfo.getResources());//商户所选择的资源
            restoreServiceItems(resources);//原服务范围列表
        }
    }

    /**
     * 开始地图定位相关
     */
    final void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(GlobalApplication.getContext());
        // Kept in a field so onDestroy can release it together with the client.
        locationListener = new StoreLocationListener(this);
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //开始定位
        locationClient.startLocation();
        // Reads a stored fix at once instead of waiting for the listener; index 0 is taken as
        // longitude and 1 as latitude, and a null or shorter array keeps the previous values, 0 at
        // first.
        double[] lonlat = LocationUtil.getLonlat();
        if (lonlat != null && lonlat.length >= 2) {
            longitude = lonlat[0];
            latitude = lonlat[1];
        }
    }

    /**
     * 封装文本信息
     */
    private void collectStoreInfo() {
        // A first-time shop has no loaded info, so the model is created here before the view
        // values are copied in.
        if (storeInfo == null) {
            storeInfo = new UserStoreBaseInfo();
        }
        storeInfo.setTitle(userStoreBaseInfoNameEdit.getText().toString());//店铺名称
        // Title and name both come from the one name field, so they always carry the same text.
        storeInfo.setName(userStoreBaseInfoNameEdit.getText().toString());//店铺名称
        storeInfo.setPhone(userStoreBaseInfoPhoneEdit.getText().toString());//手机号
        storeInfo.setWechat(userStoreBaseInfoWechatEdit.getText().toString());//微信号
        storeInfo.setAddress(userStoreBaseInfoAddressLoctionEdit.getText().toString());//地址
        storeInfo.setAddressMore(userStoreBaseInfoAddressBcEdit.getText().toString());//补充地址
        // Uses the confirmed items, not the stored string, so an empty selection becomes "[1]"
        // through serializeResources.
        storeInfo.setResources(serializeResources(serviceItems));//服务范围
        storeInfo.setLat(String.valueOf(latitude));//纬度
        storeInfo.setLon(String.valueOf(longitude));//经度
    }

    /**
     * Builds the service-type dialog from a fresh default list, marks the stored types as selected
     * and wires one listener per row. Preselection reads storeInfo's resource string, so it
     * reflects the last value written there, not unsaved dialog clicks.
     */
    final void showServiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.user_store_res_new_dialog, null);
        builder.setView(view);
        // Not cancelable, so the back key or a tap outside does not close it; only the cancel and
        // confirm buttons are wired to do so.
        builder.setCancelable(false);
        TextView cancelBtn = view.findViewById(R.id.user_store_dialog_cancel);
        TextView confirmBtn = view.findViewById(R.id.user_store_dialog_ok);
        FlowLayout flowLayout = view.findViewById(R.id.flowLayout);
        ArrayList<ResTypeItem> items = buildDefaultServiceItems();

        // Reset on each opening so positions from an earlier, unconfirmed dialog are not carried
        // over.
        selectedResourceIds = new ArrayList<>();

        // Stored resources preselect their items; a new shop starts with none selected.
        if (storeInfo != null && storeInfo.getResources() != null) {
            // Converts restype values to dialog positions; for example a stored list of 1 and 106
            // gives positions 0 and 6 and enables the hotel and last items.
            ArrayList<Integer> resources = SafeStringUtil.toIntegerList(storeInfo.getResources());//商户所选择的资源
            int resourceType;
            for (int i = 0; i < resources.size(); i++) {
                resourceType = resources.get(i);
                // Restype values outside the seven known ones match no case and are dropped from
                // the preselection.
                switch (resourceType) {
                    case 1:
                        selectedResourceIds.add(0);
                        items.get(0).enabled = true;
                        break;
                    case 2:
                        selectedResourceIds.add(1);
                        items.get(1).enabled = true;
                        break;
                    case 3:
                        selectedResourceIds.add(2);
                        items.get(2).enabled = true;
                        break;
                    case 4:
                        selectedResourceIds.add(3);
                        items.get(3).enabled = true;
                        break;
                    case 5:
                        selectedResourceIds.add(4);
                        items.get(4).enabled = true;
                        break;
                    case 6:
                        selectedResourceIds.add(5);
                        items.get(5).enabled = true;
                        break;
                    case 106:
                        selectedResourceIds.add(6);
                        items.get(6).enabled = true;
                        break;
                }
            }
        }

            // One inflated row per default item, added to the FlowLayout in list order so row
            // position equals list index.
            for (int i = 0; i < items.size(); i++) {
                View serviceItem = inflater.inflate(R.layout.dialog_service_content_item, null);
                TextView tvServiceContent = serviceItem.findViewById(R.id.tv_service_content);
                ImageView imgTag = serviceItem.findViewById(R.id.img_tag);
                final ResTypeItem c = items.get(i);
                tvServiceContent.setText(c.getTitle());
                if (c.enabled) {
                    tvServiceContent.setSelected(true);
                    imgTag.setVisibility(View.VISIBLE);
                } else {
                    tvServiceContent.setSelected(false);
                    imgTag.setVisibility(View.GONE);
                }
                // The row's index i is handed to its listener, which ties the row back to the
                // position numbers kept in selectedResourceIds.
                serviceItem.setOnClickListener(new ItemSelectClickListener(this, c, tvServiceContent, imgTag, i));
                flowLayout.addView(serviceItem);
            }

        final AlertDialog dialog = builder.create();
        cancelBtn.setOnClickListener(new DialogDismissListener(this, dialog));
        // Confirm gets the dialog so it can close it after applying the selection;
        // applySelectedServices takes the same dialog and dismisses it.
        confirmBtn.setOnClickListener(new StoreBaseInfoConfirmListener(this, dialog));
        dialog.show();
    }

    /**
     * 保存用户店铺信息
     */
    final void submitStoreInfo() {
        // Shows a blocking loading dialog before the request; the observer receives this activity
        // for whatever follows the response.
        DialogUtils.showDialogForLoading(getActivity(), "修改中...");
        RequestHelper.getObservable(HttpApiFactory.api().updateUserStoreBaseInfo(storeInfo), this)
                .subscribe(new StoreBaseInfoSaveObserver(this));
    }

    /**
     * 启动用户店铺界面
     *
     * @param context
     * @param shopId    商户id
     * @param isFisrest 是否第一次填写
     */
    public static void start(Context context, String shopId, boolean isFisrest) {
        // Both extras are always written, so initView reads the real values rather than its
        // defaults when launched through here.
        Intent intent = new Intent(context, StoreBaseInfoActivity.class);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        intent.putExtra(EXTRA_IS_FIRST_TIME, isFisrest);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_base_info_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing flag defaults to false, which leads to a load; a missing shop id reads as null
        // and is passed to the request as is.
        isFirstTime = getIntent().getBooleanExtra(EXTRA_IS_FIRST_TIME, false);
        shopId = getIntent().getStringExtra(EXTRA_SHOP_ID);

        // First-time shops have nothing on the server yet, so only existing shops trigger a load.
        if (!isFirstTime) {//第一次填写，则无商户信息，不需要加载商户信息
            loadStoreInfo(shopId);
        }

        // Pushes the toolbar down by the status bar height so its title and back button sit below
        // the status bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);//让布局向下移动(状态栏的高度)，以免状态栏的文字和返回按钮重叠
        setupToolbar(toolbar, "店铺设置");
        // Prefilled from the logged-in account; if store info is later shown through
        // showStoreInfo, its phone replaces this value.
        userStoreBaseInfoPhoneEdit.setText(LoginStore.getLoginPhone());//店铺手机号
        bindClickListeners();
        // Sixty-second countdown with one-second ticks; created once here and restarted by
        // sendSmsCode.
        smsTimer = new SmsCountDownTimer(60 * 1000, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored entirely, so the form keeps its previous images
        // and phone.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ICON:
                    // Each image request forwards its own code so the upload result knows which of
                    // the three slots it belongs to.
                    uploadPickedImage(data, REQUEST_ICON);
                    break;
                case REQUEST_QR_CODE:
                    uploadPickedImage(data, REQUEST_QR_CODE);
                    break;
                case REQUEST_LOGO:
                    uploadPickedImage(data, REQUEST_LOGO);
                    break;
                //用户手机号修改
                case 1002: {
                    String phone = data.getStringExtra("phone");
                    userStoreBaseInfoPhoneEdit.setText(phone);
                    if (storeInfo == null) {
                        storeInfo = new UserStoreBaseInfo();
                    }
                    storeInfo.setPhone(phone);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks that would otherwise update the button of a destroyed
        // activity.
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
        }

        // Location updates are stopped before the client is destroyed and the reference dropped.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }

        if (locationListener != null) {
            locationListener = null;
        }
    }

    /**
     * 添加已选服务范围
     *
     * @param selectedResourceIds
     */
    private void addSortedServiceItems(ArrayList<Integer> selectedResourceIds) {
        // Turns dialog positions back into items with restype values, for example positions 6 and
        // 0 give items for restype 106 and 1. Each item is inserted at i, which matches appending
        // while serviceItems was cleared first.
        for (int i = 0; i < selectedResourceIds.size(); i++) {
            int c = 0;
            c = selectedResourceIds.get(i);

            // A position outside 0–6 matches no case and adds nothing.
            switch (c) {
                case 0:
                    ResTypeItem resTypeItem = new ResTypeItem();
                    resTypeItem.setIcon(R.mipmap.ic_home_hotel);
                    resTypeItem.setTitle(ResourceUtils.getString(R.string.hotel));
                    resTypeItem.setItemType(1);
                    resTypeItem.setRestype(1);
                    serviceItems.add(i, resTypeItem);
                    break;
                case 1:
                    ResTypeItem resTypeItem1 = new ResTypeItem();
                    resTypeItem1.setIcon(R.mipmap.ic_home_scenic_spot);
                    resTypeItem1.setTitle(ResourceUtils.getString(R.string.scenic_spot));
                    resTypeItem1.setItemType(1);
                    resTypeItem1.setRestype(2);
                    serviceItems.add(i, resTypeItem1);
                    break;
                case 2:
                    ResTypeItem resTypeItem2 = new ResTypeItem();
                    resTypeItem2.setIcon(R.mipmap.ic_home_food);
                    resTypeItem2.setTitle(ResourceUtils.getString(R.string.country_food));
                    resTypeItem2.setItemType(1);
                    resTypeItem2.setRestype(3);
                    serviceItems.add(i, resTypeItem2);
                    break;
                case 3:
                    ResTypeItem resTypeItem3 = new ResTypeItem();
                    resTypeItem3.setIcon(R.mipmap.ic_home_tour_route);
                    resTypeItem3.setTitle(ResourceUtils.getString(R.string.hot_line));
                    resTypeItem3.setItemType(1);
                    resTypeItem3.setRestype(4);
                    serviceItems.add(i, resTypeItem3);
                    break;
                case 4:
                    ResTypeItem resTypeItem4 = new ResTypeItem();
                    resTypeItem4.setIcon(R.mipmap.ic_home_specialty);
                    resTypeItem4.setTitle(ResourceUtils.getString(R.string.country_special));
                    resTypeItem4.setItemType(1);
                    resTypeItem4.setRestype(5);
                    serviceItems.add(i, resTypeItem4);
                    break;
                case 5:
                    ResTypeItem resTypeItem5 = new ResTypeItem();
                    resTypeItem5.setIcon(R.mipmap.ic_home_transportation_service);
                    resTypeItem5.setTitle(ResourceUtils.getString(R.string.transportation));
                    resTypeItem5.setItemType(1);
                    resTypeItem5.setRestype(6);
                    serviceItems.add(i, resTypeItem5);
                    break;
                case 6:
                    ResTypeItem resTypeItem6 = new ResTypeItem();
                    resTypeItem6.setIcon(R.mipmap.ic_lists_media_n);
                    resTypeItem6.setTitle(ResourceUtils.getString(R.string.square_production));
                    resTypeItem6.setItemType(1);
                    resTypeItem6.setRestype(106);
                    serviceItems.add(i, resTypeItem6);
                    break;
            }
        }

        // 排序服务范围
        Collections.sort(serviceItems, new ResTypeComparator());
    }

    /**
     * Drives the SMS button label during the resend wait and restores it when the time runs out.
     */
    private class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its original label once the countdown ends.
            btnSendSms.setEnabled(true);
            btnSendSms.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips label updates once the activity is finishing.
            if (!isFinishing()) {
                // Integer division gives whole seconds, for example 59999 ms left shows "59秒".
                btnSendSms.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    /**
     * 验证手机号
     */
    final boolean isValidPhone(String phone) {
        // Shows a warning toast on failure, so callers only need to stop on false.
        boolean cellphone = SafeStringUtil.isCellphone(phone);
        if (cellphone) {
            return true;
        } else {
            ToastUtil.showWarningToast("请输入正确的手机号");
            return false;
        }
    }

    /**
     * 发送短信验证码
     *
     * @param phone
     */
    final void sendSmsCode(String phone) {
        // The countdown starts before the request is made, so the wait begins at the tap itself.
        smsTimer.start();
        DialogUtils.showDialogForLoading(getActivity(), "通信中");
        RequestHelper.getObservable(HttpApiFactory.api().sendPhoneMessage(phone, "1"), this)
                .subscribe(new StoreBaseInfoSendSubscriber(this));
    }

    final boolean validateStoreInfo() {
        // Copies the view values in first; collectStoreInfo creates storeInfo when null, so the
        // checks below always run on a model.
        collectStoreInfo();

        if (storeInfo != null) {
            // Checks run in form order, images first and then text fields, and only the first
            // missing value is reported before returning false.
            if (storeInfo.getHeadimg() == null || "".equals(storeInfo.getHeadimg())) {//头像
                ToastUtil.showWarningToast("头像不能为空");
                return false;
            } else if (storeInfo.getWxCodeImg() == null || "".equals(storeInfo.getWxCodeImg())) {//二维码
                ToastUtil.showWarningToast("二维码不能为空");
                return false;
            } else if (storeInfo.getLogo() == null || "".equals(storeInfo.getLogo())) {//海报
                ToastUtil.showWarningToast("海报不能为空");
                return false;
            } else if (storeInfo.getTitle() == null || "".equals(storeInfo.getTitle())) {//名称
                ToastUtil.showWarningToast("店铺名称不能为空");
                return false;
            } else if (storeInfo.getPhone() == null || "".equals(storeInfo.getPhone())) {//手机号码
                ToastUtil.showWarningToast("手机号码不能为空");
                return false;
            } else if (storeInfo.getWechat() == null || "".equals(storeInfo.getWechat())) {//微信号
                ToastUtil.showWarningToast("微信号不能为空");
                return false;
            } else if (storeInfo.getAddressMore() == null || "".equals(storeInfo.getAddressMore())) {//地址
                ToastUtil.showWarningToast("地址补充不能为空");
                return false;
            } else if (storeInfo.getResources() == null || "".equals(storeInfo.getResources())) {//服务范围
                ToastUtil.showWarningToast("服务范围不能为空");
                return false;
            } else if (serviceItems == null || serviceItems.size() == 0) {//服务范围
                ToastUtil.showWarningToast("服务范围不能为空");
                return false;
            } else {
                return true;
            }
        } else {
            storeInfo = new UserStoreBaseInfo();
            return false;
        }
    }

    final void showAddressPicker() {
        // loginBean supplies the region to start from and is null if neither showStoreInfo nor
        // parseRegion has run.
        AddressSelector addressPicker = new AddressSelector(this, 5, loginBean);
        addressPicker.setDataProvider((pageIndex, keyword, callback) -> {
            // The keyword must be numeric text or parseLong throws; zero or a negative value is
            // sent to the region request as null.
            if (Long.parseLong(keyword) <= 0) {
                keyword = null;
            }

            //全国地址
            RequestHelper.getObservable(HttpApiFactory.api().getCountryAddress(keyword), this)
                    .subscribe(new StoreBaseInfoAddressSubscriber(StoreBaseInfoActivity.this, callback));
        });

        AddressBottomDialog debugConfig = new AddressBottomDialog(this);
        String selTitle = "选择所在地区";
        // Picked regions come back through StoreBaseInfoAddressChooseListener with this activity.
        debugConfig.init(this, addressPicker, selTitle, new StoreBaseInfoAddressChooseListener(StoreBaseInfoActivity.this));
        debugConfig.show();
    }

    //店铺服务范围id，转名字显示
    private String resourceNamesOf(String resourceStr) {
        // Works on string ids, so matching is exact text: "1" matches hotel, while other spellings
        // of the same number do not.
        ArrayList<String> resources = SafeStringUtil.toStringList(resourceStr);//商户所选择的资源
        String resourceName = "";
        // A null or empty list yields an empty label rather than an error.
        if (resources == null || resources.size() == 0) {
            return "";
        }
        for (int i = 0; i < resources.size(); i++) {
            // Each known id appends its name and a comma; unknown ids add nothing, and duplicates
            // repeat the name.
            if ("1".equals(resources.get(i))) {
                resourceName = resourceName + ResourceUtils.getString(R.string.hotel) + ",";
            }
            if ("2".equals(resources.get(i))) {
                resourceName = resourceName + ResourceUtils.getString(R.string.scenic_spot) + ",";
            }
            if ("3".equals(resources.get(i))) {
                resourceName = resourceName + ResourceUtils.getString(R.string.country_food) + ",";
            }
            if ("4".equals(resources.get(i))) {
                resourceName = resourceName + ResourceUtils.getString(R.string.hot_line) + ",";
            }
            if ("5".equals(resources.get(i))) {
                resourceName = resourceName + ResourceUtils.getString(R.string.country_special) + ",";
            }
            if ("6".equals(resources.get(i))) {
                resourceName = resourceName + ResourceUtils.getString(R.string.transportation) + ",";
            }
            if ("106".equals(resources.get(i))) {
                resourceName = resourceName + ResourceUtils.getString(R.string.square_production) + ",";
            }
        }
        // Drops the trailing comma, so ids "1" and "6" give the hotel name, a comma and the
        // transportation name.
        if (ValidationUtils.isAvailable(resourceName)) {
            resourceName = resourceName.substring(0, resourceName.length() - 1);
        }
        return resourceName;
    }

    /**
     * 上传选择的图片
     *
     * @param data
     */
    private void uploadPickedImage(Intent data, final int requestId) {
        // Only the first picked item is used; the result must hold at least one entry or get(0)
        // throws.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        // Uploads the compressed file when the picker produced one, otherwise the original path.
        final String path = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getPath();
        RequestHelper.getObservable(ImagePicker.uploadImage(path), this)
                .subscribe(new StoreImageUploadSubscriber(this, requestId));
    }

    /**
     * 应用已选服务范围
     *
     * @param dialog
     */
    void applySelectedServices(final AlertDialog dialog) {
        //清空所有已填的服务项
        serviceItems.clear();
        // The list is cleared first so the rebuild replaces the old selection instead of adding to
        // it.
        addSortedServiceItems(selectedResourceIds);
        if (storeInfo != null) {
            // With no model yet only the label and the server update below reflect the choice.
            storeInfo.setResources(serializeResources(serviceItems));
        }
        String resources = "";
        if (serviceItems != null && serviceItems.size() > 0) {
            for (int i = 0; i < serviceItems.size(); i++) {
                resources += serviceItems.get(i).getTitle() + ",";
            }
        }
        // Titles are joined with commas and the trailing comma cut, the same shape resourceNamesOf
        // produces from stored ids.
        if (ValidationUtils.isAvailable(resources)) {
            resources = resources.substring(0, resources.length() - 1);
        }
        userStoreBaseInfoStoreServiceEdit.setText(resources);
        //消失
        dialog.dismiss();

        StoreResUpdateForm form = new StoreResUpdateForm();
        // The shop id comes from the static field of StoreManagementActivity, not from this
        // activity's shopId field.
        form.setShopId(StoreManagementActivity.shopId);
        form.setResources(serializeResources(serviceItems));
        updateStoreResources(form);
    }

    /**
     * 将用户店铺资源拼接为提交的字串
     *
     * @param serviceItems 服务项
     */
    private String serializeResources(ArrayList<ResTypeItem> serviceItems) {
        // Builds a bracketed, comma-separated list of restype values, for example hotel and the
        // last type give "[1,106]".
        String serviceStr = "[";
        if (serviceItems == null || serviceItems.size() == 0) {
            // A null or empty list gives "[1]", not "[]".
            serviceStr += 1;
        } else {
            for (int i = 0; i < serviceItems.size(); i++) {
                if (i == serviceItems.size() - 1) {
                    serviceStr = serviceStr + serviceItems.get(i).getRestype();
                } else {
                    serviceStr = serviceStr + serviceItems.get(i).getRestype() + ",";
                }
            }
        }
        return serviceStr + "]";
    }

    /**
     * 解析所在地区
     */
    void parseRegion(String regionName, String regionStr) {
        // Only the name string is trimmed; the code string is split as given.
        regionName = regionName.trim();
        userStoreBaseInfoAddressDetailEdit.setText(regionName);
        // A name with no space sets only the label and leaves the model and loginBean untouched.
        if (regionName.contains(" ")) {
            String[] s = regionName.split(" ");//名字列表
            String[] rss = regionStr.split(" ");//id列表
            // Names and codes are parallel space-separated lists, so both must have at least two
            // parts here; for example names "A B C" with codes "1 2 3" set province and city, then
            // county from the third part.
            String province = rss[0];
            String provinceName = s[0];
            String city = rss[1];
            String cityName = s[1];
            if (storeInfo == null) {
                storeInfo = new UserStoreBaseInfo();
            }
            storeInfo.setProvinceCode(province);
            storeInfo.setProvince(provinceName);
            storeInfo.setCityCode(city);
            storeInfo.setCity(cityName);
            // Levels are tested on the code count but read from both lists, so the names need as
            // many parts as the codes; levels missing from a shorter pick are reset to null so old
            // values are not kept.
            if (rss.length > 2) {
                String area = rss[2];
                String areaName = s[2];
                if (storeInfo == null) {
                    storeInfo = new UserStoreBaseInfo();
                }
                storeInfo.setCountyCode(area);
                storeInfo.setCounty(areaName);
            } else {
                storeInfo.setCountyCode(null);
                storeInfo.setCounty(null);
            }
            if (rss.length > 3) {
                String street = rss[3];
                String streetName = s[3];
                if (storeInfo == null) {
                    storeInfo = new UserStoreBaseInfo();
                }
                storeInfo.setTownCode(street);
                storeInfo.setTown(streetName);
            } else {
                storeInfo.setTownCode(null);
                storeInfo.setTown(null);
            }
            //最后添加村级
            if (rss.length > 4) {
                String village = rss[4];
                String villageName = s[4];
                if (storeInfo == null) {
                    storeInfo = new UserStoreBaseInfo();
                }
                storeInfo.setVillageCode(village);
                storeInfo.setVillage(villageName);
            } else {
                storeInfo.setVillageCode(null);
                storeInfo.setVillage(null);
            }
            // Mirrors the region into loginBean so the next picker opens on the region just
            // chosen.
            if (loginBean == null) {
                loginBean = new LoginBean();
                loginBean.user = new LoginBean.UserBean();
            }
            loginBean.user.hometownProvince = storeInfo.getProvince();
            loginBean.user.hometownProvinceCode = storeInfo.getProvinceCode();
            loginBean.user.hometownCity = storeInfo.getCity();
            loginBean.user.hometownCityCode = storeInfo.getCityCode();
            loginBean.user.hometownTown = storeInfo.getTown();
            loginBean.user.hometownTownCode = storeInfo.getTownCode();
            loginBean.user.hometownCounty = storeInfo.getCounty();
            loginBean.user.hometownCountyCode = storeInfo.getCountyCode();
            loginBean.user.hometownVillage = storeInfo.getVillage();
            loginBean.user.hometownVillageCode = storeInfo.getVillageCode();
        }
    }

    /**
     * 将商户资源id转换为服务范围
     *
     * @param resources
     */
    private void restoreServiceItems(ArrayList<Integer> resources) {
        int resourceType;
        // Appends items in stored order without sorting or clearing, and skips restype values it
        // does not know.
        for (int i = 0; i < resources.size(); i++) {
            resourceType = resources.get(i);
            switch (resourceType) {
                case 1:
                    ResTypeItem resTypeItem = new ResTypeItem();
                    resTypeItem.setIcon(R.mipmap.ic_home_hotel);
                    resTypeItem.setTitle(ResourceUtils.getString(R.string.hotel));
                    resTypeItem.setItemType(1);
                    resTypeItem.setRestype(1);
                    serviceItems.add(resTypeItem);
                    break;
                case 2:
                    ResTypeItem resTypeItem1 = new ResTypeItem();
                    resTypeItem1.setIcon(R.mipmap.ic_home_scenic_spot);
                    resTypeItem1.setTitle(ResourceUtils.getString(R.string.scenic_spot));
                    resTypeItem1.setItemType(1);
                    resTypeItem1.setRestype(2);
                    serviceItems.add(resTypeItem1);
                    break;
                case 3:
                    ResTypeItem resTypeItem2 = new ResTypeItem();
                    resTypeItem2.setIcon(R.mipmap.ic_home_food);
                    resTypeItem2.setTitle(ResourceUtils.getString(R.string.country_food));
                    resTypeItem2.setItemType(1);
                    resTypeItem2.setRestype(3);
                    serviceItems.add(resTypeItem2);
                    break;
                case 4:
                    ResTypeItem resTypeItem3 = new ResTypeItem();
                    resTypeItem3.setIcon(R.mipmap.ic_home_tour_route);
                    resTypeItem3.setTitle(ResourceUtils.getString(R.string.hot_line));
                    resTypeItem3.setItemType(1);
                    resTypeItem3.setRestype(4);
                    serviceItems.add(resTypeItem3);
                    break;
                case 5:
                    ResTypeItem resTypeItem4 = new ResTypeItem();
                    resTypeItem4.setIcon(R.mipmap.ic_home_specialty);
                    resTypeItem4.setTitle(ResourceUtils.getString(R.string.country_special));
                    resTypeItem4.setItemType(1);
                    resTypeItem4.setRestype(5);
                    serviceItems.add(resTypeItem4);
                    break;
                case 6:
                    ResTypeItem resTypeItem5 = new ResTypeItem();
                    resTypeItem5.setIcon(R.mipmap.ic_home_transportation_service);
                    resTypeItem5.setTitle(ResourceUtils.getString(R.string.transportation));
                    resTypeItem5.setItemType(1);
                    resTypeItem5.setRestype(6);
                    serviceItems.add(resTypeItem5);
                    break;
                case 106:
                    ResTypeItem resTypeItem6 = new ResTypeItem();
                    resTypeItem6.setIcon(R.mipmap.ic_lists_media_n);
                    resTypeItem6.setTitle(ResourceUtils.getString(R.string.square_production));
                    resTypeItem6.setItemType(1);
                    resTypeItem6.setRestype(106);
                    serviceItems.add(resTypeItem6);
                    break;
            }
        }
    }

    /**
     * 加载用户店铺基础信息
     *
     * @param shopId
     */
    private void loadStoreInfo(String shopId) {
        // Fetches the saved profile for the given shop; the observer receives this activity for
        // the response.
        RequestHelper.getObservable(HttpApiFactory.api().getUserStoreBaseInfo(shopId), this)
                .subscribe(new StoreBaseInfoLoadObserver(this));
    }

    private void updateStoreResources(StoreResUpdateForm form) {
        DialogUtils.showDialogForLoading(getActivity(), "修改中...");
        // Sends only the shop id and resource string, separate from the full submit, behind its
        // own loading dialog.
        RequestHelper.getObservable(HttpApiFactory.api().updateStoreRes(form.getShopId(), form.getResources()),
                this).subscribe(new StoreBaseInfoDismissObserver(this));
    }
}
