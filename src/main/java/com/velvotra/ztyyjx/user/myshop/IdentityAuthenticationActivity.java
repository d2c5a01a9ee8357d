/*
 * Runs a seller identity-verification form with two modes. Personal mode takes a name, an ID
 * number and front and back ID photos; enterprise mode takes a company name and one licence photo.
 * start puts the seller id in the intent, and initView reads it, shows the personal section and
 * wires the toggle and click listeners. Each photo view opens a single-picture selector with its
 * own request code, and onActivityResult sends the picked file to uploadPicture, which passes that
 * code on to IdentityImageUploadObserver. The submit button calls initSystemBar, which fills the
 * fields through collectFormData and checks them, and submitAuthentication runs only when the
 * check returns true.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

import java.util.List;

public class IdentityAuthenticationActivity extends BaseSwipeBackActivity {
    /**
     * Intent extra key that start writes and initView reads for the seller id.
     */
    public static final String sellerIdExtraKey = "key_seller_id";
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.user_store_id_auth_gr)
    CheckBox userStoreIdAuthGr;
    @BindView(R.id.user_store_id_auth_qy)
    CheckBox userStoreIdAuthQy;

    @BindView(R.id.user_store_id_auth_gr_ll)
    LinearLayout userStoreIdAuthGrLl;
    @BindView(R.id.user_store_id_auth_qy_ll)
    LinearLayout userStoreIdAuthQyLl;

    @BindView(R.id.user_store_id_auth_gr_idcode_zm)
    ImageView userStoreIdAuthGrIdcodeZm;
    @BindView(R.id.user_store_id_auth_gr_idcode_fm)
    ImageView userStoreIdAuthGrIdcodeFm;

    @BindView(R.id.user_store_id_auth_qy_zz)
    ImageView userStoreIdAuthQyZz;

    @BindView(R.id.user_store_id_auth_tj)
    RelativeLayout userStoreIdAuthTj;

    @BindView(R.id.user_store_id_auth_qy_name_edit)
    ClearEditTextView userStoreIdAuthQyNameEdit;
    @BindView(R.id.user_store_id_auth_gr_realname_edit)
    ClearEditTextView userStoreIdAuthGrRealnameEdit;
    @BindView(R.id.user_store_id_auth_gr_idcode_edit)
    ClearEditTextView userStoreIdAuthGrIdcodeEdit;
    /**
     * Picker request codes. The photo click listeners pass the same literals 1, 2 and 3, and
     * onActivityResult switches on these to tell which photo came back.
     */
    private final int requestFrontPhoto = 1;
    private final int requestBackPhoto = 2;
    private final int requestLicensePhoto = 3;
    /**
     * collectFormData overwrites these on every submit attempt and submitAuthentication then sends
     * them, so the two must run in that order.
     */
    private String sellerId = "";
    private String idCardNumber = "";
    private String userName = "";
    private String imageList = "";
    private String authType = "";
    /**
     * Photo values that collectFormData packs into imageList. They start empty, and initSystemBar
     * treats empty as a missing photo.
     */
    String frontImage = "";
    String backImage = "";
    String licenseImage = "";


    /**
     * Chooses the enterprise branch in collectFormData and initSystemBar. It starts false, which
     * matches the personal section that initView shows.
     */
    boolean isEnterprise = false;

    public static void start(Context context, String sellerId) {
        Intent intent = new Intent(context, IdentityAuthenticationActivity.class);
        intent.putExtra(sellerIdExtraKey, sellerId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_id_auth_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when the activity was started without the extra, so
        // initSystemBar checks sellerId for null as well as for empty.
        sellerId = getIntent().getStringExtra(sellerIdExtraKey);

        // Pads the toolbar top by the status bar height so the title sits below the status bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "身份认证");
        // Personal mode is the default: its checkbox is checked and only its section is visible.
        userStoreIdAuthGr.setChecked(true);
        userStoreIdAuthQy.setChecked(false);

        userStoreIdAuthGrLl.setVisibility(View.VISIBLE);
        userStoreIdAuthQyLl.setVisibility(View.GONE);

        applySystemBarTint();
    }

    /**
     * Registers every listener on the form, and each one gets this activity so it can call back
     * into it.
     */
    private void applySystemBarTint() {
        userStoreIdAuthGr.setOnCheckedChangeListener(new IdentityQyToggleListener(this));
        userStoreIdAuthQy.setOnCheckedChangeListener(new IdentityGrToggleListener(this));

        userStoreIdAuthGrIdcodeZm.setOnClickListener(new IdentityZmPhotoClickListener(this));
        userStoreIdAuthGrIdcodeFm.setOnClickListener(new IdentityFmPhotoClickListener(this));
        userStoreIdAuthQyZz.setOnClickListener(new IdentityQyZzPhotoClickListener(this));
        userStoreIdAuthTj.setOnClickListener(new IdentitySubmitClickListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("回调了");
        // Cancelled picks are ignored, so the earlier photo value for that slot stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestFrontPhoto://正面
                    uploadPicture(data, requestFrontPhoto);
                    break;
                case requestBackPhoto://反面
                    uploadPicture(data, requestBackPhoto);
                    break;
                case requestLicensePhoto://资质
                    uploadPicture(data, requestLicensePhoto);
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadPicture(Intent data, int type) {
        // Only the first selected item is used, so the list must hold at least one. The compressed
        // file is uploaded when the selector made one; otherwise the original path is used.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        RequestHelper.getObservable(ImagePicker.uploadImage(selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath()), this)
                .subscribe(new IdentityImageUploadObserver(this, type));

    }

    /**
     * Returns true only when every required field of the current mode is non-empty. Only the first
     * missing field gets a warning toast. collectFormData runs first so the checks see the current
     * input.
     */
    final boolean initSystemBar() {
        collectFormData();
        if ("".equals(sellerId) || sellerId == null) {
            ToastUtil.showWarningToast("商家ID不能为空");
            return false;
        } else {
            // Enterprise order of checks: name, then imageList, then licenseImage.
            if (isEnterprise) {
                if (null == userName || "".equals(userName)) {
                    ToastUtil.showWarningToast("企业名称不能为空");
                    return false;
                } else if (null == imageList || "".equals(imageList)) {
                    ToastUtil.showWarningToast("营业执照不能为空");
                    return false;
                } else if (null == licenseImage || "".equals(licenseImage)) {
                    ToastUtil.showWarningToast("营业执照不能为空");
                    return false;
                }
                return true;
            } else {
                if (null == userName || "".equals(userName)) {
                    ToastUtil.showWarningToast("姓名不能为空");
                    return false;
                } else if (null == idCardNumber || "".equals(idCardNumber)) {
                    ToastUtil.showWarningToast("身份证号码不能为空");
                    return false;
                } else if (null == imageList || "".equals(imageList)) {
                    ToastUtil.showWarningToast("身份证不能为空");
                    return false;
                } else if (null == backImage || "".equals(backImage)) {
                    ToastUtil.showWarningToast("身份证反面不能为空");
                    return false;
                } else if (null == frontImage || "".equals(frontImage)) {
                    ToastUtil.showWarningToast("身份证正面不能为空");
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Example: in personal mode, with frontImage a.jpg and backImage b.jpg, imageList becomes
     * ["a.jpg","b.jpg"] and authType becomes "0". In enterprise mode, with licenseImage c.jpg, it
     * becomes ["c.jpg"] and authType becomes "1".
     */
    private void collectFormData() {
        if (isEnterprise) {
            userName = userStoreIdAuthQyNameEdit.getText().toString();
            imageList = "[\"" + licenseImage + "\"]";
            authType = "1";
        } else {
            userName = userStoreIdAuthGrRealnameEdit.getText().toString();
            idCardNumber = userStoreIdAuthGrIdcodeEdit.getText().toString();
            imageList = "[\"" + frontImage + "\",\"" + backImage + "\"]";
            authType = "0";
        }
    }


    /**
     * Sends the values last written by collectFormData, so call it only after initSystemBar has
     * returned true. IdentitySubmitObserver handles the response.
     */
    final void submitAuthentication() {
        RequestHelper.getObservable(HttpApiFactory.api().updateSellerAuthc(sellerId, idCardNumber, userName, imageList, authType), this)
                .subscribe(new IdentitySubmitObserver(this));
    }
}
