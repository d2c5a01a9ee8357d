/*
 * Binds the billing screen's five view fields and the time-range row's click handler onto a
 * BillingDetailsListActivity, and clears them in unbind. A click on that row goes through
 * TimeSelectClickListener to timeSelectClick.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class BillingDetailsListActivity_ViewBinding implements Unbinder {
  private BillingDetailsListActivity target;

  private View timeSelectView;

  @UiThread
  public BillingDetailsListActivity_ViewBinding(BillingDetailsListActivity target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingDetailsListActivity_ViewBinding(BillingDetailsListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.tvTimeSelected = Utils.findRequiredViewAsType(source, R.id.tv_time_selected, "field 'tvTimeSelected'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_time_select, "method 'timeSelectClick'");
    timeSelectView = view;
    // The row view is kept in a field so unbind can detach this listener later.
    view.setOnClickListener(new TimeSelectClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingDetailsListActivity target = this.target;
    // Throws on a second unbind because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvRecord = null;
    target.tvTimeSelected = null;
    target.refreshLayout = null;
    target.llNoData = null;

    // The listener is removed before the reference is dropped, so the row no longer calls into the
    // activity.
    timeSelectView.setOnClickListener(null);
    timeSelectView = null;
  }
}
