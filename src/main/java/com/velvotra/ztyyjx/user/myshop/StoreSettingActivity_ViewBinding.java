/*
 * Fills the seven @BindView fields of StoreSettingActivity by id from a root view and nulls them
 * on unbind. It sets no listeners, because the activity attaches its row listeners itself in
 * initView. A missing view or one of the wrong type throws during lookup, and a second unbind
 * throws.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class StoreSettingActivity_ViewBinding implements Unbinder {
  private StoreSettingActivity target;

  @UiThread
  public StoreSettingActivity_ViewBinding(StoreSettingActivity target) {
    // Uses the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSettingActivity_ViewBinding(StoreSettingActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class, naming the quoted field
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userStoreBaseInfoSetting = Utils.findRequiredViewAsType(source, R.id.user_store_base_info_setting, "field 'userStoreBaseInfoSetting'", RelativeLayout.class);
    target.userStoreSmrz = Utils.findRequiredViewAsType(source, R.id.user_store_smrz, "field 'userStoreSmrz'", RelativeLayout.class);
    target.userStoreSettingSjrzState = Utils.findRequiredViewAsType(source, R.id.user_store_setting_sjrz_state, "field 'userStoreSettingSjrzState'", TextView.class);
    target.userStoreXy = Utils.findRequiredViewAsType(source, R.id.user_store_xy, "field 'userStoreXy'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rlExptime = Utils.findRequiredViewAsType(source, R.id.rl_exptime, "field 'rlExptime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.toolbar = null;
    target.userStoreBaseInfoSetting = null;
    target.userStoreSmrz = null;
    target.userStoreSettingSjrzState = null;
    target.userStoreXy = null;
    target.time = null;
    target.rlExptime = null;
  }

}
