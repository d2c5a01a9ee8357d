/*
 * Runs the form for a specialty product's basic details: name, place of origin, type labels,
 * shipping region and phone. When SpecialtyTabActivity.baseInfoSet is false, the form is filled
 * from the shared SpecialtyTabActivity.preInfo; otherwise it gets the logged-in user's phone and
 * requests the type labels from the server. Label picking works on a deep copy in a dialog and is
 * committed to labelList only on confirm; refreshSpecialtyType then rebuilds the shown type text
 * and labelIds. Saving runs the field checks in order and then posts every field, with
 * SaveResultCallback handling the reply. The page registers on RxBus in onCreate so a code 10005
 * event can close it, and unregisters in onDestroy.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.ResEditPreInfo;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import address.selector.AddressBottomDialog;
import address.selector.AddressSelector;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 特产基本信息
 */

public class SpecialtyBaseInfoActivity extends BaseCompatActivity {
    public static final int NUM_TWO = 2;
    public static final int NUM_THREE = 3;
    public static final String SPACE = " ";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_specialty_name_title)
    TextView tvNameTitle;
    @BindView(R.id.edt_specialty_name)
    ClearEditTextView edtName;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.edt_address)
    ClearEditTextView edtAddress;
    @BindView(R.id.tv_specialty_type_title)
    TextView tvSpecialtyTypeTitle;
    @BindView(R.id.tv_specialty_type)
    TextView tvSpecialtyType;
    @BindView(R.id.tv_send_address_title)
    TextView tvSendAddressTitle;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.edt_phone)
    ClearEditTextView edtPhone;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Kept in a field so onDestroy can dismiss a confirmation that is still open.
     */
    private ConfirmFragmentDialog exitDialog;

    /**
     * Set only when editing from preInfo; for a new specialty it stays null and is sent as null by
     * savePreBasicInfo.
     */
    String specialtyId;
    String province;// 发货地省份
    String provinceCode;
    /**
     * Region names and codes are read by fillHometown, checkSendAddress and savePreBasicInfo; in
     * this file they are assigned only from preInfo.
     */
    String city;
    String cityCode;
    String county;
    String countyCode;
    String town;
    String townCode;
    /**
     * Holds the chosen region for AddressSelector, not the session user; fillForm's new-entry
     * branch declares a local of the same name, so this field stays null until fillHometown
     * creates it.
     */
    private LoginBean loginBean;
    /**
     * Committed label state: flag marks a label as chosen, while selected is the working tick
     * state used by the dialog.
     */
    ArrayList<SortLabelBean> labelList = new ArrayList<>();
    /**
     * Comes from the "first" intent extra and only changes the save button's text.
     */
    boolean isFirst = false;

    /**
     * Rebuilt by refreshSpecialtyType as comma-joined ids and sent as-is when saving.
     */
    private String labelIds = "";// 标签ids

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_specialty_baseinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isFirst = getIntent().getBooleanExtra("first", false);
        setupToolbar(toolbar, "基本信息");
        // Editing an existing specialty needs the shared resource info, which is gone after process death.
        if (!SpecialtyTabActivity.baseInfoSet && SpecialtyTabActivity.preInfo == null) {
            // Stops before fillForm, which would read preInfo.id and fail on a null preInfo.
            finish();
            return;
        }
        fillForm();
    }

    /**
     * 填入表单
     */
    private void fillForm() {
        // 星号处理
        SafeStringUtil.setStrToRed(tvNameTitle, "*");
        SafeStringUtil.setStrToRed(tvAddressTitle, "*");
        SafeStringUtil.setStrToRed(tvSpecialtyTypeTitle, "*");
        SafeStringUtil.setStrToRed(tvSendAddressTitle, "*");
        SafeStringUtil.setStrToRed(tvPhoneTitle, "*");
        // 首次
        btnSave.setText(isFirst?"下一步，设置详情信息":"保存");

        // 已有资源信息，直接填入
        if (!SpecialtyTabActivity.baseInfoSet) {
            // String concatenation turns the id into text for the save request.
            specialtyId = SpecialtyTabActivity.preInfo.id + "";
            provinceCode=SpecialtyTabActivity.preInfo.provinceCode;
            province=SpecialtyTabActivity.preInfo.province;
            cityCode=SpecialtyTabActivity.preInfo.cityCode;
            city=SpecialtyTabActivity.preInfo.city;
            countyCode=SpecialtyTabActivity.preInfo.countyCode;
            county=SpecialtyTabActivity.preInfo.county;
            townCode=SpecialtyTabActivity.preInfo.townCode;
            town=SpecialtyTabActivity.preInfo.town;
            edtName.setText(SpecialtyTabActivity.preInfo.title);
            edtName.setSelection(edtName.getText().length());
            edtAddress.setText(SpecialtyTabActivity.preInfo.addressMore);
            edtAddress.setSelection(edtAddress.getText().length());
            tvSendAddress.setText(SpecialtyTabActivity.preInfo.address);
            edtPhone.setText(SpecialtyTabActivity.preInfo.phone);
            edtPhone.setSelection(edtPhone.getText().length());// 光标移到末尾
            // Cleared first so that filling the form again does not append duplicate labels.
            labelList.clear();
            if (ValidationUtils.isAvailable(SpecialtyTabActivity.preInfo.resourceLabelVos)) {
                for (ResEditPreInfo.ResourceLabelVosBean bean: SpecialtyTabActivity.preInfo.resourceLabelVos) {
                    SortLabelBean dict = new SortLabelBean();
                    dict.setId(bean.id);
                    // Both selected and flag take the server flag, so saved labels show in
                    // tvSpecialtyType and open ticked in the dialog.
                    dict.setSelected(bean.flag);
                    dict.setFlag(bean.flag);
                    dict.setType(bean.type);
                    dict.setLableName(bean.lableName);
                    labelList.add(dict);
                }
            }
            refreshSpecialtyType();// 显示特产类型 标签名, 拼labelIds
            fillHometown();// 填入发货地（手动选择）
        }
        // 新建：填入用户手机号并加载特产类型
        else {
            LoginBean loginBean = LoginStore.getUserInfo();
            if (loginBean != null && loginBean.user != null) {
                edtPhone.setText(loginBean.user.phone);
                edtPhone.setSelection(edtPhone.getText().toString().length());// 光标移到末尾
            }
            loadSortLabels();
        }
    }

    /**
     * 加载特产类型标签
     */
    private void loadSortLabels() {
        // SortLabelListCallback gets this activity and handles the returned label list.
        RequestHelper.getObservable(HttpApiFactory.api().getSortLabels("5"),this).subscribe(new SortLabelListCallback(this));
    }

    /**
     * 填入发货地（手动选择）
     */
    final void fillHometown() {
        // Created lazily because the field is still null the first time a region is filled in.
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
        // Only province is checked; a null city, county or town is joined as empty text.
        if (province != null) {
            tvSendAddress.setText((province + SafeStringUtil.getSafeString(city) + SafeStringUtil.getSafeString(county) + SafeStringUtil.getSafeString(town)));
        }
    }

    /**
     * 刷新特产类型
     */
    final void refreshSpecialtyType() {
        // Example: labels A (id 3, flag true), B (id 4, false), C (id 7, true) give type "A,C" and
        // labelIds "3,7" once the trailing commas are cut.
        String type = "";
        labelIds = "";// 标签ids
        if (labelList != null && labelList.size() != 0) {
            for (int i = 0; i < labelList.size(); i++) {
                SortLabelBean classificationBean = labelList.get(i);
                if (classificationBean.isFlag()) {
                    type += (classificationBean.getLableName() + ",");
                    labelIds += (classificationBean.getId() + ",");
                }
            }
        }
        // If no label is flagged, type stays empty, so the shown text is empty and
        // checkSpecialtyType fails.
        if (ValidationUtils.isAvailable(type)) {
            type = type.substring(0, type.length() - 1);
        }
        if (ValidationUtils.isAvailable(labelIds)) {
            labelIds = labelIds.substring(0, labelIds.length() - 1);
        }
        tvSpecialtyType.setText(type);
    }


    @OnClick(R.id.btn_save)
    public void saveClick() {
        validateAndSave();
    }

    /**
     * 验证并保存
     */
    private void validateAndSave() {
        // The && chain stops at the first failing check, so only one warning toast shows per tap.
        if (checkName() && checkAddress() && checkSpecialtyType() && checkSendAddress() && checkPhone()) {
            savePreBasicInfo();
        }
    }

    /**
     * 保存
     */
    private void savePreBasicInfo() {
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // The shop id is read from a static field of StoreManagementActivity at save time.
        String shopId = StoreManagementActivity.shopId;
        String name = edtName.getText().toString();
        String phone = edtPhone.getText().toString();
        String addressMore = edtAddress.getText().toString();
        // Town is appended without getSafeString; this method is reached only after
        // checkSendAddress has accepted town.
        String address = SafeStringUtil.getSafeString(province)+SafeStringUtil.getSafeString(city)+SafeStringUtil.getSafeString(county)+town;
        // Region names and codes go as separate parameters alongside the joined address text.
        RequestHelper.getObservable(HttpApiFactory.api().savePreBasic(shopId,specialtyId,name
                ,province,city,county,town
                ,provinceCode,cityCode,countyCode,townCode
                , addressMore,labelIds,address
                , phone),this).subscribe(new SaveResultCallback(this));
    }

    private boolean checkName() {
        if (ValidationUtils.isAvailable(edtName.getText().toString())) {
            return true;
        }
        ToastUtil.showWarningToast("请填写特产名称");
        return false;
    }

    private boolean checkAddress() {
        if (ValidationUtils.isAvailable(edtAddress.getText().toString())) {
            return true;
        }
        ToastUtil.showWarningToast("请填写产地");
        return false;
    }

    /**
     * 验证特产类型
     */
    private boolean checkSpecialtyType() {
        if (ValidationUtils.isAvailable(
                tvSpecialtyType.getText().toString())) {
            return true;
        }
        ToastUtil.showWarningToast("请选择特产类型");
        return false;
    }

    /**
     * 验证手机号码
     */
    private boolean checkPhone() {
        // Whitespace is trimmed for this check only; the phone text sent in savePreBasicInfo is
        // read untrimmed.
        if (SafeStringUtil.isCellphone(edtPhone.getText().toString().trim())) {
            return true;
        }
        ToastUtil.showWarningToast("请填写正确的手机号码");
        return false;
    }

    /**
     * 验证发货地址
     */
    private boolean checkSendAddress() {
        if (ValidationUtils.isAvailable(tvSendAddress.getText().toString())) {
            // The shown region can come from preInfo.address while town is empty, so town is
            // checked on its own and the user is asked to pick the region again.
            if (ValidationUtils.isAvailable(town)){// 乡镇不能为空
                return true;
            }else{
                ToastUtil.showWarningToast("请重新选择省市区县数据");
            }
        } else {
            ToastUtil.showWarningToast("请选择发货地区");
        }
        return false;
    }

    /**
     * 收到完成事件后关闭页面
     */
    @Subscribe(code = 10005)
    public void completed() {
        // Reached only while registered on RxBus, between onCreate and onDestroy.
        finish();
    }

    /***
     * 选择发货地
     */
    @OnClick(R.id.tv_send_address)
    public void addressOnClick() {
        showAddressPicker();
    }

    /**
     * 显示地址选择器
     */
    private void showAddressPicker() {
        // loginBean is passed as it is and may be null here for a new specialty when fillHometown
        // has not yet run.
        AddressSelector picker = new AddressSelector(this, 4, loginBean);
        picker.setDataProvider((addressLevel, parentId, callback) -> {
            // A parentId of zero or less is sent as null, so "0" requests with no parent; text
            // that is not a number makes Long.parseLong throw NumberFormatException.
            if (Long.parseLong(parentId) <= 0) {
                parentId = null;
            }
            RequestHelper.getObservable(HttpApiFactory.api().getCountryAddress(parentId), this)
                    .subscribe(new AddressListCallback(this, callback));
        });
        AddressBottomDialog chooser = new AddressBottomDialog(this);
        // The chosen region is handled by AddressChooseListener, built with this activity.
        chooser.init(this, picker, "选择地址", new AddressChooseListener(this));
        chooser.show();
    }

    /**
     * 点击选择特产类型
     */
    @OnClick(R.id.tv_specialty_type)
    public void specialtyTypeClick() {
        // Does nothing until labels exist, for example before the label request has returned or
        // when it returned an empty list.
        if (ValidationUtils.isAvailable(labelList)) {
            showTypeDialog(labelList);
        }
    }

    /**
     * 选择标签弹框
     */
    private void showTypeDialog(final ArrayList<SortLabelBean> list) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SpecialtyBaseInfoActivity.this);
        final View llContent = getLayoutInflater().inflate(R.layout.user_type_dialog, null);
        TextView ivCancel = llContent.findViewById(R.id.user_store_dialog_cancel);
        TextView ivOk = llContent.findViewById(R.id.user_store_dialog_ok);
        TextView tvTitle = llContent.findViewById(R.id.type);
        tvTitle.setText("请选择类型");
        builder.setView(llContent);
        builder.setCancelable(false);

        // Ticks in the dialog change only this copy, so cancelling leaves labelList as it was.
        final List<SortLabelBean> datas_copy = SafeStringUtil.deepCopy(list);

        RecyclerView recyclerView = llContent.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        SortLabelAdapter adapter = new SortLabelAdapter(this, getActivity(),
                R.layout.user_type_dialog_item, datas_copy);
        recyclerView.setAdapter(adapter);
        adapter.setDatas(datas_copy);
        adapter.notifyDataSetChanged();

        final AlertDialog dialog = builder.create();
        ivCancel.setOnClickListener(v -> {
            for (SortLabelBean dict : datas_copy) {
                dict.setSelected(false);
            }
            dialog.dismiss();
        });// 取消
        ivOk.setOnClickListener(v -> {
            // Copies each copy's tick back to its original by lookup; an original with no match
            // keeps its old selected value, and flag is then set from selected.
            for (SortLabelBean labelDatas : list) {
                // list是原始，copy是selected操作对象
                SortLabelBean labelDatas_copy= SafeStringUtil.getLabelBeanInList(labelDatas, datas_copy);
                if (labelDatas_copy!=null) {
                    labelDatas.setSelected(labelDatas_copy.isSelected());
                }
                labelDatas.setFlag(labelDatas.isSelected());
            }
            // Recomputes the shown type text and labelIds from the new flags.
            refreshSpecialtyType();
            dialog.dismiss();
        });// 确定
        dialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        // Back press only opens the confirmation; the page finishes only when the user confirms.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？",
                SpecialtyBaseInfoActivity.this::finish);
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        if (exitDialog != null) {
            // dismissAllowingStateLoss avoids the exception a normal dismiss can throw after the
            // activity has saved its state.
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        RxBus.get().unRegister(this);
        super.onDestroy();
    }
}
