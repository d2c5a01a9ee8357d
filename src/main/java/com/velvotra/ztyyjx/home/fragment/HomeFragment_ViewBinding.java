/*
 * Connects HomeFragment's annotated fields and click methods to the views of its inflated layout,
 * and undoes that in unbind. The constructor looks up each view by ID, failing if one is absent.
 * It then wires the search, city and scan views to searchClick, cityClick and imgScanClick. Those
 * three views are kept so that unbind can remove their listeners.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View cityView;

  private View searchView;

  private View scanView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.contentView = Utils.findRequiredView(source, R.id.contentPanel, "field 'contentView'");
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'searchClick'");
    searchView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread has run, so a quick double tap calls searchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'cityClick'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'imgScanClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgScanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first call clears target. Nulling the fields leaves the
    // fragment holding no views once its layout is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvContent = null;
    target.tvCity = null;
    target.contentView = null;
    target.llNoData = null;

    searchView.setOnClickListener(null);
    searchView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
