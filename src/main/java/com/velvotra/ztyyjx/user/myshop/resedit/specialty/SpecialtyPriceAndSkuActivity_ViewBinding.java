/*
 * Binds SpecialtyPriceAndSkuActivity's views by id and sends taps on tv_save to saveClick. unbind
 * clears the fields, removes that click listener and refuses a second call.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class SpecialtyPriceAndSkuActivity_ViewBinding implements Unbinder {
  private SpecialtyPriceAndSkuActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View saveButton;

  @UiThread
  public SpecialtyPriceAndSkuActivity_ViewBinding(SpecialtyPriceAndSkuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialtyPriceAndSkuActivity_ViewBinding(final SpecialtyPriceAndSkuActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // One lookup serves both the tvSave field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveButton = view;
    // The debouncing listener drops taps that arrive too close together, so a quick double tap
    // calls saveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // Bound as a plain View because saveClick reads only its visibility.
    target.noData = Utils.findRequiredView(source, R.id.ll_nodata, "field 'noData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialtyPriceAndSkuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSave = null;
    target.rvContent = null;
    target.noData = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // listener.
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
