package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import android.support.v4.widget.NestedScrollView;
import com.velvotra.ztyyjx.R;

/**
 * Butter Knife binding for the list screen. There are no click listeners here, so unbind only
 * clears fields.
 */
public class ShopRefundListActivity_ViewBinding implements Unbinder {
  private ShopRefundListActivity target;

  @UiThread
  public ShopRefundListActivity_ViewBinding(ShopRefundListActivity target) {
    // With no source view given, lookups run against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRefundListActivity_ViewBinding(ShopRefundListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // These two are bound as plain Views because only their visibility is used.
    target.notMore = Utils.findRequiredView(source, R.id.not_more, "field 'notMore'");
    target.noData = Utils.findRequiredView(source, R.id.ll_nodata, "field 'noData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRefundListActivity target = this.target;
    // Unbinding twice throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvContent = null;
    target.notMore = null;
    target.noData = null;
    target.refreshLayout = null;
    target.scrollView = null;
  }
}
