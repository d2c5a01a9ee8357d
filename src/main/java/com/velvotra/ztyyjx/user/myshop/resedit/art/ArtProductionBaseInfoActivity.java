package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.bean.ArtProductionClassifyBean;
import com.velvotra.ztlib.bean.LoginBean;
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

import java.util.List;

/**
 * 文创作品基本信息: name, type (chosen before), sub-class, address, phone and certificate image
 */
public class ArtProductionBaseInfoActivity extends BaseCompatActivity {

    /**
     * This request code must differ from PictureConfig.CHOOSE_REQUEST, because onActivityResult
     * uses the code to tell the two results apart.
     */
    private static final int REQUEST_CLASSIFY = 10022;

    Toolbar toolbar;
    TextView tvNameTitle;
    ClearEditTextView edtName;
    TextView tvType;
    TextView tvClassifyTitle;
    TextView tvClassify;
    TextView tvAddressTitle;
    TextView tvAddress;
    TextView tvPhoneTitle;
    ClearEditTextView edtPhone;
    TextView tvLicenseTitle;
    ImageView imgLicense;
    TextView tvSave;

    /**
     * artId is filled from the current production only when base info already exists; otherwise it
     * keeps its initial value.
     */
    String artId = "";
    boolean first;
    String certImage = "";
    /**
     * These fields start null. addressClick hands whatever they hold to the picker as its starting
     * selection, and applyHometownAddress builds the address text from them.
     */
    String hometownProvince, hometownProvinceCode, hometownCity, hometownCityCode, hometownCounty,
            hometownCountyCode, hometownTown, hometownTownCode;
    private String typeId;
    private String address = "";
    private ArtProductionClassifyBean classify;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_art_production_baseinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first flag only changes the save button label between continuing to details and
        // plain saving.
        first = getIntent().getBooleanExtra("first", false);
        typeId = getIntent().getStringExtra("typeId");
        setupToolbar(toolbar, "基本信息");
        SafeStringUtil.setStrToRed(tvNameTitle, "*");
        SafeStringUtil.setStrToRed(tvClassifyTitle, "*");
        SafeStringUtil.setStrToRed(tvAddressTitle, "*");
        SafeStringUtil.setStrToRed(tvPhoneTitle, "*");
        tvType.setText(getIntent().getStringExtra("typeName"));
        tvSave.setText(first ? "下一步，设置详情信息" : "保存");

        // When editing, the fields come from the static currentProduction, not from intent extras,
        // so that object must be set before this screen opens.
        if (!ArtProductionTabActivity.isBaseInfoIncomplete) {
            // 已有基本信息，直接填入
            ArtProductionBean production = ArtProductionTabActivity.currentProduction;
            // Concatenating with "" turns the id into the string the save request takes.
            artId = production.id + "";
            edtName.setText(production.name);
            edtName.setSelection(edtName.getText().toString().length());
            // With a nextLableId of 0 no classify is built, so it stays null and saveClick blocks
            // until one is picked.
            if (production.nextLableId != 0) {
                // The classify is rebuilt from its id and name only, enough for the picker to
                // receive it and for save to send its id.
                classify = new ArtProductionClassifyBean();
                classify.id = production.nextLableId;
                classify.lableName = production.nextLableName;
                tvClassify.setText(production.nextLableName);
            }
            address = SafeStringUtil.getSafeString(production.addressInfo);
            tvAddress.setText(address);
            edtPhone.setText(production.phone);
            certImage = SafeStringUtil.getSafeString(production.certImg);
            if (ValidationUtils.isAvailable(certImage)) {
                ImageLoadHelper.loadInto(getActivity(), certImage, imgLicense);
            }
        } else {
            // For a new work, the phone is prefilled from the logged-in user when one is stored.
            LoginBean bean = LoginStore.getUserInfo();
            if (bean != null && bean.user != null) {
                edtPhone.setText(bean.user.phone);
            }
        }
        // This runs on both branches to put the cursor after any prefilled number.
        edtPhone.setSelection(edtPhone.getText().toString().length());
    }

    public void classifyClick() {
        Bundle bundle = new Bundle();
        // The work's type id goes to the picker together with the current classify, which may be
        // null.
        bundle.putString(ArtProductionClassifyActivity.LABLE_ID, typeId);
        bundle.putParcelable(ArtProductionClassifyActivity.SELECTED, classify);
        startActivityForResult(ArtProductionClassifyActivity.class, bundle, REQUEST_CLASSIFY);
    }

    public void imgClick() {
        ImagePicker.pictureSingleSelected(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out keeps the earlier classify and image.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CLASSIFY) {
            // On RESULT_OK the picker must return a SELECTED extra, because the next line reads
            // lableName from it.
            classify = data.getParcelableExtra(ArtProductionClassifyActivity.SELECTED);
            tvClassify.setText(classify.lableName);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used, and the compressed file is preferred when the
            // selector produced one.
            String path = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
            DialogUtils.showDialogForLoading(getActivity(), "正在上传...");
            RequestHelper.getObservable(ImagePicker.uploadImage(path), this)
                    .subscribe(new LicenseUploadCallback(this));
        }
    }

    public void addressClick() {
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
        AddressSelector picker = new AddressSelector(this, 4, loginBean);
        picker.setDataProvider((level, parentId, callback) -> {
            // A parent id of zero or less asks for the top level.
            if (Long.parseLong(parentId) <= 0) {
                parentId = null;
            }
            // parentId must parse as a long, because Long.parseLong throws on anything else before
            // the request is built.
            RequestHelper.getObservable(HttpApiFactory.api().getCountryAddress(parentId), this)
                    .subscribe(new AddressListCallback(ArtProductionBaseInfoActivity.this, callback));
        });
        AddressBottomDialog dialog = new AddressBottomDialog(this);
        dialog.init(this, picker, "选择地址", new AddressChooseListener(this));
        dialog.show();
    }

    void applyHometownAddress() {
        // A null county or town becomes empty text, while province and city are joined as they
        // are. For example, "P" + "C" + null county + "T" gives "PCT".
        address = hometownProvince + hometownCity + SafeStringUtil.getSafeString(hometownCounty)
                + SafeStringUtil.getSafeString(hometownTown);
        tvAddress.setText(address);
    }

    /**
     * The checks run in screen order and stop at the first failure, so only one warning shows.
     */
    public void saveClick() {
        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        if (!ValidationUtils.isAvailable(name)) {
            ToastUtil.showWarningToast("请输入作品名称");
            return;
        }
        if (classify == null) {
            ToastUtil.showWarningToast("请选择作品分类");
            return;
        }
        if (!ValidationUtils.isAvailable(address)) {
            ToastUtil.showWarningToast("请选择地址");
            return;
        }
        if (!SafeStringUtil.isCellphone(phone)) {
            ToastUtil.showWarningToast("请输入正确的手机号");
            return;
        }
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        // The classify id is sent as text, and the shop id is read from StoreManagementActivity's
        // static field, which must already be set.
        RequestHelper.getObservable(HttpApiFactory.api().updateArtProductionBase(address, artId, typeId, name,
                certImage, "" + classify.id, phone, StoreManagementActivity.shopId), this)
                .subscribe(new BaseInfoSaveCallback(this));
    }

    /**
     * This screen closes when event 100015 is posted, which works only while it is registered on
     * the bus.
     */
    @Subscribe(code = 100015)
    public void completed() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // Back always asks for confirmation, even with no edits, and only the dialog's confirm
        // action closes the screen.
        ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish()).show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate and unregistering in onDestroy keeps the subscription
        // exactly as long as the activity.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }
}
