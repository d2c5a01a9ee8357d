/*
 * Binds the resource list screen's views onto BusinessDetailResourceListActivity fields with
 * Butter Knife, and clears them again in unbind. No click listeners are set here, so only the
 * target reference and its fields have to be reset.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class BusinessDetailResourceListActivity_ViewBinding implements Unbinder {
  private BusinessDetailResourceListActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before this runs.
   */
  @UiThread
  public BusinessDetailResourceListActivity_ViewBinding(BusinessDetailResourceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id makes the required lookup throw IllegalStateException, naming the field in the
   * message.
   */
  @UiThread
  public BusinessDetailResourceListActivity_ViewBinding(BusinessDetailResourceListActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The not-more and no-data views are bound as plain View with no cast, so any view type works
    // for them.
    target.tvNotMore = Utils.findRequiredView(source, R.id.not_more, "field 'tvNotMore'");
    target.noDate = Utils.findRequiredView(source, R.id.ll_nodata, "field 'noDate'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailResourceListActivity target = this.target;
    // The target is cleared first, so a second unbind call throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rvContent = null;
    target.tvNotMore = null;
    target.noDate = null;
    target.scrollView = null;
  }
}
