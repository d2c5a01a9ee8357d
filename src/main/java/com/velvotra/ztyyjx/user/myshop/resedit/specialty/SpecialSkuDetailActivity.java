/*
 * Screen for creating or editing one specialty SKU: a name, original price, offer price, stock
 * count and a cover image. When an "skuId" extra is present, the SKU is fetched and shown and a
 * delete menu is offered; otherwise the form starts empty. Saving runs local checks, then a server
 * name check unless an edited SKU keeps its loaded name, then posts the form, and picking a cover
 * uploads the image. Requests read the shop id and resource id from static fields on
 * StoreManagementActivity and SpecialtyTabActivity, so those must be set before this screen opens;
 * server replies go to separate observer classes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.SpecialSkuInfoForm;
import com.velvotra.ztlib.bean.SpecialSkuItemBean;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.utils.DecimalInputFilter;

import app.net.RequestHelper;

import java.util.List;

public class SpecialSkuDetailActivity extends BaseCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_sku_name)
    TextView tvSkuName;
    @BindView(R.id.edt_sku_name)
    EditText edtSkuName;
    @BindView(R.id.tv_originPrice_title)
    TextView tvOriginPriceTitle;
    @BindView(R.id.edt_originPrice)
    EditText edtOriginPrice;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.tv_sku_title)
    TextView tvSkuTitle;
    @BindView(R.id.edt_sku)
    EditText edtSku;
    @BindView(R.id.tv_product_cover)
    TextView tvProductCover;
    @BindView(R.id.img_add_pic)
    ImageView imgAddPic;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Null when the screen opens without an "skuId" extra; whether it is set selects edit mode in
     * initView, onCreateOptionsMenu and validateSkuName, and it is sent as the form id on save.
     */
    private String skuId;
    /**
     * Name as loaded from the server, compared in validateSkuName so that an unchanged name skips
     * the remote check; stays null for a new SKU.
     */
    private String loadedSkuName;

    /**
     * Cover reference sent on save; isInputValid refuses to save while it is empty, and
     * showSkuDetail fills it from a loaded SKU.
     */
    String skuCover;

    /**
     * Upper bound for the stock field: 999999 passes, 1000000 is rejected in isInputValid.
     */
    public static final int maxStock = 999999;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_special_sku_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "规格单位");
        skuId = getIntent().getStringExtra("skuId");
        // Marks each required field's title with a red asterisk.
        SafeStringUtil.setStrToRed(tvSkuTitle, "*");
        SafeStringUtil.setStrToRed(tvPriceTitle, "*");
        SafeStringUtil.setStrToRed(tvSkuName, "*");
        SafeStringUtil.setStrToRed(tvOriginPriceTitle, "*");
        SafeStringUtil.setStrToRed(tvProductCover, "*");
        // Edit mode loads the existing values; the decimal filters on the two price fields are
        // installed only in the other branch, for a new SKU.
        if (ValidationUtils.isAvailable(skuId)) {
            loadSkuDetail();
        } else {
            edtPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
            edtOriginPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image pick is handled, and only its first entry is used, preferring
        // the compressed path when the picker compressed it.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                String path;
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.get(0).isCompressed()) {
                    path = selectList.get(0).getCompressPath();
                    LogUtils.e("getCompressPath）" + " =" + selectList.get(0).getCompressPath());
                } else {
                    path = selectList.get(0).getPath();
                }
                DialogUtils.showDialogForLoading(getActivity(), "正在上传...");
                // The upload runs through RequestHelper bound to this activity, and its result
                // goes to UploadImageObserver.
                RequestHelper.getObservable(ImagePicker.uploadImage(path), this).subscribe(new UploadImageObserver(this));
            }
        }
    }

    /**
     * Builds the save form from trimmed field text, the current cover and the two static ids, then
     * posts it with the reply handled by SaveSkuObserver; validateSkuName calls it directly when
     * an edited SKU keeps its name.
     */
    final void saveSkuInfo() {
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        SpecialSkuInfoForm form = new SpecialSkuInfoForm();
        form.id = skuId;
        form.originalPrice = edtOriginPrice.getText().toString().trim();
        form.price = edtPrice.getText().toString().trim();
        form.quantity = edtSku.getText().toString().trim();
        // Concatenating with an empty string turns the resource id into text.
        form.resourceId = "" + SpecialtyTabActivity.preInfo.id;
        form.skuName = edtSkuName.getText().toString().trim();
        form.skuCover = skuCover;
        form.shopId = StoreManagementActivity.shopId;
        RequestHelper.getObservable(HttpApiFactory.api().saveResEditPrePriceInfo(form), this).subscribe(new SaveSkuObserver(this));
    }

    @Override
    public void onBackPressedSupport() {
        // Back always asks for confirmation first; the activity finishes only from the dialog's
        // confirm callback.
        ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish())
                .show(getSupportFragmentManager(), "exit");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false for a new SKU shows no menu, so delete is offered only for an existing
        // one.
        if (ValidationUtils.isAvailable(skuId)) {
            getMenuInflater().inflate(R.menu.food_type_menu, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {
            deleteSku();
        }
        // Every selected item is reported as handled.
        return true;
    }

    @OnClick({R.id.img_add_pic, R.id.tv_save})
    public void pageClick(View view) {
        switch (view.getId()) {
            case R.id.img_add_pic:
                ImagePicker.pictureSingleSelected(getActivity());
                break;
            case R.id.tv_save:
                // Saving is two-stage: local checks here, then the name check, which may save
                // directly.
                if (isInputValid()) {
                    validateSkuName();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a warning toast, so the
     * user sees one message at a time.
     */
    private boolean isInputValid() {
        if (!ValidationUtils.isAvailable(edtSkuName.getText().toString())) {
            ToastUtil.showWarningToast("请填写产品名字");
            return false;
        }
        if (!ValidationUtils.isAvailable(edtSku.getText().toString())) {
            ToastUtil.showWarningToast("请填写产品库存数量");
            return false;
        }
        if (!ValidationUtils.isAvailable(edtOriginPrice.getText().toString())) {
            ToastUtil.showWarningToast("请填写产品原价");
            return false;
        }
        if (!ValidationUtils.isAvailable(edtPrice.getText().toString())) {
            ToastUtil.showWarningToast("请填写产品优惠价");
            return false;
        }
        if (!ValidationUtils.isAvailable(skuCover)) {
            ToastUtil.showWarningToast("请上传产品图片");
            return false;
        }
        // Stock must parse as a long: text such as "12a" or a value past the long range throws and
        // is rejected, and a parsed value above maxStock is rejected too.
        if (ValidationUtils.isAvailable(edtSku.getText().toString().trim())) {
            Long sku;
            try {
                sku = Long.parseLong(edtSku.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.showWarningToast("请输入正确的库存数量");
                return false;
            }
            if (sku > maxStock) {
                ToastUtil.showWarningToast("您输入的库存过大");
                return false;
            }
        }

        return true;
    }

    private void validateSkuName() {
        // An edited SKU keeping its own name is not checked against itself.
        if (ValidationUtils.isAvailable(skuId) && edtSkuName.getText().toString().trim().equals(loadedSkuName)) {
            saveSkuInfo();
            return;
        }
        // New SKUs, and edits that change the name, ask the server whether the trimmed name is
        // taken under this resource and shop; CheckSkuNameObserver handles the reply.
        RequestHelper.getObservable(HttpApiFactory.api().checkSkuName("" + SpecialtyTabActivity.preInfo.id, "5",
                StoreManagementActivity.shopId, edtSkuName.getText().toString().trim()), this).subscribe(new CheckSkuNameObserver(this));
    }

    /**
     * Reached only from the delete menu item, which exists only when skuId is set.
     */
    private void deleteSku() {
        DialogUtils.showDialogForLoading(getActivity(), "请求中...");
        RequestHelper.getObservable(HttpApiFactory.api().deleteSkuDetail(StoreManagementActivity.shopId, skuId), this).subscribe(new DeleteSkuObserver(this));
    }

    private void loadSkuDetail() {
        DialogUtils.showDialogForLoading(getActivity(), "加载中...");
        RequestHelper.getObservable(HttpApiFactory.api().getSpecialSkuDetail(StoreManagementActivity.shopId, skuId), this).subscribe(new SkuDetailObserver(this));
    }

    /**
     * Fills the form from a loaded SKU and records loadedSkuName so an unchanged name can skip the
     * remote check; the cover is both kept for saving and shown in the add-picture view.
     */
    void showSkuDetail(SpecialSkuItemBean data) {
        loadedSkuName = data.skuName;
        edtSkuName.setText(data.skuName);
        edtOriginPrice.setText(data.originalPrice.toString());
        edtPrice.setText(data.price.toString());
        edtSku.setText("" + data.quantity);
        skuCover = data.skuCover;
        ImageLoadHelper.loadInto(getActivity(), data.skuCover, imgAddPic);
    }

}
