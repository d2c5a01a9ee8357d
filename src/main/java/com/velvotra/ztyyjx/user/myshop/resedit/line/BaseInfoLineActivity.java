/*
 * Collects the basic data of a line (name, contact phone, first- and second-level category,
 * destination, number of days and tags) and sends it to the server. A boolean intent extra chooses
 * the mode. When creating, the phone is prefilled from the stored login. When editing, the fields
 * are copied from the static lineInfo and resId held by FirstPageLineActivity. Pickers, dialogs
 * and helper listener or observer classes that receive this activity write the chosen values back
 * into its fields. saveLine sends the lineName, phone and tags that checkInput last read from the
 * inputs, so checkInput has to run first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.ResEditLineInfo;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import address.selector.AddressBottomDialog;
import address.selector.AddressSelector;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoLineActivity extends BaseCompatActivity {
    /**
     * Intent extra holding the creating flag; initView falls back to true, so starting the
     * activity without it opens creation mode.
     */
    public static final String PAGE_STATE_KEY = "key_page_state";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_store_resedit_baseinfo_name_text)
    TextView userStoreReseditBaseinfoNameText;
    @BindView(R.id.user_store_resedit_baseinfo_name_edit)
    EditText userStoreReseditBaseinfoNameEdit;
    @BindView(R.id.user_store_resedit_end_address_text)
    TextView userStoreReseditEndAddressText;
    @BindView(R.id.user_store_resedit_end_address_edit)
    EditText userStoreReseditEndAddressEdit;
    @BindView(R.id.user_store_resedit_first_type_edit)
    TextView userStoreReseditFirstTypeEdit;
    @BindView(R.id.user_store_resedit_end_address_rl)
    RelativeLayout userStoreReseditEndAddressRl;
    @BindView(R.id.user_store_resedit_type_text)
    TextView userStoreReseditTypeText;
    @BindView(R.id.user_store_resedit_type_edit)
    TextView userStoreReseditTypeEdit;
    @BindView(R.id.user_store_resedit_phone_text)
    TextView userStoreReseditPhoneText;
    @BindView(R.id.user_store_resedit_phone_edit)
    EditText userStoreReseditPhoneEdit;
    @BindView(R.id.user_store_resedit_days_text)
    TextView userStoreReseditDaysText;
    @BindView(R.id.user_store_resedit_days_edit)
    TextView userStoreReseditDaysEdit;
    @BindView(R.id.user_store_resedit_start_address_text)
    TextView userStoreReseditStartAddressText;
    @BindView(R.id.user_store_resedit_start_address_edit)
    TextView userStoreReseditStartAddressEdit;
    @BindView(R.id.user_store_resedit_first_type_text)
    TextView userStoreReseditFirstTypeText;
    @BindView(R.id.user_store_resedit_tag_text)
    TextView uesrStoreReseditTagText;
    @BindView(R.id.user_store_resedit_tag_edit)
    EditText userStoreReseditTagEdit;
    @BindView(R.id.user_store_resedit_days_rl)
    RelativeLayout userStoreReseditDaysRl;
    @BindView(R.id.user_store_resedit_type_rl)
    RelativeLayout userStoreReseditTypeRl;
    @BindView(R.id.user_store_resedit_first_type_rl)
    RelativeLayout userStoreReseditFirstTypeRl;
    @BindView(R.id.user_store_resedit_start_address_rl)
    RelativeLayout userStoreReseditStartAddressRl;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.add)
    RelativeLayout add;
    /**
     * Starts this screen; pass true to create a new line and false to edit the one currently held
     * in FirstPageLineActivity.lineInfo.
     */
    public static void start(Context context, boolean creating) {
        Intent intent = new Intent(context, BaseInfoLineActivity.class);
        intent.putExtra(PAGE_STATE_KEY, creating);
        context.startActivity(intent);
    }

    /**
     * Read once in initView. It decides the button text, whether fields are copied from lineInfo,
     * whether onResume refreshes the meet-point text, and which resId saveLine sends.
     */
    boolean isCreating = true;
    /**
     * Category ids kept as strings; checkInput treats null and "0" as not chosen.
     */
    String firstLabelId;
    String secondLabelId;
    /**
     * Stored with the "天" suffix, such as "3天", so it matches the day picker entries; saveLine
     * strips the suffix before sending.
     */
    String days;
    private String lineName;
    private String phone;
    private String tags;

    /**
     * 省 市 县
     */
    private String startProvince, endProvince;
    private String startCity, endCity;
    private String startCounty, endCounty;

    /**
     * 省code 市code 县code
     */
    private String startProvinceCode, endProvinceCode;
    private String startCityCode, endCityCode;
    private String startCountyCode, endCountyCode;


    private String startTown, startVillage;
    private String startTownCode, startVillageCode;
    private String endTown, endVillage;
    private String endTownCode, endVillageCode;

    /**
     * Copied from lineInfo on every resume in edit mode; 0 shows the meet point as not set and any
     * other value as set.
     */
    private int meetPointStatus;

    /**
     * Holder objects passed to the address picker as its starting selection. They are built lazily
     * by refreshLocation. checkInput only requires endLocation to exist, and then checks the end
     * codes separately.
     */
    LoginBean startLocation, endLocation;

    /**
     * Category lists backing the pickers and the type dialog; the isFlag marks on their items
     * record which labels are selected.
     */
    ArrayList<SortLabelBean> firstTypes = new ArrayList<>();
    ArrayList<SortLabelBean> secondTypes = new ArrayList<>();

    /**
     * Only consulted while creating: saveLine sends extraId as the resource id when this is true
     * and an empty id otherwise.
     */
    boolean useExtraId = false;
    String extraId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_line_baseinfo_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isCreating = getIntent().getBooleanExtra(PAGE_STATE_KEY, true);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "基本信息");
        // Each call marks a required field's label with a red asterisk.
        SafeStringUtil.setStrToRed(userStoreReseditBaseinfoNameText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditEndAddressText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditTypeText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditPhoneText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditDaysText, "*");
        SafeStringUtil.setStrToRed(userStoreReseditFirstTypeText, "*");
        SafeStringUtil.setStrToRed(uesrStoreReseditTagText, "*");
        setListeners();
        if (!isCreating) {
            addText.setText("保存");
            // fillFromLine must run before the check below, because it is what sets firstLabelId.
            // With false, the second-level list is loaded without resetting the stored second
            // label.
            fillFromLine();
            if ((ValidationUtils.isAvailable(firstLabelId)) && (!"0".equals(firstLabelId))) {
                loadSecondLabels(firstLabelId, false);
            }
        } else {
            addText.setText("下一步,设置集合点信息");
            LoginBean userInfo = LoginStore.getUserInfo();
            if (userInfo != null) {
                LoginBean.UserBean user = userInfo.user;
                if (user != null) {
                    userStoreReseditPhoneEdit.setText(user.phone);
                    // Moves the cursor to the end of the prefilled phone number.
                    userStoreReseditPhoneEdit.setSelection(userStoreReseditPhoneEdit.getText().toString().length());
                }
            }
        }
        // Runs in both modes; the first-level category list is fetched with category key "4" and
        // handled by FirstTypeObserver.
        loadFirstLabels();
    }

    private void loadFirstLabels() {
        // The request goes through RequestHelper bound to this activity, and the result is
        // delivered to FirstTypeObserver.
        RequestHelper.getObservable(HttpApiFactory.api().getSortLabels("4"), this)
                .subscribe(new FirstTypeObserver(this));
    }

    private void setListeners() {
        add.setOnClickListener(new BaseInfoLineSubmitClickListener(this));
        userStoreReseditTypeRl.setOnClickListener(new BaseInfoLineTypeClickListener(this));
        // The first-level picker opens only once ValidationUtils reports the firstTypes list as
        // available; before that, a tap does nothing.
        userStoreReseditFirstTypeRl.setOnClickListener(view -> {
            if (ValidationUtils.isAvailable(firstTypes)) {
                showFirstTypePicker(firstTypes);
            }
        });
        userStoreReseditDaysRl.setOnClickListener(view -> showDaysPicker());
        userStoreReseditStartAddressEdit.setOnClickListener(new MeetPointClickListener(this));
        userStoreReseditEndAddressEdit.setOnClickListener(new BaseInfoLineClickListener(this));
    }

    /**
     * Shows a multi-select label dialog over the given list. Because it is not cancelable, only
     * its cancel and ok buttons close it.
     */
    private void showTypeDialog(ArrayList<SortLabelBean> types) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseInfoLineActivity.this);
        View inflate = getLayoutInflater().inflate(R.layout.user_store_res_dialog, null);
        builder.setView(inflate);
        builder.setCancelable(false);
        TextView cancel = inflate.findViewById(R.id.user_store_dialog_cancel);
        TextView ok = inflate.findViewById(R.id.user_store_dialog_ok);
        TextView type = inflate.findViewById(R.id.type);
        type.setText("请选择类型");
        LabelsView labelsView = inflate.findViewById(R.id.user_store_res_labels);

        AlertDialog typeDialog = builder.create();
        cancel.setOnClickListener(new DismissDialogListener(this, typeDialog));
        // The ok listener receives the same list and the LabelsView, so the selection in the view
        // can be written back to these items.
        ok.setOnClickListener(new LabelsConfirmListener(this, typeDialog, labelsView, types));

        labelsView.setLabels(types, new LabelTextProvider(this));
        // Indices of items already flagged are preselected, so reopening the dialog shows the
        // previous choice.
        ArrayList<Integer> selects = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isFlag()) {
                selects.add(i);
            }
        }
        labelsView.setSelects(selects);

        typeDialog.show();
    }

    //刷新类型选框text
    final void refreshTypeText() {
        // Joins the names of flagged first-level items. Flags on "A" and "B" build "A,B," and the
        // trailing comma is then cut to give "A,B"; with nothing flagged the text is cleared.
        String chosen = "";
        if (firstTypes != null && firstTypes.size() != 0) {
            for (int i = 0; i < firstTypes.size(); i++) {
                SortLabelBean bean = firstTypes.get(i);
                if (bean.isFlag()) {
                    chosen += bean.getLableName() + ",";
                }
            }
        }
        if (ValidationUtils.isAvailable(chosen)) {
            chosen = chosen.substring(0, chosen.length() - 1);
        }
        userStoreReseditTypeEdit.setText(chosen);
    }

    //填充线路基本信息
    final void fillFromLine() {
        // In edit mode the start-address row is made visible; onResume then fills it with the
        // meet-point state.
        userStoreReseditStartAddressRl.setVisibility(View.VISIBLE);
        String title = FirstPageLineActivity.lineInfo.getTitle();
        userStoreReseditBaseinfoNameEdit.setText(title == null ? "" : title);


        firstLabelId = FirstPageLineActivity.lineInfo.lableId;
        secondLabelId = FirstPageLineActivity.lineInfo.nextLableId;
        endProvince = FirstPageLineActivity.lineInfo.getTravelProvince();
        endCity = FirstPageLineActivity.lineInfo.getTravelCity();
        endCounty = FirstPageLineActivity.lineInfo.travelCounty;
        endProvinceCode = FirstPageLineActivity.lineInfo.travelProvinceCode;
        endCityCode = FirstPageLineActivity.lineInfo.travelCityCode;
        endCountyCode = FirstPageLineActivity.lineInfo.travelCountyCode;
        // getTravelDays is turned into a string and given the suffix if missing; 3 becomes "3天",
        // which matches a day picker entry.
        days = FirstPageLineActivity.lineInfo.getTravelDays() + "";
        if (!days.contains("天")) {
            days += "天";
        }
        tags = FirstPageLineActivity.lineInfo.tags;

        // Code 2 means the end location. This call builds endLocation from the destination just
        // copied and writes the destination text, so checkInput can pass without a new pick.
        refreshLocation(2);

        String phone = FirstPageLineActivity.lineInfo.getPhone();
        userStoreReseditPhoneEdit.setText(phone == null ? "" : phone);

        userStoreReseditDaysEdit.setText(days);
        userStoreReseditTagEdit.setText(tags);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isCreating) {
            // Read on every resume, so a meet-point change saved into the shared lineInfo shows
            // when the user comes back to this screen.
            meetPointStatus = FirstPageLineActivity.lineInfo.meetPointStatus;
            userStoreReseditStartAddressEdit.setText(meetPointStatus == 0 ? "未设置" : "已设置");
        }
    }

    /**
     * Reads name, phone and tags from the inputs, then checks them in a fixed order. It shows a
     * warning toast and returns false at the first failure, so only one problem is reported per
     * attempt.
     */
    final boolean checkInput() {
        lineName = userStoreReseditBaseinfoNameEdit.getText().toString();
        phone = userStoreReseditPhoneEdit.getText().toString();
        tags = userStoreReseditTagEdit.getText().toString();
        if (lineName == null || "".equals(lineName)) {
            ToastUtil.showWarningToast("线路名称不能为空");
            return false;
        }
        if (phone == null || "".equals(phone)) {
            ToastUtil.showWarningToast("手机号码不能为空");
            return false;
        }
        if (!SafeStringUtil.isCellphone(phone)) {
            ToastUtil.showWarningToast("请输入正确的手机号码");
            return false;
        }
        if ((firstLabelId == null) || "0".equals(firstLabelId)) {
            ToastUtil.showWarningToast("一级类目不能为空");
            return false;
        }
        if ((secondLabelId == null) || "0".equals(secondLabelId)) {
            ToastUtil.showWarningToast("二级类目不能为空");
            return false;
        }

        if (endLocation == null) {
            ToastUtil.showWarningToast("目的城市不能为空");
            return false;
        }
        if (!ValidationUtils.isAvailable(days)) {
            ToastUtil.showWarningToast("请选择游玩天数");
            return false;
        }
        if (!ValidationUtils.isAvailable(tags)) {
            ToastUtil.showWarningToast("请输入线路标签");
            return false;
        }
        // All three destination codes must be present; a destination missing its county code is
        // rejected here even when endLocation exists.
        if (ValidationUtils.isAvailable(endProvinceCode)
                && ValidationUtils.isAvailable(endCityCode)
                && ValidationUtils.isAvailable(endCountyCode)) {

        } else {
            ToastUtil.showWarningToast("请重新选择目的地省市");
            return false;
        }
        return true;
    }

    //    保存线路基本信息
    final void saveLine() {
        // While creating, the id is extraId or empty; while editing, the id of the line being
        // edited is sent instead.
        String resId = useExtraId ? extraId : "";
        RequestHelper.getObservable(HttpApiFactory.api()
                .saveResEditLineBasedInfo(StoreManagementActivity.shopId
                        , isCreating ? resId : FirstPageLineActivity.resId
                        , lineName, endProvince, endCity
                        , endProvinceCode, endCityCode
                        , endCounty, endCountyCode
                        , firstLabelId, secondLabelId, tags, phone, days.replace("天", ""))
                , this)
                .subscribe(new SaveLineObserver(this));
    }

    private void showDaysPicker() {
        List<String> dayList = new ArrayList<>();
        // The loop builds entries "1天" through "15天".
        for (int i = 1; i < 16; i++) {
            dayList.add(i + "天");
        }
        int daySelect = 0;
        // Preselects the entry equal to the stored days. An unset or unmatched value leaves index
        // 0, that is "1天".
        for (int i = 0; i < dayList.size(); i++) {
            if (dayList.get(i).equals(days)) {
                daySelect = i;
            }
        }
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(BaseInfoLineActivity.this, new DaysOptionListener(this,dayList))
                .setTitleText("游玩天数")
                .setSelectOptions(daySelect)
                .build();
        optionsPickerView.setPicker(dayList);
        optionsPickerView.show();
    }

    final void showSecondTypePicker(ArrayList<SortLabelBean> secondLabels) {
        // Preselection matches item names against the text shown in the type field. If several
        // names match, the last one wins; if none does, index 0 is used.
        String secondLabelName = userStoreReseditTypeEdit.getText().toString().trim();
        int select = 0;
        for (int i = 0; i < secondLabels.size(); i++) {
            if (secondLabels.get(i).lableName.equals(secondLabelName)) {
                select = i;
            }
        }
        OptionsPickerView secondOpv = new OptionsPickerBuilder(BaseInfoLineActivity.this, new TypeOptionsListener(this,secondLabels))
                .setTitleText("二级类目")
                .setSelectOptions(select)
                .build();

        secondOpv.setPicker(secondLabels);
        secondOpv.show();
    }

    private void showFirstTypePicker(ArrayList<SortLabelBean> firstLabels) {
        // Same preselection rule as the second-level picker, matched against the first-level
        // field's text.
        String firstLabelName = userStoreReseditFirstTypeEdit.getText().toString().trim();
        int select = 0;
        for (int i = 0; i < firstLabels.size(); i++) {
            if (firstLabels.get(i).lableName.equals(firstLabelName)) {
                select = i;
            }
        }
        OptionsPickerView firstOpv = new OptionsPickerBuilder(BaseInfoLineActivity.this, new FirstTypeOptionsListener(this,firstLabels))
                .setTitleText("一级类目")
                .setSelectOptions(select)
                .build();

        firstOpv.setPicker(firstLabels);
        firstOpv.show();
    }

    /**
     * Linear search comparing labelId with each bean id turned into a string. It returns the first
     * matching name, or an empty string when nothing matches.
     */
    String findLabelName(ArrayList<SortLabelBean> secondLabels, String labelId) {
        for (SortLabelBean bean : secondLabels) {
            if (labelId.equals(bean.id + "")) {
                return bean.lableName;
            }
        }
        return "";
    }

    /**
     * Opens the address selector, which starts from locationData. The requestCode is handed to the
     * pick listener to tell the start address (1) from the destination (any other value).
     */
    void showAddressPicker(LoginBean locationData, int requestCode) {
        AddressSelector picker = new AddressSelector(this, 3, locationData);
        picker.setDataProvider((level, parentId, callback) -> {
            // A parent id of zero or below is sent as null, so the top level of the address tree
            // is requested. The id must be numeric, since Long.parseLong throws otherwise.
            parentId = Long.parseLong(parentId) <= 0 ? null : parentId;
            RequestHelper.getObservable(HttpApiFactory.api().getCountryAddress(parentId), this)
                    .subscribe(new AddressListObserver(this,callback));
        });


        AddressBottomDialog debugConfig = new AddressBottomDialog(BaseInfoLineActivity.this);
        debugConfig.init(BaseInfoLineActivity.this, picker, "选择地址", new AddressPickListener(this,requestCode));
        debugConfig.show();
    }

    /**
     * Names and codes arrive as space-separated, parallel strings: names "P C D" with codes "p c
     * d" give province P/p, city C/c and county D/d. An address without a space is ignored and
     * leaves the fields unchanged.
     */
    final void parseAddress(String address, String addressCode, int requestCode) {
        address = address.trim();
        if (address.contains(" ")) {
            // Both arrays are read at indices 0 to 2, so each string needs at least three parts.
            String[] label = address.split(" ");
            String[] labelCode = addressCode.split(" ");
            String pCode = labelCode[0];
            String province = label[0];
            String cCode = labelCode[1];
            String city = label[1];
            String county = label[2];
            String coCode = labelCode[2];
            if (requestCode == 1) {
                this.startProvince = province;
                this.startProvinceCode = pCode;
                this.startCity = city;
                this.startCityCode = cCode;
                this.startCounty = county;
                this.startCountyCode = coCode;
            } else {
                this.endProvince = province;
                this.endProvinceCode = pCode;
                this.endCity = city;
                this.endCityCode = cCode;
                this.endCounty = county;
                this.endCountyCode = coCode;
            }
            // Copies the new values into the matching location holder and updates its text field.
            refreshLocation(requestCode);
        }
    }

    /**
     * Code 1 refreshes the start holder and shows province plus city. Any other code refreshes the
     * end holder and shows province, city and county, which checkInput relies on through
     * endLocation.
     */
    private void refreshLocation(int requestCode) {
        if (requestCode == 1) {
            if (startLocation == null) {
                startLocation = new LoginBean();
                startLocation.user = new LoginBean.UserBean();
            }
            startLocation.user.hometownProvince = startProvince;
            startLocation.user.hometownProvinceCode = startProvinceCode;
            startLocation.user.hometownCity = startCity;
            startLocation.user.hometownCityCode = startCityCode;
            startLocation.user.hometownTown = startTown;
            startLocation.user.hometownTownCode = startTownCode;
            startLocation.user.hometownCounty = startCounty;
            startLocation.user.hometownCountyCode = startCountyCode;
            startLocation.user.hometownVillage = startVillage;
            startLocation.user.hometownVillageCode = startVillageCode;
            userStoreReseditStartAddressEdit.setText(startProvince + startCity);
        } else {
            if (endLocation == null) {
                endLocation = new LoginBean();
                endLocation.user = new LoginBean.UserBean();
            }
            endLocation.user.hometownProvince = endProvince;
            endLocation.user.hometownProvinceCode = endProvinceCode;
            endLocation.user.hometownCity = endCity;
            endLocation.user.hometownCityCode = endCityCode;
            endLocation.user.hometownTown = endTown;
            endLocation.user.hometownTownCode = endTownCode;
            endLocation.user.hometownCounty = endCounty;
            endLocation.user.hometownCountyCode = endCountyCode;
            endLocation.user.hometownVillage = endVillage;
            endLocation.user.hometownVillageCode = endVillageCode;
            userStoreReseditEndAddressEdit.setText(endProvince + endCity + endCounty);
        }
    }

    /**
     * Builds a bracketed, comma-separated list of the ids of flagged items; ids 3 and 7 give
     * "[3,7]". A null or empty list, or one with nothing flagged, gives "".
     */
    private String joinSelectedIds(ArrayList<SortLabelBean> secondLabelBeanArrayList) {
        String ids = "";
        if (secondLabelBeanArrayList == null || secondLabelBeanArrayList.size() == 0) {
            return ids;
        }
        ArrayList<SortLabelBean> selected = new ArrayList<>();
        for (int i = 0; i < secondLabelBeanArrayList.size(); i++) {
            if (secondLabelBeanArrayList.get(i).isFlag()) {
                SortLabelBean bean = new SortLabelBean();
                bean.setType(secondLabelBeanArrayList.get(i).getType());
                bean.setId(secondLabelBeanArrayList.get(i).getId());
                selected.add(bean);
            }
        }
        if (selected.size() == 0) {
            return "";
        }
        ids = "[";
        for (int i = 0; i < selected.size(); i++) {
            if (i == selected.size() - 1) {
                ids += selected.get(i).getId();
            } else {
                ids += selected.get(i).getId() + ",";
            }
        }
        ids += "]";
        return ids;
    }

    /**
     * Fetches the second-level labels under pid. The needReset flag is handed to
     * SecondTypeObserver unchanged.
     */
    void loadSecondLabels(String pid, boolean needReset) {
        RequestHelper.getObservable(HttpApiFactory.api().getSecondLabels(pid), this)
                .subscribe(new SecondTypeObserver(this,needReset));
    }

    @Override
    public void onBackPressedSupport() {
        // Back asks for confirmation first; the activity finishes only when the dialog's confirm
        // callback runs.
        ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?", () -> finish()).show(getSupportFragmentManager(), "exit");
    }
}
