/*
 * Fills StoreBaseInfoActivity's view fields from its layout and clears them on unbind; it attaches
 * no click listeners. The one-argument constructor searches the activity window's decor view and
 * the two-argument one searches any root passed in. Both are marked for the UI thread.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class StoreBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeat call throw.
   */
  private StoreBaseInfoActivity target;

  /**
   * Searching the decor view means the content view must already be set; otherwise every required
   * lookup throws.
   */
  @UiThread
  public StoreBaseInfoActivity_ViewBinding(StoreBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType finds and casts in one step. A missing id, or a view of another
   * class, throws IllegalStateException naming the quoted field. So the layout and the field types
   * must change together.
   */
  @UiThread
  public StoreBaseInfoActivity_ViewBinding(StoreBaseInfoActivity target, View source) {
    this.target = target;

    // toolbar must be the support-library Toolbar from the import, not the framework one, or the
    // cast fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userStoreBaseInfoStoreIconAdd = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_store_icon_add, "field 'userStoreBaseInfoStoreIconAdd'", ImageView.class);
    target.userStoreBaseInfoEwmAdd = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_ewm_add, "field 'userStoreBaseInfoEwmAdd'", ImageView.class);
    target.userStoreBaseInfohbAdd = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_hb_add, "field 'userStoreBaseInfohbAdd'", ImageView.class);
    // The name, phone, store service and address detail fields are bound as TextView, while the
    // code and address inputs and the field after btnSendSms are EditText. The activity's field
    // declarations must match these classes.
    target.userStoreBaseInfoNameEdit = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_name_edit, "field 'userStoreBaseInfoNameEdit'", TextView.class);
    // The rows bound as RelativeLayout get no listener from this class.
    target.userStoreBaseInfoChangePhone = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_change_phone, "field 'userStoreBaseInfoChangePhone'", RelativeLayout.class);
    target.userStoreBaseInfoPhoneEdit = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_phone_edit, "field 'userStoreBaseInfoPhoneEdit'", TextView.class);
    target.userStoreBaseInfoCodeEdit = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_code_edit, "field 'userStoreBaseInfoCodeEdit'", EditText.class);
    // btnSendSms must be a Button in the layout; a plain TextView at that id fails the cast.
    target.btnSendSms = Utils.findRequiredViewAsType(source, R.id.btn_send_sms, "field 'btnSendSms'", Button.class);
    target.userStoreBaseInfoWechatEdit = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_wechat_edit, "field 'userStoreBaseInfoWechatEdit'", EditText.class);
    target.userStoreBaseInfoAddressLoctionEdit = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_address_loction_edit, "field 'userStoreBaseInfoAddressLoctionEdit'", EditText.class);
    target.userStoreBaseInfoRightLoction = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_right_loction, "field 'userStoreBaseInfoRightLoction'", ImageView.class);
    target.userStoreBaseInfoAddressBcEdit = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_address_bc_edit, "field 'userStoreBaseInfoAddressBcEdit'", EditText.class);
    target.userStoreBaseInfoStoreServiceEdit = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_store_service_edit, "field 'userStoreBaseInfoStoreServiceEdit'", TextView.class);
    target.userStoreBaseInfoSelectService = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_select_service, "field 'userStoreBaseInfoSelectService'", RelativeLayout.class);
    target.userStoreBaseInfoTj = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_tj, "field 'userStoreBaseInfoTj'", LinearLayout.class);
    target.activityRootView = Utils.findRequiredViewAsType(source, R.id.activity_root_view, "field 'activityRootView'", RelativeLayout.class);
    target.userStoreBaseInfoSelectAddressDetail = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_select_address_detail, "field 'userStoreBaseInfoSelectAddressDetail'", RelativeLayout.class);
    target.userStoreBaseInfoAddressDetailEdit = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_address_detail_edit, "field 'userStoreBaseInfoAddressDetailEdit'", TextView.class);
  }

  /**
   * Works once: target is nulled first, so a second call throws IllegalStateException. Afterwards
   * every listed activity field is null, and code reading them throws NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userStoreBaseInfoStoreIconAdd = null;
    target.userStoreBaseInfoEwmAdd = null;
    target.userStoreBaseInfohbAdd = null;
    target.userStoreBaseInfoNameEdit = null;
    target.userStoreBaseInfoChangePhone = null;
    target.userStoreBaseInfoPhoneEdit = null;
    target.userStoreBaseInfoCodeEdit = null;
    target.btnSendSms = null;
    target.userStoreBaseInfoWechatEdit = null;
    target.userStoreBaseInfoAddressLoctionEdit = null;
    target.userStoreBaseInfoRightLoction = null;
    target.userStoreBaseInfoAddressBcEdit = null;
    target.userStoreBaseInfoStoreServiceEdit = null;
    target.userStoreBaseInfoSelectService = null;
    target.userStoreBaseInfoTj = null;
    target.activityRootView = null;
    target.userStoreBaseInfoSelectAddressDetail = null;
    target.userStoreBaseInfoAddressDetailEdit = null;
  }
}
