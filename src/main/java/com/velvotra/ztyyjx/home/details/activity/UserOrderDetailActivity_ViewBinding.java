/*
 * Binds the order payment screen's views to UserOrderDetailActivity's fields and wires the pay
 * button and both radio buttons to debounced listeners. The three clickable views are kept so
 * unbind can detach their listeners. unbind clears every field and may run only once per binding.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class UserOrderDetailActivity_ViewBinding implements Unbinder {
  private UserOrderDetailActivity target;

  private View payButtonView;

  private View wxRadioView;

  private View aliRadioView;

  @UiThread
  public UserOrderDetailActivity_ViewBinding(UserOrderDetailActivity target) {
    // Binding from the window's decor view lets lookups reach every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderDetailActivity_ViewBinding(final UserOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.foodMore = Utils.findRequiredView(source, R.id.ll_food_more, "field 'foodMore'");
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_title, "field 'tvMoreTitle'", TextView.class);
    // A missing view throws from findRequiredView, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'payClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payButtonView = view;
    // The listener holds the activity and calls payClick when the button is tapped.
    view.setOnClickListener(new PayButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.radio_wx, "field 'radioWx' and method 'choosePayWay'");
    target.radioWx = Utils.castView(view, R.id.radio_wx, "field 'radioWx'", RadioButton.class);
    wxRadioView = view;
    // Both radio buttons route to choosePayWay, which uses the view id to tell them apart.
    view.setOnClickListener(new WxPayWayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.radio_ali, "field 'radioAli' and method 'choosePayWay'");
    target.radioAli = Utils.castView(view, R.id.radio_ali, "field 'radioAli'", RadioButton.class);
    aliRadioView = view;
    view.setOnClickListener(new AliPayWayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so a repeated call fails fast.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.foodMore = null;
    target.imgMore = null;
    target.tvMoreTitle = null;
    target.btnPay = null;
    target.radioWx = null;
    target.radioAli = null;

    // Detaching the listeners drops their references to the activity before the stored views are
    // released.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    wxRadioView.setOnClickListener(null);
    wxRadioView = null;
    aliRadioView.setOnClickListener(null);
    aliRadioView = null;
  }
}
