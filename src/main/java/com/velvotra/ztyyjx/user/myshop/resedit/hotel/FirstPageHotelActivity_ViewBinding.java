/*
 * Connects the views in the hotel hub layout to FirstPageHotelActivity's fields and clears them
 * again. The constructor looks up each view by its id under a source view, casts it to the field's
 * type and assigns it. unbind nulls those same fields and drops the activity reference. A layout
 * that lacks any of these ids makes construction fail rather than leave a field null.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class FirstPageHotelActivity_ViewBinding implements Unbinder {
  private FirstPageHotelActivity target;

  @UiThread
  public FirstPageHotelActivity_ViewBinding(FirstPageHotelActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstPageHotelActivity_ViewBinding(FirstPageHotelActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userStoreReseditBaseinfoRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo_rl, "field 'userStoreReseditBaseinfoRl'", RelativeLayout.class);
    target.userStoreReseditBaseinfo = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo, "field 'userStoreReseditBaseinfo'", TextView.class);
    target.userStoreReseditDetailRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detail_rl, "field 'userStoreReseditDetailRl'", RelativeLayout.class);
    target.userStoreReseditDetail = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detail, "field 'userStoreReseditDetail'", TextView.class);
    target.userStoreReseditListRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_list_rl, "field 'userStoreReseditListRl'", RelativeLayout.class);
    target.userStoreReseditList = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_list, "field 'userStoreReseditList'", TextView.class);
    target.userStoreReseditRuleRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_rule_rl, "field 'userStoreReseditRuleRl'", RelativeLayout.class);
    target.userStoreReseditRule = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_rule, "field 'userStoreReseditRule'", TextView.class);
    target.userStoreReseditMoreRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_more_rl, "field 'userStoreReseditMoreRl'", RelativeLayout.class);
    target.userStoreReseditMore = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_more, "field 'userStoreReseditMore'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", TextView.class);
  }

  /**
   * Can be called only once per binding: the target is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FirstPageHotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a failure partway through still blocks a second
    // unbind.
    this.target = null;

    // Nulls exactly the fields the constructor set, so the activity no longer holds these views
    // after unbind.
    target.toolbar = null;
    target.userStoreReseditBaseinfoRl = null;
    target.userStoreReseditBaseinfo = null;
    target.userStoreReseditDetailRl = null;
    target.userStoreReseditDetail = null;
    target.userStoreReseditListRl = null;
    target.userStoreReseditList = null;
    target.userStoreReseditRuleRl = null;
    target.userStoreReseditRule = null;
    target.userStoreReseditMoreRl = null;
    target.userStoreReseditMore = null;
    target.add = null;
    target.right_btn = null;
  }
}
