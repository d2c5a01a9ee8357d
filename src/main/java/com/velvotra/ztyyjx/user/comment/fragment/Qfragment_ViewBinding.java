/*
 * Butter Knife binding for Qfragment: it fills the four view fields from the inflated layout and
 * clears them again on unbind.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class Qfragment_ViewBinding implements Unbinder {
  private Qfragment target;

  @UiThread
  public Qfragment_ViewBinding(Qfragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, and the
    // field name appears in the message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Qfragment target = this.target;
    // unbind can run only once; target is set to null first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.llNoData = null;
    target.refreshLayout = null;
    target.tvNoMore = null;
  }
}
