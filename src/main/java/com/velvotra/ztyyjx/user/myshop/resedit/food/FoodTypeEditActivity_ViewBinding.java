/*
 * Connects FoodTypeEditActivity's toolbar, list and add-or-delete button fields to views found by
 * id, attaches the button's click listener, and undoes all of this in unbind. Each lookup is
 * required, so a missing view throws IllegalStateException during construction.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class FoodTypeEditActivity_ViewBinding implements Unbinder {
  private FoodTypeEditActivity target;

  private View addOrDeleteView;

  @UiThread
  public FoodTypeEditActivity_ViewBinding(FoodTypeEditActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodTypeEditActivity_ViewBinding(final FoodTypeEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The button is found once, cast to TextView for the field, and kept in addOrDeleteView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_add_new_food_type, "field 'tvAddOrDelete' and method 'foodTypeClick'");
    target.tvAddOrDelete = Utils.castView(view, R.id.tv_add_new_food_type, "field 'tvAddOrDelete'", TextView.class);
    addOrDeleteView = view;
    view.setOnClickListener(new FoodTypeEditClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodTypeEditActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvContent = null;
    target.tvAddOrDelete = null;

    addOrDeleteView.setOnClickListener(null);
    addOrDeleteView = null;
  }
}
