/*
 * Binds the fourteen @BindView fields of BaseInfoHotelActivity to views in its layout and releases
 * them again. The constructor looks up each id in a source view and casts the view to the field's
 * type. unbind first clears the activity reference and then sets each of those fields to null.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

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

public class BaseInfoHotelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it both as the object to clear and as the guard against a
   * second call.
   */
  private BaseInfoHotelActivity target;

  @UiThread
  public BaseInfoHotelActivity_ViewBinding(BaseInfoHotelActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoHotelActivity_ViewBinding(BaseInfoHotelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field name goes into that error message.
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
    BaseInfoHotelActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not touch these fields after unbind, since from here on they are null.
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
