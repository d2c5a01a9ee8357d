/*
 * Connects a FoodDetailDialog to its layout by setting its eight view fields. Each field comes
 * from a required lookup that fails when the id is missing or the view has the wrong type. unbind
 * sets all eight back to null and throws if the bindings were already cleared. Unlike the cart
 * binding, it sets no click listener here; the dialog attaches its close handler itself in initUI.
 */
package com.velvotra.ztyyjx.home.details.ordering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.AddWidget;

public class FoodDetailDialog_ViewBinding implements Unbinder {
  private FoodDetailDialog target;

  @UiThread
  public FoodDetailDialog_ViewBinding(FoodDetailDialog target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.addWidget = Utils.findRequiredViewAsType(source, R.id.addwidget, "field 'addWidget'", AddWidget.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above instead of clearing the
    // fields again.
    this.target = null;

    target.tvName = null;
    target.imgClose = null;
    target.imgCover = null;
    target.tvSaleCount = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.addWidget = null;
    target.tvRemark = null;
  }
}
