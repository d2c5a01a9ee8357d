package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

/**
 * Connects TransTabActivity's toolbar and five text fields to views found under a source view. It
 * also attaches its own listener object to each of the five tab rows and to the submit button, and
 * keeps each clickable view in a field. unbind clears the activity's fields and detaches every
 * listener.
 */
public class TransTabActivity_ViewBinding implements Unbinder {
  private TransTabActivity target;

  private View baseInfoView;

  private View detailView;

  private View listView;

  private View ruleView;

  private View moreView;

  private View submitView;

  @UiThread
  public TransTabActivity_ViewBinding(TransTabActivity target) {
    // With no explicit source, the search covers the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransTabActivity_ViewBinding(final TransTabActivity target, View source) {
    this.target = target;

    // One local holds each clickable view just long enough to store it and set its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo, "field 'tvBaseInfo'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detail, "field 'tvDetail'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_price, "field 'tvPrice'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_rule, "field 'tvRule'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_more, "field 'tvMore'", TextView.class);
    // Row views are looked up without a type cast, since only their click listener is needed. The
    // descriptor string names the method in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.user_store_resedit_baseinfo_rl, "method 'tabClick'");
    baseInfoView = view;
    view.setOnClickListener(new TransTabBaseInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_store_resedit_detail_rl, "method 'tabClick'");
    detailView = view;
    view.setOnClickListener(new TransTabDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_store_resedit_list_rl, "method 'tabClick'");
    listView = view;
    view.setOnClickListener(new TransTabListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_store_resedit_rule_rl, "method 'tabClick'");
    ruleView = view;
    view.setOnClickListener(new TransTabRuleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_store_resedit_more_rl, "method 'tabClick'");
    moreView = view;
    view.setOnClickListener(new TransTabMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
    submitView = view;
    view.setOnClickListener(new TransTabSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TransTabActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the activity drop its views once the bindings are released.
    target.toolbar = null;
    target.tvBaseInfo = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvRule = null;
    target.tvMore = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that point back to this binding and the activity.
    baseInfoView.setOnClickListener(null);
    baseInfoView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    listView.setOnClickListener(null);
    listView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
