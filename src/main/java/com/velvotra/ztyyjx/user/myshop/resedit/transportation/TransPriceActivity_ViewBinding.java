package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

/**
 * Connects TransPriceActivity's four view fields to views found under a source view, and routes
 * clicks on the save view to a TransPriceSaveListener. unbind reverses both steps. Every lookup is
 * required, so an id missing from the layout fails at bind time with a message naming the field.
 */
public class TransPriceActivity_ViewBinding implements Unbinder {
  private TransPriceActivity target;

  private View saveView;

  @UiThread
  public TransPriceActivity_ViewBinding(TransPriceActivity target) {
    // When no source is given, the search covers the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransPriceActivity_ViewBinding(final TransPriceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    // Kept so unbind can later remove the click listener set on this view.
    saveView = view;
    view.setOnClickListener(new TransPriceSaveListener(this, target));
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", ClearEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransPriceActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSave = null;
    target.tvPrice = null;
    target.edtPrice = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
