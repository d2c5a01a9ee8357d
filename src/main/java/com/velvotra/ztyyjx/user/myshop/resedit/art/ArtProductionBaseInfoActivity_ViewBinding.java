/*
 * Looks up each view of ArtProductionBaseInfoActivity by id, stores it in the activity's fields,
 * and puts click listeners on the classify, address, licence image and save views. The constructor
 * must run after the activity's layout is inflated, because every lookup is required and fails if
 * its id is absent. The four clickable views are also kept here so that unbind can take their
 * listeners off. Unbind then clears every field it set, and a second unbind throws.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

/**
 * Binds ArtProductionBaseInfoActivity's views and wires its four click handlers; unbind detaches them.
 */
public class ArtProductionBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here marks the binding as
   * already released.
   */
  private ArtProductionBaseInfoActivity target;

  /**
   * Held only so unbind can remove the click listener from the classify view; the three fields
   * below serve the same purpose for their views.
   */
  private View classifyView;
  private View addressView;
  private View imgView;
  private View saveView;

  @UiThread
  public ArtProductionBaseInfoActivity_ViewBinding(ArtProductionBaseInfoActivity target) {
    // With no root given, the search starts from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtProductionBaseInfoActivity_ViewBinding(final ArtProductionBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvClassifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_classify_title, "field 'tvClassifyTitle'", TextView.class);
    // A view that takes clicks is fetched untyped first, so the same reference can be cast into
    // the activity field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'classifyClick'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    classifyView = view;
    // The listener is handed both the binding and the activity.
    view.setOnClickListener(new BaseInfoClassifyClickListener(this, target));
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'addressClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new BaseInfoAddressClickListener(this, target));
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditTextView.class);
    target.tvLicenseTitle = Utils.findRequiredViewAsType(source, R.id.tv_license_title, "field 'tvLicenseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_license, "field 'imgLicense' and method 'imgClick'");
    target.imgLicense = Utils.castView(view, R.id.img_license, "field 'imgLicense'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new BaseInfoImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new BaseInfoSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtProductionBaseInfoActivity target = this.target;
    // A repeated unbind is rejected here instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNameTitle = null;
    target.edtName = null;
    target.tvType = null;
    target.tvClassifyTitle = null;
    target.tvClassify = null;
    target.tvAddressTitle = null;
    target.tvAddress = null;
    target.tvPhoneTitle = null;
    target.edtPhone = null;
    target.tvLicenseTitle = null;
    target.imgLicense = null;
    target.tvSave = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listener objects that point back at the activity.
    classifyView.setOnClickListener(null);
    classifyView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
