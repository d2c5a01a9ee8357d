/*
 * Collects a scenic spot's basic information (name, type labels, region, street address, phone),
 * checks it, and sends it to the server. The start flag picks the mode. In creation mode (the
 * default) it fills in the phone from the stored login and fetches the label options. In edit mode
 * it fills every field from FirstPageSpotActivity.spotInfo and the button reads save. Region names
 * and codes live in separate fields: parseAddress or fillFromFirstPage sets them, and
 * updateAddress copies them into loginInfo, which is both the address picker's preset and the
 * region check in validateInput. saveBaseInfo sends name, labelIds, addressMore and phone, which
 * only validateInput assigns, so validateInput has to run before it.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import address.selector.AddressBottomDialog;
import address.selector.AddressSelector;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点框架 基本信息
 */

public class BaseInfoSpotActivity extends BaseCompatActivity {
    /**
     * Intent extra that carries isNextStep; when the extra is absent, initView reads it as true.
     */
    public static final String PAGE_STATE_KEY = "key_page_state";

    /**
     * One name and one code per region level. Village is written only by parseAddress, so after
     * fillFromFirstPage it keeps its previous value.
     */
    private String village;
    private String town;
    private String city;
    private String province;
    private String county;
    private String villageCode;
    private String townCode;
    private String cityCode;
    private String provinceCode;
    private String countyCode;
    /**
     * Label options with a selection flag; buildLabelIds and updateTypeText read only the items
     * whose flag is set. fillFromFirstPage swaps in the list object held by spotInfo.
     */
    ArrayList<SortLabelBean> labelList = new ArrayList<>();
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.user_store_resedit_baseinfo_name_edit) EditText userStoreReseditBaseinfoNameEdit;
    @BindView(R.id.user_store_resedit_type_rl) RelativeLayout userStoreReseditTypeRl;
    @BindView(R.id.user_store_resedit_type_edit) EditText userStoreReseditTypeEdit;
    @BindView(R.id.user_store_resedit_address_rl) RelativeLayout userStoreReseditAddressRl;
    @BindView(R.id.user_store_resedit_address_edit) EditText userStoreReseditAddressEdit;
    @BindView(R.id.user_store_resedit_addressmore_edit) EditText userStoreReseditAddressmoreEdit;
    @BindView(R.id.user_store_resedit_phone_edit) EditText userStoreReseditPhoneEdit;
    @BindView(R.id.add) RelativeLayout add;
    @BindView(R.id.add_text) TextView addText;
    @BindView(R.id.user_store_resedit_baseinfo_name_text) TextView userStoreReseditBaseinfoNameText;
    @BindView(R.id.user_store_resedit_type_text) TextView userStoreReseditTypeText;
    @BindView(R.id.user_store_resedit_address_text) TextView userStoreReseditAddressText;
    @BindView(R.id.user_store_resedit_phone_text) TextView userStoreReseditPhoneText;
    /**
     * Stays null until updateAddress first runs; validateInput treats null as no region chosen.
     */
    LoginBean loginInfo;
    private String labelIds;
    private ConfirmFragmentDialog exitDialog;
    private String name;
    private String addressMore;
    private String phone;
    /**
     * Decides the extra value saveBaseInfo sends: the custom type text when true,
     * FirstPageSpotActivity.resId when false.
     */
    boolean isNextStep = true;
    /**
     * Read only by saveBaseInfo, and only used when isNextStep is true.
     */
    boolean hasCustomType = false;
    String customType = "";
    /*
      * 输入框数据判断
      * */


    boolean validateInput() {
        // Besides checking, this stores the trimmed-free raw inputs and the built labelIds in
        // fields for saveBaseInfo. The checks run in order, and the first failure shows its toast
        // and returns false.
        name = userStoreReseditBaseinfoNameEdit.getText().toString();
        addressMore = userStoreReseditAddressmoreEdit.getText().toString();
        phone = userStoreReseditPhoneEdit.getText().toString();
        labelIds = buildLabelIds(labelList);
        if (name == null || "".equals(name)) {
            ToastUtil.showWarningToast("住宿名称不能为空");
            return false;
        } else if (phone == null || "".equals(phone)) {
            ToastUtil.showWarningToast("手机号码不能为空");
            return false;
        } else if (!SafeStringUtil.isCellphone(phone)) {
            ToastUtil.showWarningToast("请输入正确的手机号码");
            return false;
        } else if (labelIds == null || "".equals(labelIds)) {
            ToastUtil.showWarningToast("类型不能为空");
            return false;
        } else if (loginInfo == null) {
            ToastUtil.showWarningToast("所在地区不能为空");
            return false;
        } else if (!ValidationUtils.isAvailable(town)) {
            ToastUtil.showWarningToast("请重新选择省市区县数据");
            return false;
        }
        return true;
    }

    /**
     * Pass true to create a new spot and false to edit the one already loaded in
     * FirstPageSpotActivity.
     */
    public static void start(Context context, boolean isNextStep) {
        Intent starter = new Intent(context, BaseInfoSpotActivity.class);
        starter.putExtra(PAGE_STATE_KEY, isNextStep);
        context.startActivity(starter);
    }

    /**
     * SortLabelListCallback handles the response; this request is made only in creation mode.
     */
    private void loadSortLabels() {
        RequestHelper.getObservable(HttpApiFactory.api().getSortLabels("2"), this)
                .subscribe(new SortLabelListCallback(this));
    }

    /**
     * Copies the region fields into loginInfo, which also serves as the preset for the address
     * picker; a null field is stored as null and shows as empty text in the joined text.
     */
    private void updateAddress() {
        // Creates a fresh bean on first use so there is somewhere to store a selection. Once it
        // exists, the region check in validateInput passes.
        if (loginInfo == null) {
            loginInfo = new LoginBean();
            loginInfo.user = new LoginBean.UserBean();
        }
        loginInfo.user.hometownProvince = province;
        loginInfo.user.hometownProvinceCode = provinceCode;
        loginInfo.user.hometownCity = city;
        loginInfo.user.hometownCityCode = cityCode;
        loginInfo.user.hometownTown = town;
        loginInfo.user.hometownTownCode = townCode;
        loginInfo.user.hometownCounty = county;
        loginInfo.user.hometownCountyCode = countyCode;
        loginInfo.user.hometownVillage = village;
        loginInfo.user.hometownVillageCode = villageCode;
        // The shown text joins province, city, county and town with no separator and leaves out
        // village. For example, "A", "B", "" and "C" show as "ABC".
        userStoreReseditAddressEdit.setText(SafeStringUtil.getSafeString(province) + SafeStringUtil.getSafeString(city) + SafeStringUtil.getSafeString(county) + SafeStringUtil.getSafeString(town));
    }

    /**
     * The type and address fields act as buttons that open dialogs, not as text inputs.
     */
    private void setClickListeners() {
        add.setOnClickListener(new BaseInfoSpotSubmitClickListener(this));
        userStoreReseditTypeEdit.setOnClickListener(new BaseInfoSpotSortClickListener(this));
        userStoreReseditAddressEdit.setOnClickListener(new BaseInfoSpotClickListener(this));
    }

    /**
     * Joins the names of flagged labels with commas, then drops the trailing comma. Flagged "X"
     * and "Y" give "X,Y"; a null, empty or fully unflagged list gives empty text.
     */
    void updateTypeText() {
        String text = "";
        if (labelList == null || labelList.size() == 0) {
        } else {
            for (int i = 0; i < labelList.size(); i++) {
                SortLabelBean item = labelList.get(i);
                if (item.isFlag()) {
                    text += item.getLableName() + ",";
                }
            }
        }
        if (ValidationUtils.isAvailable(text)) {
            text = text.substring(0, text.length() - 1);
        }
        userStoreReseditTypeEdit.setText(text);
    }

    /**
     * Needs FirstPageSpotActivity.spotInfo to be non-null. labelList becomes that same list
     * object, so later flag changes are seen through spotInfo as well.
     */
    void fillFromFirstPage() {
        String title = FirstPageSpotActivity.spotInfo.getTitle();
        userStoreReseditBaseinfoNameEdit.setText(title == null ? "" : title);
        labelList = FirstPageSpotActivity.spotInfo.getLabelVo();
        updateTypeText();
        province = FirstPageSpotActivity.spotInfo.getProvince();
        provinceCode = FirstPageSpotActivity.spotInfo.getProvinceCode();
        city = FirstPageSpotActivity.spotInfo.getCity();
        cityCode = FirstPageSpotActivity.spotInfo.getCityCode();
        town = FirstPageSpotActivity.spotInfo.getTown();
        townCode = FirstPageSpotActivity.spotInfo.getTownCode();
        county = FirstPageSpotActivity.spotInfo.getCounty();
        countyCode = FirstPageSpotActivity.spotInfo.getCountyCode();
        // Must follow the region assignments above, because updateAddress copies those fields into
        // loginInfo and the address text.
        updateAddress();
        String addressMore = FirstPageSpotActivity.spotInfo.getAddressMore();
        userStoreReseditAddressmoreEdit.setText(addressMore == null ? "" : addressMore);
        String userPhone = FirstPageSpotActivity.spotInfo.getPhone();
        userStoreReseditPhoneEdit.setText(userPhone == null ? "" : userPhone);
    }

    /**
     * 保存信息
     */
    void saveBaseInfo() {
        // The custom type is sent only when hasCustomType is set. In edit mode,
        // FirstPageSpotActivity.resId takes this argument's place, so an update goes to the
        // existing resource. BaseInfoSpotSaveCallback handles the response.
        String htype = hasCustomType ? customType : "";
        //基本信息保存信息
        RequestHelper.getObservable(HttpApiFactory.api().saveResEditSpotBasedInfo(name, labelIds, province, city, county, town, provinceCode, cityCode, countyCode, townCode, SafeStringUtil.getSafeString(province) + SafeStringUtil.getSafeString(city) + SafeStringUtil.getSafeString(county) + town, addressMore, phone, isNextStep ? htype : FirstPageSpotActivity.resId, StoreManagementActivity.shopId), this)
                .subscribe(new BaseInfoSpotSaveCallback(this));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_spot_baseinfo_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults to creation mode when the extra is missing.
        isNextStep = getIntent().getBooleanExtra(PAGE_STATE_KEY, Boolean.TRUE);

        // Pads the toolbar by the status bar height so its content sits below the status bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "基本信息");

        SafeStringUtil.setStrToRed(userStoreReseditBaseinfoNameText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditTypeText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditAddressText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditPhoneText, "*");

        setClickListeners();
        // Edit mode takes its labels from spotInfo and does not fetch them from the server.
        if (!isNextStep) {
            addText.setText("保存");
            fillFromFirstPage();
        } else {
            addText.setText("下一步,设置详情信息");
            // Fills in the stored user's phone, if any, and puts the cursor at its end.
            LoginBean userInfo = LoginStore.getUserInfo();
            if (userInfo != null && userInfo.user != null) {
                String userPhone = userInfo.user.phone;
                userStoreReseditPhoneEdit.setText(userPhone);
                userStoreReseditPhoneEdit.setSelection(userStoreReseditPhoneEdit.getText().toString().length());
            }

            loadSortLabels();
        }
    }


    /**
     * Back never closes the page directly; only the confirm action of the dialog calls finish.
     */
    @Override
    public void onBackPressedSupport() {
        //确认后关闭当前页
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?",
                () -> {
                    finish();
                });
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        // dismissAllowingStateLoss can run after the activity's state has been saved without
        // throwing.
        if (exitDialog != null) {
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        super.onDestroy();
    }



    /*
    * 选择类型对话框
    * */

    void showTypeDialog(ArrayList<SortLabelBean> list) {
        // The dialog can't be cancelled by touching outside it or pressing back, so only its
        // cancel and confirm buttons close it.
        AlertDialog.Builder dialogBulder = new AlertDialog.Builder(this);
        View layoutView = getLayoutInflater().inflate(R.layout.user_type_dialog, null);

        dialogBulder.setView(layoutView);
        dialogBulder.setCancelable(false);
        TextView dialogCancel = layoutView.findViewById(R.id.user_store_dialog_cancel);
        TextView dialogConfirm = layoutView.findViewById(R.id.user_store_dialog_ok);
        TextView dialogType = layoutView.findViewById(R.id.type);
        dialogType.setText("请选择类型");

        // The adapter and both button listeners work on this copy and not on the list passed in.
        List<SortLabelBean> all = SafeStringUtil.deepCopy(list);

        //recycleview列表
        RecyclerView recyclerView = (RecyclerView) layoutView
                .findViewById(R.id.recyclerView);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        SortLabelAdapter adapter = new SortLabelAdapter(this,this.getActivity(), R.layout.user_type_dialog_item, all);
        recyclerView.setAdapter(adapter);
        adapter.setDatas(all);
        adapter.notifyDataSetChanged();
        final AlertDialog dlg = dialogBulder.create();
        dialogCancel.setOnClickListener(new SortLabelDialogCancelListener(this, dlg, all));
        dialogConfirm.setOnClickListener(new SortLabelDialogConfirmListener(this, dlg, all));
        dlg.show();
    }

    /**
     * The picker opens on the levels held in locationInfo, which may be null before any region is
     * chosen.
     */
    void showAddressPicker(LoginBean locationInfo) {
        AddressSelector addressPickerBuilder = new AddressSelector(this, 4, locationInfo);
        addressPickerBuilder.setDataProvider((data, parentId, listener) -> {
            // A parent id of zero or less becomes null before the request. Long.parseLong throws
            // NumberFormatException on a non-numeric id.
            parentId = Long.parseLong(parentId) <= 0 ? null : parentId;
            RequestHelper.getObservable(
                    HttpApiFactory.api().getCountryAddress(parentId),
                    BaseInfoSpotActivity.this)
                    .subscribe(new AddressListCallback(BaseInfoSpotActivity.this, listener));
        });
        AddressBottomDialog mBottomSheetDialog = new AddressBottomDialog(this);
        mBottomSheetDialog.init(this, addressPickerBuilder, "选择地址",
                new BaseInfoAddressChooseCallback(this));
        mBottomSheetDialog.show();
    }


    //解析以空格分隔的地址名称和编码
    void parseAddress(String show, String code) {
        // Expects names and codes separated by spaces, in matching order. With show "P C D T" and
        // code "p c d t", province through town are set and village is cleared. A show text with
        // no space changes nothing. Both arrays need at least two entries, and shows needs at
        // least as many entries as codes; otherwise the indexing throws.
        String showText = show.trim();
        if (showText.contains(" ")) {
            String[] shows = showText.split(" ");
            String[] codes = code.split(" ");
            String mProvinceCode = codes[0];
            String mProvince = shows[0];
            String mCityCode = codes[1];
            String mCity = shows[1];
            province = mProvince;
            provinceCode = mProvinceCode;
            city = mCity;
            cityCode = mCityCode;
            // Deeper levels are set only when present; levels not reached are cleared.
            if (codes.length > 2) {
                String mCountyCode = codes[2];
                String mCounty = shows[2];
                this.county = mCounty;
                this.countyCode = mCountyCode;
            } else {
                this.county = "";
                this.countyCode = "";
            }
            if (codes.length > 3) {
                String mTownCode = codes[3];
                String mTown = shows[3];
                this.town = mTown;
                this.townCode = mTownCode;
            } else {
                this.town = "";
                this.townCode = "";
            }
            if (codes.length > 4) {
                String mVillageCode = codes[4];
                String mVillage = shows[4];
                this.village = mVillage;
                this.villageCode = mVillageCode;
            } else {
                this.village = "";
                this.villageCode = "";
            }
            // Runs only when a selection was parsed, so loginInfo and the address text follow the
            // new levels.
            updateAddress();
        }
    }


    //将选中的类型拼接成字符串
    private String buildLabelIds(ArrayList<SortLabelBean> list) {
        // Builds a bracketed, comma-separated list of the ids of flagged labels; ids 3 and 7 give
        // "[3,7]". A null or empty list, or one with nothing flagged, gives "", which
        // validateInput rejects.
        String showText = "";
        if (list == null || list.size() == 0) {
        } else {
            ArrayList<SortLabelBean> temp = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isFlag()) {
                    SortLabelBean tmp = new SortLabelBean();
                    tmp.setType(list.get(i).getType());
                    tmp.setId(list.get(i).getId());
                    temp.add(tmp);
                }
            }
            if (temp.size() == 0) {
                return showText;
            }
            showText += "[";
            for (int i = 0; i < temp.size(); i++) {
                if (i == temp.size() - 1) {
                    showText += temp.get(i).getId();
                } else {
                    showText += temp.get(i).getId() + ",";
                }
            }
            showText += "]";
        }
        return showText;
    }

}
