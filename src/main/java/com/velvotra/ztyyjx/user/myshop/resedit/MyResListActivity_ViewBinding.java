/*
 * ButterKnife view binding for MyResListActivity: the constructor finds ten views by id under a
 * source view and stores them in the activity's fields, and unbind sets those fields back to null.
 * Each lookup is required, so it must run after the activity's layout is in place, or it throws.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class MyResListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyResListActivity target;

  @UiThread
  public MyResListActivity_ViewBinding(MyResListActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResListActivity_ViewBinding(MyResListActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error thrown when the id is missing or the view
    // has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.typeTab = Utils.findRequiredViewAsType(source, R.id.type_tab, "field 'typeTab'", TabLayout.class);
    target.stateTab = Utils.findRequiredViewAsType(source, R.id.state_tab, "field 'stateTab'", TabLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.userStoreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_store_refresh_layout, "field 'userStoreRefreshLayout'", TwinklingRefreshLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResListActivity target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBack = null;
    target.typeTab = null;
    target.stateTab = null;
    target.add = null;
    target.recyclerView = null;
    target.edit = null;
    target.userStoreRefreshLayout = null;
    target.edtSearch = null;
    target.emptyText = null;
  }
}
