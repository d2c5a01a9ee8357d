/*
 * Looks up the fragment's four views by id in the inflated layout and stores them in its fields.
 * unbind clears those fields again.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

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

public class ResourceFragment_ViewBinding implements Unbinder {
  private ResourceFragment target;

  @UiThread
  public ResourceFragment_ViewBinding(ResourceFragment target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view is of another type, and names
    // the field in its message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceFragment target = this.target;
    // A second call to unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.llNoData = null;
    target.refreshLayout = null;
    target.tvNoMore = null;
  }
}
