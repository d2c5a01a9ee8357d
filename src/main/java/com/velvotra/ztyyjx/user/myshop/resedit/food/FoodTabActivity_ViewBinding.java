/*
 * Connects FoodTabActivity's toolbar and six text fields to views found by id. It wires six row
 * views to tabClick and the submit view to submitClick through debouncing click listeners. Each
 * row listener passes the clicked view on, because tabClick picks the screen to open from the
 * view's id. The view references held here let unbind detach those listeners, and unbind can be
 * called only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class FoodTabActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the guard against unbinding
   * twice.
   */
  private FoodTabActivity target;

  /**
   * Kept only so unbind can remove this row's listener; the same holds for the other view fields
   * below.
   */
  private View baseInfoRlView;

  private View detailRlView;

  private View listRlView;

  private View ruleRlView;

  private View deskRlView;

  private View moreRlView;

  private View submitView;

  @UiThread
  public FoodTabActivity_ViewBinding(FoodTabActivity target) {
    // Looks up views in the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodTabActivity_ViewBinding(final FoodTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the given description when the id
    // is absent or the view has the wrong type. A layout mismatch therefore fails here, at bind
    // time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo, "field 'tvBaseInfo'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detail, "field 'tvDetail'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_price, "field 'tvPrice'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_rule, "field 'tvRule'", TextView.class);
    target.tvDesk = Utils.findRequiredViewAsType(source, R.id.user_store_desk_setting, "field 'tvDesk'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_more, "field 'tvMore'", TextView.class);
    // All six rows share tabClick. The anonymous listeners capture target, which is why unbind
    // detaches them.
    view = Utils.findRequiredView(source, R.id.user_store_resedit_baseinfo_rl, "method 'tabClick'");
    baseInfoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_resedit_detail_rl, "method 'tabClick'");
    detailRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_resedit_list_rl, "method 'tabClick'");
    listRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_resedit_rule_rl, "method 'tabClick'");
    ruleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_resedit_desk_rl, "method 'tabClick'");
    deskRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_resedit_more_rl, "method 'tabClick'");
    moreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    // Submit ignores the clicked view and calls the no-argument submitClick.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any later unbind call throws, even if this one stops part
    // way.
    this.target = null;

    target.toolbar = null;
    target.tvBaseInfo = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvRule = null;
    target.tvDesk = null;
    target.tvMore = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep the
    // activity reachable.
    baseInfoRlView.setOnClickListener(null);
    baseInfoRlView = null;
    detailRlView.setOnClickListener(null);
    detailRlView = null;
    listRlView.setOnClickListener(null);
    listRlView = null;
    ruleRlView.setOnClickListener(null);
    ruleRlView = null;
    deskRlView.setOnClickListener(null);
    deskRlView = null;
    moreRlView.setOnClickListener(null);
    moreRlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
