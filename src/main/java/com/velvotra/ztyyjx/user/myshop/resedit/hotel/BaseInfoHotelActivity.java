/*
 * Collects the first-step basic information of a lodging (name, type labels, region, extra
 * address, phone) and sends it to the server. The intent chooses the mode. In new mode the phone
 * is prefilled from the logged-in user and type labels are fetched from the server. In edit mode
 * every field is filled from the static FirstPageHotelActivity.hotelInfo. A region pick, given as
 * space-separated name and code strings, is spread over the level fields by splitAddress and
 * copied into loginBean and the address box by syncAddressToUser. validateInput reads the form
 * into fields that saveBaseInfo then sends, so the two must run in that order.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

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
import address.selector.AddressProvider;
import address.selector.AddressSelector;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一步  基本信息
 *
 */

public class BaseInfoHotelActivity extends BaseCompatActivity {
    /**
     * Intent extra holding isNewInfo; start writes it and initView reads it, defaulting to true
     * when it is absent.
     */
    public static final String KEY_PAGE_STATE = "key_page_state";
    /**
     * The views below are assigned by BaseInfoHotelActivity_ViewBinding; the *_text views are the
     * captions that get a red asterisk in initView.
     */
    @BindView(R.id.user_store_resedit_address_edit)
    EditText userStoreReseditAddressEdit;
    @BindView(R.id.user_store_resedit_address_rl)
    RelativeLayout userStoreReseditAddressRl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_store_resedit_baseinfo_name_edit)
    EditText userStoreReseditBaseinfoNameEdit;
    @BindView(R.id.user_store_resedit_type_rl)
    RelativeLayout userStoreReseditTypeRl;
    @BindView(R.id.user_store_resedit_type_edit)
    EditText userStoreReseditTypeEdit;
    @BindView(R.id.user_store_resedit_addressmore_edit)
    EditText userStoreReseditAddressmoreEdit;
    @BindView(R.id.user_store_resedit_phone_edit)
    EditText userStoreReseditPhoneEdit;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.user_store_resedit_baseinfo_name_text)
    TextView userStoreReseditBaseinfoNameText;
    @BindView(R.id.user_store_resedit_type_text)
    TextView userStoreReseditTypeText;
    @BindView(R.id.user_store_resedit_address_text)
    TextView userStoreReseditAddressText;
    @BindView(R.id.user_store_resedit_phone_text)
    TextView userStoreReseditPhoneText;

    // 省市区县对应Code值
    private String provinceCode;
    /**
     * Each code pairs with the name field of the same level below; loadFromStore sets the four
     * levels down to town, while street and streetCode are set only by splitAddress.
     */
    private String cityCode;
    private String countyCode;
    private String townCode;
    private String streetCode;

    // 省市区县Name值
    private String province;
    /**
     * town must pass ValidationUtils.isAvailable in validateInput, and splitAddress leaves it null
     * when a pick has fewer than four levels.
     */
    private String city;
    private String town;
    private String county;
    private String street;

    /**
     * Filled by validateInput from the form and read by saveBaseInfo; typeIds is either in the
     * "[id1,id2]" form from buildLabelIds or empty.
     */
    private String typeIds;
    private String storeName;
    private String addressMore;
    private String phone;

    // 是否是新增状态的标识
    boolean isNewInfo = true;

    /**
     * Within this class it is assigned only in syncAddressToUser, so validateInput treats null as
     * no region picked or loaded; the local of the same name in initView does not set it.
     */
    LoginBean loginBean;

    /**
     * Type labels carrying a selected flag (isFlag); they come from the server in new mode or from
     * hotelInfo in edit mode, and refreshTypeText and buildLabelIds read them.
     */
    public ArrayList<SortLabelBean> labels = new ArrayList<>();

    /**
     * Only the initial values of typeEdited and selectedTypeIds are set in this class;
     * saveBaseInfo reads both to choose the id argument in new mode.
     */
    boolean typeEdited = false;

    String selectedTypeIds = "";

    /**
     * Pass true to add a new lodging, or false to edit the one held in
     * FirstPageHotelActivity.hotelInfo.
     */
    public static void start(Context context, boolean isNewInfo) {
        Intent intent = new Intent(context, BaseInfoHotelActivity.class);
        intent.putExtra(KEY_PAGE_STATE, isNewInfo);
        context.startActivity(intent);
    }

    /**
     * The mode flag is read first because the branch at the end depends on it; toolbar, required
     * marks and listeners are set up before the mode-specific content.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        isNewInfo = getIntent().getBooleanExtra(KEY_PAGE_STATE, true);
        // Top padding equals the status bar height, so the toolbar content sits below the status
        // bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);

        // 设置toolbar
        setupToolbar(toolbar, "基本信息");

        // 设置必填标识
        SafeStringUtil.setStrToRed(userStoreReseditBaseinfoNameText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditTypeText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditAddressText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditPhoneText, "*");

        //布局按键相关的监听器
        bindListeners();

        // Edit mode fills the form from hotelInfo and fetches no labels; new mode starts with an
        // empty form and asks the server for labels.
        if (!isNewInfo) {
            {
                // 底部按钮setText为保存
                addText.setText("保存");
                // 设置之前内容
                loadFromStore();
            }
        } else {
            // 底部按钮setText为下一步
            addText.setText("下一步,设置详情信息");
            // 设置手机号为当前登录用户手机号
            LoginBean loginBean = LoginStore.getUserInfo();
            // This block only prefills the phone box and leaves the loginBean field null, because
            // the local variable shadows it.
            if (null != loginBean) {
                if (null != loginBean.user) {
                    userStoreReseditPhoneEdit.setText(loginBean.user.phone);
                    // Setting the selection to the text length places the cursor after the last
                    // digit, for example at 11 for an 11-digit number.
                    userStoreReseditPhoneEdit.setSelection(userStoreReseditPhoneEdit.getText().toString().length());
                }
            }

            // 加载商户类型信息
            loadSortLabels();
        }
    }

    /**
     * 数据校验
     */
    final boolean validateInput() {
        // 获取基本信息
        storeName = userStoreReseditBaseinfoNameEdit.getText().toString();
        // The form text is taken as typed, without trimming, and these fields plus typeIds are
        // exactly what saveBaseInfo sends.
        addressMore = userStoreReseditAddressmoreEdit.getText().toString();
        phone = userStoreReseditPhoneEdit.getText().toString();

        // 类型标签
        typeIds = buildLabelIds(labels);

        // 数据校验
        if (null == storeName || "".equals(storeName)) {
            // The checks stop at the first failure, so the user sees one warning at a time, in
            // this order: name, phone present, phone format, type, region, town.
            ToastUtil.showWarningToast("住宿名称不能为空");
            return false;
        }
        if (null == phone || "".equals(phone)) {
            ToastUtil.showWarningToast("手机号码不能为空");
            return false;
        }
        boolean phoneNumberAvail = SafeStringUtil.isCellphone(phone);
        if (!phoneNumberAvail) {
            ToastUtil.showWarningToast("请输入正确的手机号码");
            return false;
        }
        if (null == typeIds || "".equals(typeIds)) {
            ToastUtil.showWarningToast("类型不能为空");
            return false;
        }
        // Null here means syncAddressToUser has not run yet, i.e. no region has been picked or
        // loaded from the store.
        if (null == loginBean) {
            ToastUtil.showWarningToast("所在地区不能为空");
            return false;
        }
        boolean avail = ValidationUtils.isAvailable(town);
        if (!avail) {
            ToastUtil.showWarningToast("请重新选择省市区县数据");
            return false;
        }
        return true;
    }

    /**
     * 从服务器获取住宿类型标签
     */
    private void loadSortLabels() {
        // The request is asynchronous and its reply goes to BaseInfoSortLabelCallback, so labels
        // keeps its initial empty list until then.
        RequestHelper.getObservable(HttpApiFactory.api().getSortLabels("1"), this).subscribe(new BaseInfoSortLabelCallback(this));
    }

    /***
     * 拿到省市区县数据后，初始化地址数据信息
     */
    private void syncAddressToUser() {
        // Created on first use with an empty user so the region has somewhere to live; later calls
        // overwrite the same object.
        if (loginBean == null) {
            loginBean = new LoginBean();
            loginBean.user = new LoginBean.UserBean();
        }
        loginBean.user.hometownProvince = province;
        loginBean.user.hometownProvinceCode = provinceCode;
        loginBean.user.hometownCity = city;
        loginBean.user.hometownCityCode = cityCode;
        loginBean.user.hometownTown = town;
        loginBean.user.hometownTownCode = townCode;
        loginBean.user.hometownCounty = county;
        loginBean.user.hometownCountyCode = countyCode;

        // Null parts are joined as empty text, for example when a stored record has no town.
        userStoreReseditAddressEdit.setText(joinAddress());
    }

    /**
     * 布局按键相关的监听器
     */
    private void bindListeners() {
        // The submit button, type row, address row and address box each get a listener built
        // around this activity.
        add.setOnClickListener(new BaseInfoSubmitListener(this));
        userStoreReseditTypeRl.setOnClickListener(new BaseInfoLabelClickListener(this));
        userStoreReseditAddressRl.setOnClickListener(new BaseInfoRefreshClickListener(this));
        userStoreReseditAddressEdit.setOnTouchListener(new BaseInfoTouchListener(this));
    }

    /**
     * 将所有选中的type标签展示到类型文本上
     */
    final void refreshTypeText() {
        // Example: labels A (selected), B (not) and C (selected) build "A,C,", and cutting the
        // last character gives "A,C"; with nothing selected the box is set to empty text.
        String text = "";
        if (null != labels && labels.size() != 0) {
            for (int i = 0; i < labels.size(); i++) {
                SortLabelBean labelBean = labels.get(i);
                boolean flag = labelBean.isFlag();
                if (flag) {
                    String labelName = labelBean.getLableName();
                    text += labelName + ",";
                }
            }
        }

        if (ValidationUtils.isAvailable(text)) {
            // 去除最后的逗号
            text = text.substring(0, text.length() - 1);
        }

        userStoreReseditTypeEdit.setText(text);
    }

    /**
     * Edit-mode prefill that needs FirstPageHotelActivity.hotelInfo to be non-null; null title,
     * extra address and phone become empty text.
     */
    final void loadFromStore() {
        // 商户名称
        String title = FirstPageHotelActivity.hotelInfo.getTitle();
        if (null == title) {
            title = "";
        }
        userStoreReseditBaseinfoNameEdit.setText(title);

        // 类型
        labels = FirstPageHotelActivity.hotelInfo.getLabelVo();
        // labels is replaced by the stored list before this call, so the type box shows the stored
        // selection.
        refreshTypeText();

        // 省市
        province = FirstPageHotelActivity.hotelInfo.getProvince();
        provinceCode = FirstPageHotelActivity.hotelInfo.getProvinceCode();
        city = FirstPageHotelActivity.hotelInfo.getCity();
        cityCode = FirstPageHotelActivity.hotelInfo.getCityCode();
        town = FirstPageHotelActivity.hotelInfo.getTown();
        townCode = FirstPageHotelActivity.hotelInfo.getTownCode();
        county = FirstPageHotelActivity.hotelInfo.getCounty();
        countyCode = FirstPageHotelActivity.hotelInfo.getCountyCode();
        // Must follow the eight assignments above, because it copies those fields into loginBean
        // and the address box.
        syncAddressToUser();

        // 地址补充
        String addressmore = FirstPageHotelActivity.hotelInfo.getAddressMore();
        if (null == addressmore) {
            addressmore = "";
        }
        userStoreReseditAddressmoreEdit.setText(addressmore);

        // 联系电话
        String phoneNumber = FirstPageHotelActivity.hotelInfo.getPhone();
        if (null == phoneNumber) {
            phoneNumber = "";
        }
        userStoreReseditPhoneEdit.setText(phoneNumber);
    }

    /**
     * 保存基本信息
     */
    final void saveBaseInfo() {
        // 新增时，类型编辑过则提交之前选择的类型IDs
        String ids = "";
        // ids stays empty unless typeEdited is set, and it is sent only in new mode.
        if (typeEdited) {
            ids = selectedTypeIds;
        }

        // The argument after phone is ids in new mode and FirstPageHotelActivity.resId in edit
        // mode. The full address is joinAddress(), province to town with no separators, and the
        // reply goes to BaseInfoSaveCallback.
        RequestHelper.getObservable(HttpApiFactory.api().saveResEditHotelBasedInfo(storeName, typeIds, province, city, county,
                town, provinceCode, cityCode, countyCode, townCode, joinAddress(), addressMore, phone, isNewInfo ? ids : FirstPageHotelActivity.resId,
                StoreManagementActivity.shopId), this).subscribe(new BaseInfoSaveCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_hotel_baseinfo_layout;
    }

    /**
     * 显示类型选择弹出框
     */
    final void showTypeDialog(ArrayList<SortLabelBean> labels) {
        // The dialog is not cancelable, so back or an outside tap does not close it; handlers are
        // set only on its two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.user_type_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        TextView submit = view.findViewById(R.id.user_store_dialog_cancel);
        TextView confirm = view.findViewById(R.id.user_store_dialog_ok);
        TextView prompt = view.findViewById(R.id.type);
        prompt.setText("请选择类型");
        // 深拷贝一份标签列表供弹框编辑
        List<SortLabelBean> beans = SafeStringUtil.deepCopy(labels);

        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets the deep copy, so toggling in the dialog changes the copy and not
        // labels; the clear and confirm listeners receive that same copy.
        SortLabelAdapter labelAdapter = new SortLabelAdapter(this, getActivity(), R.layout.user_type_dialog_item, beans);
        mRecyclerView.setAdapter(labelAdapter);
        labelAdapter.setDatas(beans);
        labelAdapter.notifyDataSetChanged();

        // The dialog is created before the listeners so that each listener can be given it.
        final AlertDialog mDialog = builder.create();
        // 清空
        submit.setOnClickListener(new DialogClearListener(this, mDialog, beans));
        // 完成
        confirm.setOnClickListener(new DialogConfirmListener(this, mDialog, beans));
        mDialog.show();
    }

    /**
     * 显示地址选择弹出框，处理流程
     */
    void showAddressPicker(LoginBean loginBean) {

        // Data source for each picker level. regionId must be numeric text, and a value of 0 or
        // less, such as "0", is sent to getCountryAddress as null; AddressLoadCallback passes the
        // result to callback.
        AddressProvider addressSelectListener = (index, regionId, callback) -> {
            String regionIdTemp = null;
            if (Long.parseLong(regionId) > 0) {
                regionIdTemp = regionId;
            }
            RequestHelper.getObservable(HttpApiFactory.api().getCountryAddress(regionIdTemp), this).subscribe(new AddressLoadCallback(this, callback));
        };

        // loginBean is handed to the selector as it stands, which is null before any region has
        // been chosen.
        AddressSelector picker = new AddressSelector(this, 0x0004, loginBean);
        picker.setDataProvider(addressSelectListener);

        AddressBottomDialog addressPicker = new AddressBottomDialog(this);

        // The final choice is handled by AddressChooseListener, built around this activity.
        AddressSelector.OnAddressChooseListener onAddressSelectedListener =
                new AddressChooseListener(this);
        addressPicker.init(this, picker, "选择地址", onAddressSelectedListener);
        addressPicker.show();
    }

    /**
     * 分解返回的select参数。,这里只保存resname和rescode两个
     *
     * @param resnames 省市区县名
     * @param rescodes 省市区县码
     */
    void splitAddress(String resnames, String rescodes) {
        // Acts only when the trimmed names contain a space, i.e. at least province and city; a
        // single name leaves every region field unchanged. Names and codes are read at the same
        // indexes, so both must split into the same number of parts. Example: "P C D" with "11 12
        // 13" gives province P/11, city C/12, county D/13, with town and street null.
        resnames = resnames.trim();
        if (resnames.contains(" ")) {
            String[] nameSplits = resnames.split(" ");
            String[] codeSplits = rescodes.split(" ");
            String provinceCodeTemp = codeSplits[0];
            String provinceTemp = nameSplits[0];
            String cityCodeTemp = codeSplits[1];
            String cityTemp = nameSplits[1];
            province = provinceTemp;
            provinceCode = provinceCodeTemp;
            city = cityTemp;
            cityCode = cityCodeTemp;
            county = null;
            countyCode = null;
            town = null;
            townCode = null;
            street = null;
            streetCode = null;

            // Levels after city are set only when present. Their old values are cleared when the
            // new pick is shorter, and street is not copied into loginBean.
            if (codeSplits.length > 2) {
                // Index 2 is county and index 3 is town, the same order joinAddress uses.
                String countyCodeTemp = codeSplits[2];
                String countyTemp = nameSplits[2];
                county = countyTemp;
                countyCode = countyCodeTemp;
            }
            if (codeSplits.length > 3) {
                String townCodeTemp = codeSplits[3];
                String townTemp = nameSplits[3];
                town = townTemp;
                townCode = townCodeTemp;
            }
            if (codeSplits.length > 4) {
                String streetCodeTemp = codeSplits[4];
                String streetTemp = nameSplits[4];
                street = streetTemp;
                streetCode = streetCodeTemp;
            }
            // Runs only inside this branch, so loginBean and the address box change only for picks
            // with two or more levels.
            syncAddressToUser();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back never leaves at once: finish runs only from the confirm action of this dialog.
        ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> finish()).show(getSupportFragmentManager(), "exit");
    }

    /**
     * Null levels become empty text and nothing separates the parts: province P, city C, county D
     * and town null give "PCD"; street is never part of it.
     */
    private String joinAddress() {
        return SafeStringUtil.getSafeString(province) + SafeStringUtil.getSafeString(city)
                + SafeStringUtil.getSafeString(county) + SafeStringUtil.getSafeString(town);
    }

    /**
     * 将选中标签的 id 拼成 "[id1,id2]" 形式的字符串
     */
    private String buildLabelIds(ArrayList<SortLabelBean> labels) {
        // Example: selected ids 3 and 7 give "[3,7]", a single id 5 gives "[5]", and a null list,
        // an empty list or no selection gives empty text, which validateInput rejects.
        String typeIds = "";

        // 判断是否是有效的list
        if (null == labels || labels.size() == 0) {
            return typeIds;
        }

        // 判断是否选中了某一项
        ArrayList<SortLabelBean> selectedSortLabels = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            SortLabelBean bean = labels.get(i);
            if (bean.isFlag()) {
                // Only id and type are copied into the new bean, and only the id reaches the
                // result.
                SortLabelBean selectedBean = new SortLabelBean();
                selectedBean.setType(labels.get(i).getType());
                selectedBean.setId(labels.get(i).getId());
                selectedSortLabels.add(selectedBean);
            }
        }

        // 判断选中list是否有效
        if (selectedSortLabels.size() == 0) {
            return typeIds;
        }

        // 组装
        String textTemp = "[";
        for (int i = 0; i < selectedSortLabels.size(); i++) {
            // The last id gets no trailing comma, so the list closes cleanly before "]".
            if (i == selectedSortLabels.size() - 1) {
                textTemp += selectedSortLabels.get(i).getId();
            } else {
                textTemp += selectedSortLabels.get(i).getId() + ",";
            }

        }
        typeIds = textTemp + "]";
        return typeIds;
    }
}
