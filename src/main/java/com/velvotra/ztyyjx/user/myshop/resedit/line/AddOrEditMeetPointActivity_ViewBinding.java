/*
 * Binds AddOrEditMeetPointActivity's view fields and its three click handlers to views under a
 * given root, and clears them all in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each clickable view is kept in a field so unbind can detach its listener.
 * Each listener object gets both this binding and the target.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class AddOrEditMeetPointActivity_ViewBinding implements Unbinder {
  private AddOrEditMeetPointActivity target;

  /**
   * Delete button, kept so unbind can remove its listener.
   */
  private View view2131296383;

  /**
   * Address row that opens the picker.
   */
  private View view2131297255;

  /**
   * Add/save button.
   */
  private View view2131296361;

  @UiThread
  public AddOrEditMeetPointActivity_ViewBinding(AddOrEditMeetPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditMeetPointActivity_ViewBinding(final AddOrEditMeetPointActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMeetPoint = Utils.findRequiredViewAsType(source, R.id.tv_meet_point, "field 'tvMeetPoint'", TextView.class);
    target.edtAddressMore = Utils.findRequiredViewAsType(source, R.id.edt_address_more, "field 'edtAddressMore'", EditText.class);
    // btn_delete is both a field and a click target, so it is found once and then cast to Button
    // for the field.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'deleteClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_address_layout, "method 'addressClick'");
    view2131297255 = view;
    view.setOnClickListener(new AddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add_meet_point, "method 'addMeetPointBtnClick'");
    view2131296361 = view;
    view.setOnClickListener(new AddMeetPointClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditMeetPointActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvMeetPoint = null;
    target.edtAddressMore = null;
    target.btnDelete = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
