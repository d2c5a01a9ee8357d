/*
 * Binds FoodAddOrEditActivity's annotated fields to views, wires three click handlers and undoes
 * both in unbind. The constructor looks up each view by id in the source view, casts it to the
 * field type and assigns it straight into the activity, so those fields cannot be private. The
 * tv_select, add_pic and tv_save views get debouncing listeners that call foodTypeClick,
 * picAddClick and saveOnclick. Those views are kept so that unbind can remove the listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class FoodAddOrEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and null marks the binding as already released.
   */
  private FoodAddOrEditActivity target;

  private View tvSelectView;
  private View imgAddView;
  private View saveView;

  @UiThread
  public FoodAddOrEditActivity_ViewBinding(FoodAddOrEditActivity target) {
    // Without an explicit source the window's decor view is searched, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodAddOrEditActivity_ViewBinding(final FoodAddOrEditActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the described field when a required id is missing
    // or is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFoodNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_name_title, "field 'tvFoodNameTitle'", TextView.class);
    target.tvFoodPic = Utils.findRequiredViewAsType(source, R.id.tv_food_pic, "field 'tvFoodPic'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_price_title, "field 'tvPriceTitle'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_food_price_unit_title, "field 'tvPriceUnit'", TextView.class);
    target.tvFoodType = Utils.findRequiredViewAsType(source, R.id.tv_food_type, "field 'tvFoodType'", TextView.class);
    target.tvRemarksTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jt_text, "field 'tvRemarksTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'foodTypeClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // category editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.foodTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'imgAdd' and method 'picAddClick'");
    target.imgAdd = Utils.castView(view, R.id.add_pic, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picAddClick();
      }
    });
    target.edtFoodName = Utils.findRequiredViewAsType(source, R.id.edt_food_name, "field 'edtFoodName'", ClearEditTextView.class);
    target.edtFoodPrice = Utils.findRequiredViewAsType(source, R.id.edt_food_price, "field 'edtFoodPrice'", ClearEditTextView.class);
    target.edtPriceUnit = Utils.findRequiredViewAsType(source, R.id.edt_food_price_unit, "field 'edtPriceUnit'", ClearEditTextView.class);
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jt_edit, "field 'edtRemarks'", EditText.class);
    // tv_save is bound only for its click, and no field holds it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveOnclick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodAddOrEditActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvFoodNameTitle = null;
    target.tvFoodPic = null;
    target.tvPriceTitle = null;
    target.tvPriceUnit = null;
    target.tvFoodType = null;
    target.tvRemarksTitle = null;
    target.tvSelect = null;
    target.imgAdd = null;
    target.edtFoodName = null;
    target.edtFoodPrice = null;
    target.edtPriceUnit = null;
    target.edtRemarks = null;

    // Listeners are removed so these views no longer hold references back to the activity.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
