/*
 * Binds the four view fields of WithdrawDepositRecordActivity by id. Construction fails if any
 * required view is missing or has the wrong type. unbind nulls the fields again and may run only
 * once.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

/**
 * Binds the withdraw record screen's views.
 */
public class WithdrawDepositRecordActivity_ViewBinding implements Unbinder {
  private WithdrawDepositRecordActivity target;

  @UiThread
  public WithdrawDepositRecordActivity_ViewBinding(WithdrawDepositRecordActivity target) {
    // Looks the ids up in the decor view, so the activity's content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositRecordActivity_ViewBinding(WithdrawDepositRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    // The view under this id must be a TwinklingRefreshLayout; any other class makes binding
    // throw.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositRecordActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvRecord = null;
    target.refreshLayout = null;
    target.llNoData = null;
  }
}
