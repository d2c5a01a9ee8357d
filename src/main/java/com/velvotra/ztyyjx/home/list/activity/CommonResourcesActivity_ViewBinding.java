/*
 * Wires CommonResourcesActivity to its layout. The constructor looks up each required view, writes
 * it into the activity's fields and attaches a click listener to nine of them. It also keeps its
 * own references to those nine, so that unbind can detach their listeners. unbind nulls the
 * activity's fields and those references, and a second call throws. The listeners are built with
 * this binding and the target, so they depend on the binding that created them.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.velvotra.ztyyjx.R;

/**
 * Binds CommonResourcesActivity's views and its click handlers; unbind() clears them, once.
 */
public class CommonResourcesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CommonResourcesActivity target;

  /**
   * These nine fields hold the views that got click listeners; they are kept only so that unbind
   * can remove the listeners.
   */
  private View backView;
  private View cityView;
  private View locationView;
  private View dateView;
  private View searchView;
  private View recommendView;
  private View priceView;
  private View typeView;
  private View positionView;

  @UiThread
  public CommonResourcesActivity_ViewBinding(CommonResourcesActivity target) {
    // With no source view given, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonResourcesActivity_ViewBinding(final CommonResourcesActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails, with the quoted field name in its message, when the id is
    // missing or the view has a different type.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.imgPosition = Utils.findRequiredViewAsType(source, R.id.img_position, "field 'imgPosition'", ImageView.class);
    target.imgRecommend = Utils.findRequiredViewAsType(source, R.id.img_recommend, "field 'imgRecommend'", ImageView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvHorizontal'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
    // ll_date is both a field and a click target, so it is found once as a View, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'searchDateClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    dateView = view;
    view.setOnClickListener(new SearchDateClickListener(this, target));
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.contentPanel = Utils.findRequiredView(source, R.id.contentPanel, "field 'contentPanel'");
    // ll_position goes into the activity as a plain View, and a StickItemTabClickListener is
    // attached to it.
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'positionView' and method 'stickItemClick'");
    target.positionView = view;
    positionView = view;
    view.setOnClickListener(new StickItemTabClickListener(this, target));
    target.notMore = Utils.findRequiredView(source, R.id.not_more, "field 'notMore'");
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'cityClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new CityClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntoDate = Utils.findRequiredViewAsType(source, R.id.tv_into_date, "field 'tvIntoDate'", TextView.class);
    target.tvLeaveDate = Utils.findRequiredViewAsType(source, R.id.tv_leave_date, "field 'tvLeaveDate'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", TwinklingRefreshLayout.class);
    // The back button has no field in the activity; its only binding is a debouncing listener that
    // calls backClick.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location, "method 'loactionClick'");
    locationView = view;
    view.setOnClickListener(new LocationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_search, "method 'searchOnclick'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    // Recommend, price and type each get their own listener class, although all three are declared
    // for stickItemClick.
    view = Utils.findRequiredView(source, R.id.ll_recommend, "method 'stickItemClick'");
    recommendView = view;
    view.setOnClickListener(new StickItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'stickItemClick'");
    priceView = view;
    view.setOnClickListener(new StickItemPriceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'stickItemClick'");
    typeView = view;
    view.setOnClickListener(new StickItemAltClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonResourcesActivity target = this.target;
    // A second unbind fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a call that throws partway still marks
    // the bindings as cleared.
    this.target = null;

    target.tvPosition = null;
    target.tvRecommend = null;
    target.tvPrice = null;
    target.tvType = null;
    target.imgPosition = null;
    target.imgRecommend = null;
    target.imgPrice = null;
    target.imgType = null;
    target.banner = null;
    target.rvHorizontal = null;
    target.rvContent = null;
    target.llNoData = null;
    target.llDate = null;
    target.topView = null;
    target.contentPanel = null;
    target.positionView = null;
    target.notMore = null;
    target.tvCity = null;
    target.tvTitle = null;
    target.tvIntoDate = null;
    target.tvLeaveDate = null;
    target.smartRefreshLayout = null;

    // All nine views were found as required in the constructor, so none of them is null here after
    // a single binding.
    for (View view : new View[]{backView, cityView, locationView, dateView, searchView, recommendView, priceView, typeView, positionView}) {
      view.setOnClickListener(null);
    }
    backView = null;
    cityView = null;
    locationView = null;
    dateView = null;
    searchView = null;
    recommendView = null;
    priceView = null;
    typeView = null;
    positionView = null;
  }
}
