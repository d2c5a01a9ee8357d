/*
 * Wires AddFoodDialog's four view fields and connects its cancel and sure buttons to debounced
 * click listeners; unbind undoes all of this. The constructor runs on the UI thread with the
 * inflated view. unbind may be called only once, because it clears target and throws
 * IllegalStateException on a second call.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class AddFoodDialog_ViewBinding implements Unbinder {
  private AddFoodDialog target;

  private View view2131297563;

  private View view2131297758;

  @UiThread
  public AddFoodDialog_ViewBinding(AddFoodDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all four ids.
    target.edtFood = Utils.findRequiredViewAsType(source, R.id.edt_food_name, "field 'edtFood'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSoft = Utils.findRequiredViewAsType(source, R.id.edt_food_sort, "field 'edtSoft'", EditText.class);
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rvTips'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
    // The button views are kept in fields so that unbind can remove their listeners.
    view2131297563 = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'sureClick'");
    view2131297758 = view;
    view.setOnClickListener(new SureClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFoodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtFood = null;
    target.tvTitle = null;
    target.edtSoft = null;
    target.rvTips = null;

    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297758.setOnClickListener(null);
    view2131297758 = null;
  }
}
