/*
 * Binds ArtistProductionAddActivity's toolbar, list and no-data text from the decor view or a
 * given root view. Binding fails at construction if any view is missing or of the wrong type.
 * unbind nulls the three fields and throws on a second call.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ArtistProductionAddActivity_ViewBinding implements Unbinder {
  private ArtistProductionAddActivity target;

  @UiThread
  public ArtistProductionAddActivity_ViewBinding(ArtistProductionAddActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistProductionAddActivity_ViewBinding(ArtistProductionAddActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvProductionNoData = Utils.findRequiredViewAsType(source, R.id.tv_production_no_data, "field 'tvProductionNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistProductionAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above instead of nulling fields twice.
    this.target = null;

    target.toolbar = null;
    target.rvContent = null;
    target.tvProductionNoData = null;
  }
}
