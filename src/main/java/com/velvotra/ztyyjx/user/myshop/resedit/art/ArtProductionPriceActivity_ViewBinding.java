/*
 * Binds the price screen's views to its fields by id and wires the save button, and unbind undoes
 * both. Each Utils lookup fails at once if a required view is missing or has the wrong type. The
 * save view is kept in a field only so that unbind can detach its listener.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ArtProductionPriceActivity_ViewBinding implements Unbinder {
  private ArtProductionPriceActivity target;

  private View saveView;

  @UiThread
  public ArtProductionPriceActivity_ViewBinding(ArtProductionPriceActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtProductionPriceActivity_ViewBinding(final ArtProductionPriceActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSkuTitle = Utils.findRequiredViewAsType(source, R.id.tv_sku_title, "field 'tvSkuTitle'", TextView.class);
    target.tvShipPrice = Utils.findRequiredViewAsType(source, R.id.tv_ship_price, "field 'tvShipPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    // The listener receives both this binding and the activity; its description string pairs it
    // with saveClick.
    view.setOnClickListener(new PriceSaveClickListener(this, target));
    target.edtSku = Utils.findRequiredViewAsType(source, R.id.edt_sku, "field 'edtSku'", EditText.class);
    target.edtShipPrice = Utils.findRequiredViewAsType(source, R.id.edt_ship_price, "field 'edtShipPrice'", EditText.class);
    target.tvOriginTitle = Utils.findRequiredViewAsType(source, R.id.tv_originPrice_title, "field 'tvOriginTitle'", TextView.class);
    target.edtOriginPrice = Utils.findRequiredViewAsType(source, R.id.edt_originPrice, "field 'edtOriginPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtProductionPriceActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSkuTitle = null;
    target.tvShipPrice = null;
    target.tvSave = null;
    target.edtSku = null;
    target.edtShipPrice = null;
    target.tvOriginTitle = null;
    target.edtOriginPrice = null;

    // Removing the listener drops the view's reference to a listener that was built with the
    // activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
