/*
 * Looks up FoodBaseInfoActivity's views by id, stores them in its fields, and attaches click
 * listeners to the type text, address text, both licence images and the save button. The layout
 * must already be inflated, because every lookup is required. The five clickable views are kept
 * here so unbind can detach their listeners and then clear every bound field. Unbind may run only
 * once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

/**
 * Binds FoodBaseInfoActivity's views and wires its five click handlers; unbind detaches them.
 */
public class FoodBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a null here means the binding was already released.
   */
  private FoodBaseInfoActivity target;

  /**
   * Each of these five is kept only so unbind can remove its click listener.
   */
  private View typeView;
  private View addressView;
  private View businessView;
  private View hygienicView;
  private View saveView;

  @UiThread
  public FoodBaseInfoActivity_ViewBinding(FoodBaseInfoActivity target) {
    // With no root given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodBaseInfoActivity_ViewBinding(final FoodBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_name_title, "field 'tvNameTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_food_name, "field 'edtName'", ClearEditTextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_type_title, "field 'tvTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_food_type, "field 'tvType' and method 'foodTypeSelector'");
    target.tvType = Utils.castView(view, R.id.tv_food_type, "field 'tvType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new FoodTypeClickListener(this, target));
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'addressClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new AddressClickListener(this, target));
    target.edtAddressMore = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_addressmore_edit, "field 'edtAddressMore'", EditText.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditTextView.class);
    target.tvLicenseTitle = Utils.findRequiredViewAsType(source, R.id.tv_license_title, "field 'tvLicenseTitle'", TextView.class);
    // Each licence image gets its own listener class. uploadImageView tells the two images apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.img_business_license, "field 'imgBusinessIcense' and method 'uploadImageView'");
    target.imgBusinessIcense = Utils.castView(view, R.id.img_business_license, "field 'imgBusinessIcense'", ImageView.class);
    businessView = view;
    // Each listener is handed both the binding and the activity.
    view.setOnClickListener(new UploadImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_hygienic_license, "field 'imgHygienicLicense' and method 'uploadImageView'");
    target.imgHygienicLicense = Utils.castView(view, R.id.img_hygienic_license, "field 'imgHygienicLicense'", ImageView.class);
    hygienicView = view;
    view.setOnClickListener(new UploadImageSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'btnSaveClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new BaseInfoSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodBaseInfoActivity target = this.target;
    // A second unbind throws instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNameTitle = null;
    target.edtName = null;
    target.tvTypeTitle = null;
    target.tvType = null;
    target.tvAddressTitle = null;
    target.tvAddress = null;
    target.edtAddressMore = null;
    target.tvPhoneTitle = null;
    target.edtPhone = null;
    target.tvLicenseTitle = null;
    target.imgBusinessIcense = null;
    target.imgHygienicLicense = null;
    target.btnSave = null;

    // Listeners are removed before the references are dropped, so the views stop holding anything
    // that reaches the activity.
    typeView.setOnClickListener(null);
    typeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    hygienicView.setOnClickListener(null);
    hygienicView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
