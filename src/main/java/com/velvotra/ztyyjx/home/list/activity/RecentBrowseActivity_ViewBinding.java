/*
 * Wires RecentBrowseActivity's four view fields to its layout and clears them again. Unlike the
 * hotel search binding, it attaches no click listeners. The constructor must run after the content
 * view is set, and unbind may run only once.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class RecentBrowseActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind finds it null and throws.
   */
  private RecentBrowseActivity activity;

  @UiThread
  public RecentBrowseActivity_ViewBinding(RecentBrowseActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RecentBrowseActivity_ViewBinding(RecentBrowseActivity activity, View view) {
    this.activity = activity;

    // Each lookup throws if the id is missing or has the wrong view type, and names the field in
    // the message.
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.rvRecentContent = Utils.findRequiredViewAsType(view, R.id.rv_recent_content, "field 'rvRecentContent'", RecyclerView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    // The no-data view is looked up without a type check and stored as a plain View.
    activity.llNoData = Utils.findRequiredView(view, R.id.ll_nodata, "field 'llNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentBrowseActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.toolbar = null;
    activity.rvRecentContent = null;
    activity.mRefreshLayout = null;
    activity.llNoData = null;
  }
}
