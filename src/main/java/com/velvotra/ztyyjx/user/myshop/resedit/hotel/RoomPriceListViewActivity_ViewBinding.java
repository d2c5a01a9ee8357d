package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

/**
 * Connects the activity's view fields to views from its layout and clears them again on unbind.
 * The constructor looks up each view by id and type. unbind can run once and sets every field back
 * to null.
 */
public class RoomPriceListViewActivity_ViewBinding implements Unbinder {
  private RoomPriceListViewActivity target;

  @UiThread
  public RoomPriceListViewActivity_ViewBinding(RoomPriceListViewActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomPriceListViewActivity_ViewBinding(RoomPriceListViewActivity target, View source) {
    this.target = target;

    // Each id must be present and of the given class; on failure the library throws an error
    // naming the field in the quoted text.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.userStoreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_store_refresh_layout, "field 'userStoreRefreshLayout'", TwinklingRefreshLayout.class);
    target.rlStartData = Utils.findRequiredViewAsType(source, R.id.rl_start_data, "field 'rlStartData'", RelativeLayout.class);
    target.rlEndData = Utils.findRequiredViewAsType(source, R.id.rl_end_data, "field 'rlEndData'", RelativeLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.settingMultiple = Utils.findRequiredViewAsType(source, R.id.setting_multiple, "field 'settingMultiple'", Button.class);
    target.settingSingle = Utils.findRequiredViewAsType(source, R.id.setting_single, "field 'settingSingle'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPriceListViewActivity target = this.target;
    // Because target is cleared just below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbar = null;
    target.rightBtn = null;
    target.recyclerView = null;
    target.userStoreRefreshLayout = null;
    target.rlStartData = null;
    target.rlEndData = null;
    target.startTime = null;
    target.endTime = null;
    target.emptyText = null;
    target.settingMultiple = null;
    target.settingSingle = null;
  }
}
