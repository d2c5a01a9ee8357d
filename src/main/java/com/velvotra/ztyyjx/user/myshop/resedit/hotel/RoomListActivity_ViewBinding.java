/*
 * Binds seven view fields of a RoomListActivity by resource id and clears them again in unbind().
 * The ids match the @BindView annotations on the activity's fields. Each lookup is required, so a
 * missing id or a view of the wrong type fails during binding. The adapter and refresh listener
 * are set up later in the activity, not here.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class RoomListActivity_ViewBinding implements Unbinder {
  private RoomListActivity target;

  @UiThread
  public RoomListActivity_ViewBinding(RoomListActivity target) {
    // Uses the decor view, so the layout must be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomListActivity_ViewBinding(RoomListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.userStoreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_store_refresh_layout, "field 'userStoreRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomListActivity target = this.target;
    // Nulls the reference first, so a repeated unbind() throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.add = null;
    target.addText = null;
    target.rightBtn = null;
    target.recyclerView = null;
    target.emptyText = null;
    target.userStoreRefreshLayout = null;
  }
}
