package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

/**
 * Butter Knife binding. Every view is looked up as required, so a layout without one of these ids
 * throws when the binding is built.
 */
public class ShopRefundDetailActivity_ViewBinding implements Unbinder {
  private ShopRefundDetailActivity target;

  /**
   * The click views are kept only so unbind can detach their listeners.
   */
  private View phoneView;

  private View refuseView;

  private View agreeView;

  @UiThread
  public ShopRefundDetailActivity_ViewBinding(ShopRefundDetailActivity target) {
    // With no source view given, lookups run against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRefundDetailActivity_ViewBinding(final ShopRefundDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvRefundImgs = Utils.findRequiredViewAsType(source, R.id.rv_refund_imgs, "field 'rvRefundImgs'", RecyclerView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundRemark = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark, "field 'tvRefundRemark'", TextView.class);
    target.tvRefundStartTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_start_time, "field 'tvRefundStartTime'", TextView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    target.tvRefundName = Utils.findRequiredViewAsType(source, R.id.tv_refund_name, "field 'tvRefundName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'phoneClick'");
    target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    phoneView = view;
    // The listener holds both this binding and the target. It is cleared in unbind so neither is
    // retained.
    view.setOnClickListener(new ShopRefundPhoneClickListener(this, target));
    target.llLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.ll_logistics_layout, "field 'llLogisticsLayout'", LinearLayout.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsCode = Utils.findRequiredViewAsType(source, R.id.tv_logistics_code, "field 'tvLogisticsCode'", TextView.class);
    // tv_refuse and tv_agree both go to bottomClick. Each has its own listener instance.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'bottomClick'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    refuseView = view;
    view.setOnClickListener(new ShopRefundBottomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'bottomClick'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new ShopRefundBottomAgreeClickListener(this, target));
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRefundDetailActivity target = this.target;
    // A second unbind throws rather than failing silently. Callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so an unbind that fails partway cannot run a second time.
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.tvRefundState = null;
    target.tvTime = null;
    target.imgCover = null;
    target.tvName = null;
    target.rvRefundImgs = null;
    target.tvRefundReason = null;
    target.tvRefundPrice = null;
    target.tvRefundRemark = null;
    target.tvRefundStartTime = null;
    target.tvRefundNumber = null;
    target.tvRefundName = null;
    target.imgPhone = null;
    target.llLogisticsLayout = null;
    target.llBottomLayout = null;
    target.tvLogisticsName = null;
    target.tvLogisticsCode = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.rootView = null;

    // Listeners are removed after the fields are cleared. The views are still referenced here, so
    // the order is harmless.
    phoneView.setOnClickListener(null);
    phoneView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
