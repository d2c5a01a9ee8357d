/*
 * Connects ArtistManagerActivity's toolbar, tab layout, pager, bottom bar and three clickable text
 * views, attaching a click listener to the add, open and delete views. Views that act as both a
 * field and a click target are found once with findRequiredView and then cast with castView. That
 * single lookup supplies both the activity field and the view kept here for unbind. Binding fails
 * at construction if any view is absent or of the wrong type. unbind clears the activity's fields,
 * detaches the three listeners and throws if called twice.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ArtistManagerActivity_ViewBinding implements Unbinder {
  private ArtistManagerActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's tvAddArtist refers to the same
   * view.
   */
  private View addArtistView;

  private View openView;

  private View deleteView;

  @UiThread
  public ArtistManagerActivity_ViewBinding(ArtistManagerActivity target) {
    // Searches from the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistManagerActivity_ViewBinding(final ArtistManagerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tableLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_add_artist, "field 'tvAddArtist' and method 'artistAddClick'");
    // The cast reuses the view found above instead of searching the tree a second time.
    target.tvAddArtist = Utils.castView(view, R.id.tv_add_artist, "field 'tvAddArtist'", TextView.class);
    addArtistView = view;
    view.setOnClickListener(new ArtistManagerAddClickListener(this, target));
    target.bottomOp = Utils.findRequiredViewAsType(source, R.id.rl_bottom_op, "field 'bottomOp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'openOrHide'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    openView = view;
    view.setOnClickListener(new ArtistManagerOpenHideClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'deleteClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new ArtistManagerDeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so that a repeated call reaches the check above.
    this.target = null;

    target.toolbar = null;
    target.tableLayout = null;
    target.viewPager = null;
    target.tvAddArtist = null;
    target.bottomOp = null;
    target.tvOpen = null;
    target.tvDelete = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // listeners that point back at the activity.
    addArtistView.setOnClickListener(null);
    addArtistView = null;
    openView.setOnClickListener(null);
    openView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
