/*
 * Edits a restaurant's basic information: name, type labels, a four-level address plus a detail
 * line, phone and two licence images. When FoodTabActivity.baseInfoSet is false, the form is
 * filled from FoodTabActivity.foodInfo. Otherwise the phone is prefilled from the logged-in user
 * and the labels are fetched. The label dialog, address dialog and image upload each write back
 * into fields held here. Save validates these fields and sends one request. RxBus registration
 * spans onCreate to onDestroy, and event 10006 finishes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.ResEditFoodInfo;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

import address.selector.AddressBottomDialog;
import address.selector.AddressSelector;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:美食基本信息
 */
public class FoodBaseInfoActivity extends BaseCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_food_name_title)
    TextView tvNameTitle;
    @BindView(R.id.edt_food_name)
    ClearEditTextView edtName;
    @BindView(R.id.tv_food_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_food_type)
    TextView tvType;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.user_store_resedit_addressmore_edit)
    EditText edtAddressMore;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.edt_phone)
    ClearEditTextView edtPhone;
    @BindView(R.id.tv_license_title)
    TextView tvLicenseTitle;
    @BindView(R.id.img_business_license)
    ImageView imgBusinessIcense;
    @BindView(R.id.img_hygienic_license)
    ImageView imgHygienicLicense;
    @BindView(R.id.btn_save)
    TextView btnSave;

    /**
     * Every label offered in the type dialog, each with a flag that marks it as ticked;
     * refreshFoodTypeView builds both the shown text and labelIds from this list.
     */
    ArrayList<SortLabelBean> sortLabels = new ArrayList<>();//类型
    String storeId = "";
    /**
     * Taken from the intent's "first" extra; here it only changes the save button's text.
     */
    boolean first;
    /**
     * Id of the licence image last tapped, kept across the trip to the picker so the upload result
     * can be matched to its licence.
     */
    int clickedViewId;
    /**
     * Addresses of the uploaded images; empty until set, and both must be non-empty to save.
     */
    String businessLicense = "";
    String hygieneLicense = "";
    /**
     * Names and codes of the picked address levels, filled from stored info or by the address
     * dialog; they stay null until one of those sets them.
     */
    String hometownProvince, hometownProvinceCode, hometownCity, hometownCityCode, hometownCounty,
            hometownCountyCode, hometownTown, hometownTownCode;
    /**
     * Comma-joined ids of the ticked labels, rebuilt by refreshFoodTypeView and sent with the
     * save.
     */
    private String labelIds = "";
    /**
     * Kept so onDestroy can dismiss it if it is still showing.
     */
    private ConfirmFragmentDialog exitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_food_baseinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        first = getIntent().getBooleanExtra("first", false);
        setupToolbar(toolbar, "基本信息");
        // Each required field's title gets a red asterisk.
        SafeStringUtil.setStrToRed(tvNameTitle, "*");
        SafeStringUtil.setStrToRed(tvTypeTitle, "*");
        SafeStringUtil.setStrToRed(tvAddressTitle, "*");
        SafeStringUtil.setStrToRed(tvPhoneTitle, "*");
        SafeStringUtil.setStrToRed(tvLicenseTitle, "*");
        btnSave.setText(first ? "下一步，设置详情信息" : "保存");

        if (!FoodTabActivity.baseInfoSet) {
            // 已有基本信息，直接填入
            ResEditFoodInfo info = FoodTabActivity.foodInfo;
            // The numeric id is turned into a string and sent as storeId on save.
            storeId = info.id + "";
            edtName.setText(info.title);
            // Moves the cursor to the end of the restored text.
            edtName.setSelection(edtName.getText().toString().length());
            hometownProvince = info.province;
            hometownProvinceCode = info.provinceCode;
            hometownCity = info.city;
            hometownCityCode = info.cityCode;
            hometownCounty = info.county;
            hometownCountyCode = info.countyCode;
            hometownTown = info.town;
            hometownTownCode = info.townCode;
            updateAddressView();
            edtAddressMore.setText(info.addressMore);
            edtPhone.setText(info.phone);
            edtPhone.setSelection(edtPhone.getText().toString().length());
            // Null licences become empty strings, so the isAvailable checks here and in
            // validateInput treat them as not uploaded.
            businessLicense = SafeStringUtil.getSafeString(info.businessLicense);
            hygieneLicense = SafeStringUtil.getSafeString(info.hygieneLicense);
            if (ValidationUtils.isAvailable(businessLicense)) {
                ImageLoadHelper.loadInto(getActivity(), businessLicense, imgBusinessIcense);
            }
            if (ValidationUtils.isAvailable(hygieneLicense)) {
                ImageLoadHelper.loadInto(getActivity(), hygieneLicense, imgHygienicLicense);
            }
            // Copies the stored labels together with their ticked flags, so the refresh below can
            // rebuild the text and labelIds.
            if (info.resourceLabelVos != null) {
                sortLabels = new ArrayList<>(info.resourceLabelVos);
            }
            refreshFoodTypeView();
        } else {
            //第一次保存基本信息，手机号预填为当前登录人的手机号
            LoginBean bean = LoginStore.getUserInfo();
            if (bean != null && bean.user != null) {
                edtPhone.setText(bean.user.phone);
                edtPhone.setSelection(edtPhone.getText().toString().length());
            }
            // Asks for the labels of category "3"; SortLabelObserver handles the reply.
            RequestHelper.getObservable(HttpApiFactory.api().getSortLabels("3"), this)
                    .subscribe(new SortLabelObserver(this));
        }
    }

    /**
     * 选择类型
     */
    public void foodTypeSelector() {
        // While no labels are loaded, tapping the type does nothing.
        if (!ValidationUtils.isAvailable(sortLabels)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.user_type_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        TextView cancelBtn = dialogView.findViewById(R.id.user_store_dialog_cancel);
        TextView okBtn = dialogView.findViewById(R.id.user_store_dialog_ok);
        TextView title = dialogView.findViewById(R.id.type);
        title.setText("请选择类型");
        // The dialog edits a copy, so cancelling leaves sortLabels as it was.
        List<SortLabelBean> copyList = SafeStringUtil.deepCopy(sortLabels);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        SortLabelAdapter adapter = new SortLabelAdapter(this, getActivity(), R.layout.user_type_dialog_item, copyList);
        recyclerView.setAdapter(adapter);
        adapter.setDatas(copyList);
        adapter.notifyDataSetChanged();
        AlertDialog typeDialog = builder.create();
        // Both buttons receive the copy; what reaches sortLabels depends on their listeners.
        cancelBtn.setOnClickListener(new ClearLabelsClickListener(this, typeDialog, copyList));
        okBtn.setOnClickListener(new ConfirmLabelsClickListener(this, typeDialog, copyList));
        typeDialog.show();
    }

    /**
     * 刷新类型显示: the ticked labels' names are shown, their ids joined with commas are saved
     */
    void refreshFoodTypeView() {
        // Example: labels A (id 3, ticked), B (id 5) and C (id 7, ticked) give the text "A,C" and
        // labelIds "3,7". Each ticked label adds a trailing comma, which is cut once at the end.
        // With nothing ticked both stay empty, and validateInput then asks for a type.
        String text = "";
        labelIds = "";
        for (SortLabelBean label : sortLabels) {
            if (label.isFlag()) {
                text += label.getLableName() + ",";
                labelIds += label.getId() + ",";
            }
        }
        if (ValidationUtils.isAvailable(text)) {
            text = text.substring(0, text.length() - 1);
            labelIds = labelIds.substring(0, labelIds.length() - 1);
        }
        tvType.setText(text);
    }

    /**
     * 选择证照图片; the upload callback reads clickedViewId to know which licence it is
     */
    public void uploadImageView(View v) {
        clickedViewId = v.getId();
        ImagePicker.pictureSingleSelected(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker is handled. The first picked item is uploaded,
        // using its compressed file when it was compressed.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
            DialogUtils.showDialogForLoading(getActivity(), "正在上传...");
            // UploadImageCallback handles the result while the loading dialog stays up.
            RequestHelper.getObservable(ImagePicker.uploadImage(path), this)
                    .subscribe(new UploadImageCallback(this));
        }
    }

    /**
     * 地址选择
     */
    public void addressClick() {
        // The current address is packed into a LoginBean because the selector takes its starting
        // selection in that form.
        LoginBean loginBean = new LoginBean();
        loginBean.user = new LoginBean.UserBean();
        loginBean.user.hometownProvince = hometownProvince;
        loginBean.user.hometownProvinceCode = hometownProvinceCode;
        loginBean.user.hometownCity = hometownCity;
        loginBean.user.hometownCityCode = hometownCityCode;
        loginBean.user.hometownCounty = hometownCounty;
        loginBean.user.hometownCountyCode = hometownCountyCode;
        loginBean.user.hometownTown = hometownTown;
        loginBean.user.hometownTownCode = hometownTownCode;
        // 4 is passed to the selector along with the current address.
        AddressSelector picker = new AddressSelector(this, 4, loginBean);
        picker.setDataProvider((level, parentId, callback) -> {
            // A parent id of zero or less asks for the top level.
            if (Long.parseLong(parentId) <= 0) {
                parentId = null;
            }
            RequestHelper.getObservable(HttpApiFactory.api().getCountryAddress(parentId), this)
                    .subscribe(new AddressListObserver(FoodBaseInfoActivity.this, callback));
        });
        AddressBottomDialog dialog = new AddressBottomDialog(this);
        // AddressChooseListener receives the final choice.
        dialog.init(this, picker, "选择地址", new AddressChooseListener(this));
        dialog.show();
    }

    void updateAddressView() {
        // Nothing is written while no province is set; lower levels that are null add nothing to
        // the text.
        if (hometownProvince != null) {
            tvAddress.setText(hometownProvince + SafeStringUtil.getSafeString(hometownCity)
                    + SafeStringUtil.getSafeString(hometownCounty) + SafeStringUtil.getSafeString(hometownTown));
        }
    }

    public void btnSaveClick() {
        // Stops at the first failed check without contacting the server.
        if (!validateInput()) {
            return;
        }
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // validateInput has already required hometownTown, so it is joined without the null guard
        // used for the other levels.
        String address = SafeStringUtil.getSafeString(hometownProvince) + SafeStringUtil.getSafeString(hometownCity)
                + SafeStringUtil.getSafeString(hometownCounty) + hometownTown;
        // Sends the shop id from StoreManagementActivity and storeId, which is empty unless stored
        // info filled it. FoodSaveCallback handles the reply.
        RequestHelper.getObservable(HttpApiFactory.api().saveFoodBasic(StoreManagementActivity.shopId, storeId,
                edtName.getText().toString().trim(), hometownProvince, hometownCity, hometownCounty, hometownTown,
                hometownProvinceCode, hometownCityCode, hometownCountyCode, hometownTownCode,
                edtAddressMore.getText().toString().trim(), labelIds, address,
                edtPhone.getText().toString().trim(), hygieneLicense, businessLicense), this)
                .subscribe(new FoodSaveCallback(this));
    }

    /**
     * 验证填写的数据, in screen order; the first failure shows its warning
     */
    private boolean validateInput() {
        if (!ValidationUtils.isAvailable(edtName.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入餐厅名称");
            return false;
        }
        // labelIds is non-empty only after refreshFoodTypeView has seen at least one ticked label.
        if (!ValidationUtils.isAvailable(labelIds)) {
            ToastUtil.showWarningToast("请选择类型");
            return false;
        }
        // Requiring a town means the address must have been picked down to that level.
        if (!ValidationUtils.isAvailable(hometownTown)) {
            ToastUtil.showWarningToast("请选择省市区县地址");
            return false;
        }
        if (!ValidationUtils.isAvailable(edtAddressMore.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入详细地址");
            return false;
        }
        // The phone must pass SafeStringUtil.isCellphone; being non-empty is not enough.
        if (!SafeStringUtil.isCellphone(edtPhone.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入正确的手机号");
            return false;
        }
        // Both licence images must have an address, either from stored info or from an upload.
        if (!ValidationUtils.isAvailable(hygieneLicense)) {
            ToastUtil.showWarningToast("请上传卫生许可证");
            return false;
        }
        if (!ValidationUtils.isAvailable(businessLicense)) {
            ToastUtil.showWarningToast("请上传营业执照");
            return false;
        }
        return true;
    }

    /**
     * Called through RxBus for event 10006; FoodRuleActivity finishes on the same event.
     */
    @Subscribe(code = 10006)
    public void completeFood() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // Back does not leave at once: the dialog's confirm action is what finishes the activity.
        exitDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish());
        exitDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // completeFood can receive event 10006 only after this registration; onDestroy undoes it.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        if (exitDialog != null) {
            // Dismissing with state loss allowed avoids a failure when the activity is already
            // past saving its state.
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }
        RxBus.get().unRegister(this);
        super.onDestroy();
    }
}
