/*
 * Binds the activity's annotated view fields to views in a layout and clears them again. The
 * one-argument constructor looks views up under the window's decor view, so it must run after the
 * layout has been set; the two-argument form accepts any root view. Each lookup passes the id, a
 * description naming the field for error messages, and the expected class. unbind nulls every
 * field and the stored target so the activity's views can be released.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class FirstPageLineActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as cleared.
   */
  private FirstPageLineActivity target;

  @UiThread
  public FirstPageLineActivity_ViewBinding(FirstPageLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstPageLineActivity_ViewBinding(FirstPageLineActivity target, View source) {
    this.target = target;

    // Each assignment pairs one resource id with one field; if the layout lacks that id or holds a
    // different view type, the lookup fails and the description names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userStoreReseditBaseinfoRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo_rl, "field 'userStoreReseditBaseinfoRl'", RelativeLayout.class);
    target.userStoreReseditBaseinfo = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_baseinfo, "field 'userStoreReseditBaseinfo'", TextView.class);
    target.userStoreReseditDetailRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detail_rl, "field 'userStoreReseditDetailRl'", RelativeLayout.class);
    target.userStoreReseditDetail = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detail, "field 'userStoreReseditDetail'", TextView.class);
    target.userStoreReseditListRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_list_rl, "field 'userStoreReseditListRl'", RelativeLayout.class);
    target.userStoreReseditList = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_list, "field 'userStoreReseditList'", TextView.class);
    target.userStoreReseditRuleRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_rule_rl, "field 'userStoreReseditRuleRl'", RelativeLayout.class);
    // The rule view id is bound to the field named userStoreReseditRle, and the description uses
    // that same field name.
    target.userStoreReseditRle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_rule, "field 'userStoreReseditRle'", TextView.class);
    target.userStoreReseditMoreRl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_more_rl, "field 'userStoreReseditMoreRl'", RelativeLayout.class);
    target.userStoreReseditMore = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_more, "field 'userStoreReseditMore'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the fields can still be cleared below.
    FirstPageLineActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userStoreReseditBaseinfoRl = null;
    target.userStoreReseditBaseinfo = null;
    target.userStoreReseditDetailRl = null;
    target.userStoreReseditDetail = null;
    target.userStoreReseditListRl = null;
    target.userStoreReseditList = null;
    target.userStoreReseditRuleRl = null;
    target.userStoreReseditRle = null;
    target.userStoreReseditMoreRl = null;
    target.userStoreReseditMore = null;
    target.add = null;
    target.right_btn = null;
  }
}
