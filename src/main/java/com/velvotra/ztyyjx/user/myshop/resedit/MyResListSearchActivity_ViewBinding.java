/*
 * ButterKnife view binding for MyResListSearchActivity: the constructor finds seven views by id
 * under a source view and stores them in the activity's fields, and unbind sets them back to null.
 * Each lookup is required and throws when its id is absent, so binding must happen after the
 * layout is set.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class MyResListSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulled by unbind so that a repeated unbind can be detected.
   */
  private MyResListSearchActivity target;

  @UiThread
  public MyResListSearchActivity_ViewBinding(MyResListSearchActivity target) {
    // Searches from the window's decor view, covering every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResListSearchActivity_ViewBinding(MyResListSearchActivity target, View source) {
    this.target = target;

    // The quoted text only labels the field in the error thrown for a missing or mistyped view.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.stateTab = Utils.findRequiredViewAsType(source, R.id.state_tab, "field 'stateTab'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.userStoreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_store_refresh_layout, "field 'userStoreRefreshLayout'", TwinklingRefreshLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResListSearchActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBack = null;
    target.stateTab = null;
    target.recyclerView = null;
    target.userStoreRefreshLayout = null;
    target.edtSearch = null;
    target.emptyText = null;
  }
}
