/*
 * Butter Knife binder for BaseInfoSpotActivity. The constructor finds each bound view by id in a
 * source view and assigns it to the matching activity field. unbind sets the same fields back to
 * null. Binding must finish before initView uses the fields, and unbind may run only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class BaseInfoSpotActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  private BaseInfoSpotActivity target;

  @UiThread
  public BaseInfoSpotActivity_ViewBinding(BaseInfoSpotActivity target) {
    // Uses the window's decor view as the source, so every view id below is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoSpotActivity_ViewBinding(BaseInfoSpotActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the given
    // description, when the id is missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userStoreReseditBaseinfoNameEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo_name_edit, "field 'userStoreReseditBaseinfoNameEdit'", EditText.class);
    target.userStoreReseditTypeRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_type_rl, "field 'userStoreReseditTypeRl'", RelativeLayout.class);
    target.userStoreReseditTypeEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_type_edit, "field 'userStoreReseditTypeEdit'", EditText.class);
    target.userStoreReseditAddressRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_address_rl, "field 'userStoreReseditAddressRl'", RelativeLayout.class);
    target.userStoreReseditAddressEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_address_edit, "field 'userStoreReseditAddressEdit'", EditText.class);
    target.userStoreReseditAddressmoreEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_addressmore_edit, "field 'userStoreReseditAddressmoreEdit'", EditText.class);
    target.userStoreReseditPhoneEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_phone_edit, "field 'userStoreReseditPhoneEdit'", EditText.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
    target.userStoreReseditBaseinfoNameText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo_name_text, "field 'userStoreReseditBaseinfoNameText'", TextView.class);
    target.userStoreReseditTypeText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_type_text, "field 'userStoreReseditTypeText'", TextView.class);
    target.userStoreReseditAddressText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_address_text, "field 'userStoreReseditAddressText'", TextView.class);
    target.userStoreReseditPhoneText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_phone_text, "field 'userStoreReseditPhoneText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoSpotActivity target = this.target;
    // A second call fails here instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the activity is released even if a later line
    // throws.
    this.target = null;

    // Every field bound by the constructor is set back to null here, so the views are not held
    // after unbinding.
    target.toolbar = null;
    target.userStoreReseditBaseinfoNameEdit = null;
    target.userStoreReseditTypeRl = null;
    target.userStoreReseditTypeEdit = null;
    target.userStoreReseditAddressRl = null;
    target.userStoreReseditAddressEdit = null;
    target.userStoreReseditAddressmoreEdit = null;
    target.userStoreReseditPhoneEdit = null;
    target.add = null;
    target.addText = null;
    target.userStoreReseditBaseinfoNameText = null;
    target.userStoreReseditTypeText = null;
    target.userStoreReseditAddressText = null;
    target.userStoreReseditPhoneText = null;
  }
}
