/*
 * Connects HotelSearchActivity's view fields to its layout and routes six clickable rows and
 * buttons to activity methods. The constructor looks up each view by id under the given root and
 * writes it into the activity. It gives each clickable view a debounced listener that calls back
 * into the activity, and keeps those views here. unbind undoes this once: it nulls the activity's
 * fields, detaches every listener and drops its own references.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v4.widget.NestedScrollView;
import com.velvotra.ztyyjx.R;

public class HotelSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private HotelSearchActivity activity;
  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View cityPickView;
  private View pricePickView;
  private View datePickView;
  private View searchView;
  private View nearlyScanView;
  private View myOrderView;

  @UiThread
  public HotelSearchActivity_ViewBinding(HotelSearchActivity activity) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HotelSearchActivity_ViewBinding(HotelSearchActivity activity, View view) {
    this.activity = activity;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    activity.rvNearlyList = Utils.findRequiredViewAsType(view, R.id.rv_nearly_list, "field 'rvNearlyList'", RecyclerView.class);
    activity.tvCity = Utils.findRequiredViewAsType(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    activity.tvLeftDate = Utils.findRequiredViewAsType(view, R.id.tv_left_date, "field 'tvLeftDate'", TextView.class);
    activity.tvRightDate = Utils.findRequiredViewAsType(view, R.id.tv_right_date, "field 'tvRightDate'", TextView.class);
    activity.tvLeftWeek = Utils.findRequiredViewAsType(view, R.id.tv_left_week, "field 'tvLeftWeek'", TextView.class);
    activity.tvRightWeek = Utils.findRequiredViewAsType(view, R.id.tv_right_week, "field 'tvRightWeek'", TextView.class);
    activity.tvAmountNight = Utils.findRequiredViewAsType(view, R.id.tv_amount_night, "field 'tvAmountNight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvLowPrice = Utils.findRequiredViewAsType(view, R.id.tv_low_price, "field 'tvLowPrice'", TextView.class);
    activity.tvHighPrice = Utils.findRequiredViewAsType(view, R.id.tv_high_price, "field 'tvHighPrice'", TextView.class);
    activity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    activity.loading = Utils.findRequiredView(view, R.id.laoding, "field 'loading'");
    // For click targets the quoted text names the activity method the listener will call, and it
    // is used only in the error message.
    View clickView = Utils.findRequiredView(view, R.id.ll_city_pick, "method 'cityChooseOnclick'");
    cityPickView = clickView;
    clickView.setOnClickListener(new CityPickClickListener(this, activity));
    clickView = Utils.findRequiredView(view, R.id.ll_price_pick, "method 'priceChooseClick'");
    pricePickView = clickView;
    clickView.setOnClickListener(new PricePickClickListener(this, activity));
    clickView = Utils.findRequiredView(view, R.id.ll_date_pick, "method 'dateChooseClick'");
    datePickView = clickView;
    clickView.setOnClickListener(new DatePickClickListener(this, activity));
    clickView = Utils.findRequiredView(view, R.id.btn_search_now, "method 'startSearchHotel'");
    searchView = clickView;
    clickView.setOnClickListener(new SearchNowClickListener(this, activity));
    clickView = Utils.findRequiredView(view, R.id.ll_nearly_scan, "method 'recentBrowseClick'");
    nearlyScanView = clickView;
    clickView.setOnClickListener(new NearlyScanClickListener(this, activity));
    clickView = Utils.findRequiredView(view, R.id.ll_my_order, "method 'myOrderClick'");
    myOrderView = clickView;
    clickView.setOnClickListener(new MyOrderClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelSearchActivity activity = this.activity;
    // A second unbind throws here instead of failing on fields that are already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.activity = null;

    activity.rvNearlyList = null;
    activity.tvCity = null;
    activity.tvLeftDate = null;
    activity.tvRightDate = null;
    activity.tvLeftWeek = null;
    activity.tvRightWeek = null;
    activity.tvAmountNight = null;
    activity.toolbar = null;
    activity.tvLowPrice = null;
    activity.tvHighPrice = null;
    activity.scrollView = null;
    activity.loading = null;

    // Each listener is detached before the view is dropped, so late clicks cannot reach an
    // activity whose fields are now null.
    cityPickView.setOnClickListener(null);
    cityPickView = null;
    pricePickView.setOnClickListener(null);
    pricePickView = null;
    datePickView.setOnClickListener(null);
    datePickView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    nearlyScanView.setOnClickListener(null);
    nearlyScanView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
  }
}
