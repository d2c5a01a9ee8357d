/*
 * Binds the business detail screen's views onto BusinessDetailActivity fields with Butter Knife
 * and wires click listeners to the "more" links and the articles row. The constructor looks up
 * each view from a root view and keeps every clickable view in a private field. unbind() later
 * uses those fields to clear the activity's references and detach the listeners. Construction must
 * come first, and unbind may run only once.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.velvotra.ztyyjx.R;

/**
 * Holds the target until unbind; a null target marks the bindings as cleared.
 */
public class BusinessDetailActivity_ViewBinding implements Unbinder {
  private BusinessDetailActivity target;

  /**
   * These private fields hold the clickable views, not the activity, so unbind can still reach
   * them to remove their listeners after clearing the target's fields.
   */
  private View tvHotelMore;

  private View tvSpecialMore;

  private View tvFoodMore;

  private View tvActivityMore;

  private View tvLineMore;

  private View tvSpotsMore;

  private View tvTransportMore;

  private View rlMyArticles;

  /**
   * Falls back to the window's decor view as the search root, so any view in the activity's
   * hierarchy can be found.
   */
  @UiThread
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": Butter Knife's Utils throws IllegalStateException if an id is
   * absent. The quoted description names the field or method in that error message.
   */
  @UiThread
  public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is then copied into its own field so unbind can find
    // it.
    View view;
    // Each findRequiredViewAsType call also casts the found view to the given class, so a layout
    // element of the wrong type fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.floatWykd = Utils.findRequiredViewAsType(source, R.id.float_wykd, "field 'floatWykd'", FloatingActionButton.class);
    target.articleRecyclerview = Utils.findRequiredViewAsType(source, R.id.article_recyclerview, "field 'articleRecyclerview'", RecyclerView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.homeBusinessBigPic = Utils.findRequiredViewAsType(source, R.id.home_business_big_pic, "field 'homeBusinessBigPic'", ImageView.class);
    target.homeBusinessIcon = Utils.findRequiredViewAsType(source, R.id.home_business_icon, "field 'homeBusinessIcon'", ImageView.class);
    target.homeBusinessTitle = Utils.findRequiredViewAsType(source, R.id.home_business_title, "field 'homeBusinessTitle'", TextView.class);
    target.homeBusinessCollection = Utils.findRequiredViewAsType(source, R.id.home_business_collection, "field 'homeBusinessCollection'", TextView.class);
    target.homeDetailBusinessGoodCommentPercent = Utils.findRequiredViewAsType(source, R.id.home_detail_business_good_comment_percent, "field 'homeDetailBusinessGoodCommentPercent'", TextView.class);
    target.homeBusinessCollectionBtn = Utils.findRequiredViewAsType(source, R.id.home_business_collection_btn, "field 'homeBusinessCollectionBtn'", TextView.class);
    target.homeBusinessWechat = Utils.findRequiredViewAsType(source, R.id.home_business_wechat, "field 'homeBusinessWechat'", ImageView.class);
    target.homeBusinessPhone = Utils.findRequiredViewAsType(source, R.id.home_business_phone, "field 'homeBusinessPhone'", ImageView.class);
    target.homeDetailMerchantInfoAddress = Utils.findRequiredViewAsType(source, R.id.home_detail_merchant_info_address, "field 'homeDetailMerchantInfoAddress'", TextView.class);
    target.llHotel = Utils.findRequiredViewAsType(source, R.id.ll_hotel, "field 'llHotel'", LinearLayout.class);
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.llSpots = Utils.findRequiredViewAsType(source, R.id.ll_spots, "field 'llSpots'", LinearLayout.class);
    target.llFood = Utils.findRequiredViewAsType(source, R.id.ll_food, "field 'llFood'", LinearLayout.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.llTransport = Utils.findRequiredViewAsType(source, R.id.ll_transport, "field 'llTransport'", LinearLayout.class);
    target.rvHotel = Utils.findRequiredViewAsType(source, R.id.rv_hotel, "field 'rvHotel'", RecyclerView.class);
    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
    target.rvLines = Utils.findRequiredViewAsType(source, R.id.rv_lines, "field 'rvLines'", RecyclerView.class);
    target.rvSpots = Utils.findRequiredViewAsType(source, R.id.rv_spots, "field 'rvSpots'", RecyclerView.class);
    target.rvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'rvFood'", RecyclerView.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    target.rvTransportation = Utils.findRequiredViewAsType(source, R.id.rv_transportation, "field 'rvTransportation'", RecyclerView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.home_business_scan, "field 'tvScan'", TextView.class);
    // Clickable views are found with findRequiredView, with no cast, since only setOnClickListener
    // is needed.
    view = Utils.findRequiredView(source, R.id.tv_hotel_more, "method 'lookMoreClick'");
    tvHotelMore = view;
    // Each listener gets both this binding and the target activity. Hotel, line and spots each get
    // a separate instance of the same listener class, while special, food, activity and transport
    // use other classes.
    view.setOnClickListener(new BusinessLookMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_special_more, "method 'lookMoreClick'");
    tvSpecialMore = view;
    view.setOnClickListener(new BusinessViewBindingLookMoreListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_food_more, "method 'lookMoreClick'");
    tvFoodMore = view;
    view.setOnClickListener(new BusinessViewBindingLookMoreAltListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_activity_more, "method 'lookMoreClick'");
    tvActivityMore = view;
    view.setOnClickListener(new BusinessViewBindingLookMoreSecondListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_line_more, "method 'lookMoreClick'");
    tvLineMore = view;
    view.setOnClickListener(new BusinessLookMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_spots_more, "method 'lookMoreClick'");
    tvSpotsMore = view;
    view.setOnClickListener(new BusinessLookMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_transport_more, "method 'lookMoreClick'");
    tvTransportMore = view;
    view.setOnClickListener(new LookMoreClickListener(this, target));
    // The articles row is bound to the articles handler, not the look-more handler used by the
    // views above.
    view = Utils.findRequiredView(source, R.id.rl_my_articles, "method 'articlesClick'");
    rlMyArticles = view;
    view.setOnClickListener(new MyArticlesClickListener(this, target));
  }

  /**
   * Clears everything the constructor set, so the activity no longer holds views and the views no
   * longer hold listeners that point back at the binding or activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailActivity target = this.target;
    // A second call finds the target already null and throws, so unbind must be called exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call fails at the check above even if
    // this method stops partway.
    this.target = null;

    target.toolbar = null;
    target.floatWykd = null;
    target.articleRecyclerview = null;
    target.map = null;
    target.homeBusinessBigPic = null;
    target.homeBusinessIcon = null;
    target.homeBusinessTitle = null;
    target.homeBusinessCollection = null;
    target.homeDetailBusinessGoodCommentPercent = null;
    target.homeBusinessCollectionBtn = null;
    target.homeBusinessWechat = null;
    target.homeBusinessPhone = null;
    target.homeDetailMerchantInfoAddress = null;
    target.llHotel = null;
    target.llSpecial = null;
    target.llLine = null;
    target.llSpots = null;
    target.llFood = null;
    target.llActivity = null;
    target.llTransport = null;
    target.rvHotel = null;
    target.rvSpecial = null;
    target.rvLines = null;
    target.rvSpots = null;
    target.rvFood = null;
    target.rvActivity = null;
    target.rvTransportation = null;
    target.imgVip = null;
    target.tvScan = null;

    // The listener must be removed before the field is nulled, since after that the view can no
    // longer be reached.
    tvHotelMore.setOnClickListener(null);
    tvHotelMore = null;
    tvSpecialMore.setOnClickListener(null);
    tvSpecialMore = null;
    tvFoodMore.setOnClickListener(null);
    tvFoodMore = null;
    tvActivityMore.setOnClickListener(null);
    tvActivityMore = null;
    tvLineMore.setOnClickListener(null);
    tvLineMore = null;
    tvSpotsMore.setOnClickListener(null);
    tvSpotsMore = null;
    tvTransportMore.setOnClickListener(null);
    tvTransportMore = null;
    rlMyArticles.setOnClickListener(null);
    rlMyArticles = null;
  }
}
