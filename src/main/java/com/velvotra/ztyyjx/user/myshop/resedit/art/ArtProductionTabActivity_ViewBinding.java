/*
 * Connects an ArtProductionTabActivity's views to its fields and click handling under the
 * library's Unbinder contract. The constructor looks up six toolbar and text fields by id and
 * attaches a click listener to six row and submit views. It keeps each clickable view in a field
 * of its own so unbind can detach the listener later. Lookups go through Utils.findRequiredView
 * and findRequiredViewAsType, so a missing or wrongly typed view fails at construction instead of
 * leaving a null field. unbind reverses both halves and may run only once per instance.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ArtProductionTabActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a second unbind call is detected.
   */
  private ArtProductionTabActivity target;

  private View baseInfoView;

  private View detailView;

  private View listView;

  private View ruleView;

  private View moreView;

  private View submitView;

  @UiThread
  public ArtProductionTabActivity_ViewBinding(ArtProductionTabActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtProductionTabActivity_ViewBinding(final ArtProductionTabActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo, "field 'tvBaseInfo'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detail, "field 'tvDetail'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_price, "field 'tvPrice'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_rule, "field 'tvRule'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_store_resedit_baseinfo_rl, "method 'settingClick'");
    baseInfoView = view;
    // Each listener receives both this binding and the target; the five row views each get a
    // separate listener class although all carry the same click method description.
    view.setOnClickListener(new ArtTabSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_store_resedit_detail_rl, "method 'settingClick'");
    detailView = view;
    view.setOnClickListener(new ArtTabSettingDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_store_resedit_list_rl, "method 'settingClick'");
    listView = view;
    view.setOnClickListener(new ArtTabSettingListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_store_resedit_rule_rl, "method 'settingClick'");
    ruleView = view;
    view.setOnClickListener(new ArtTabSettingRuleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_store_resedit_more_rl, "method 'settingClick'");
    moreView = view;
    view.setOnClickListener(new ArtTabSettingMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
    submitView = view;
    view.setOnClickListener(new ArtTabSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtProductionTabActivity target = this.target;
    // A repeated call throws rather than silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBaseInfo = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvRule = null;
    target.tvMore = null;

    // Listeners are removed before the view fields are dropped, so the views no longer hold
    // listeners that refer to the activity.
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
