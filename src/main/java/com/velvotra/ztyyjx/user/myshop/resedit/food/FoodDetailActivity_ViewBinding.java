/*
 * Connects FoodDetailActivity's annotated fields to views in its layout: the toolbar, the bottom
 * button and its label, the picture grid, four edit boxes and three title labels. No listeners are
 * attached here; the button's click is set by the activity itself. unbind nulls every field and
 * may run only once, since it clears target and throws when target is already null.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class FoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null marks bindings already cleared.
   */
  private FoodDetailActivity target;

  @UiThread
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing from the layout or the view
    // has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Only the view is bound here; its click listener is attached in the activity's setupAddClick.
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.add_text = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'add_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.user_store_resedit_detailinfo_jj_edit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jj_edit, "field 'user_store_resedit_detailinfo_jj_edit'", EditText.class);
    target.user_store_resedit_video_edit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_video_edit, "field 'user_store_resedit_video_edit'", EditText.class);
    target.user_store_resedit_vr_edit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_vr_edit, "field 'user_store_resedit_vr_edit'", EditText.class);
    target.user_store_resedit_detailinfo_jt_edit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jt_edit, "field 'user_store_resedit_detailinfo_jt_edit'", EditText.class);
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_xct_text, "field 'tvPicTitle'", TextView.class);
    target.tvDesTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jj_text, "field 'tvDesTitle'", TextView.class);
    // tvRemarksTitle is bound but gets no red marker in the activity, matching that remarks are
    // optional in validateInput.
    target.tvRemarksTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jt_text, "field 'tvRemarksTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodDetailActivity target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared below, so the activity keeps no view
    // references after unbind.
    target.toolbar = null;
    target.add = null;
    target.add_text = null;
    target.recyclerView = null;
    target.user_store_resedit_detailinfo_jj_edit = null;
    target.user_store_resedit_video_edit = null;
    target.user_store_resedit_vr_edit = null;
    target.user_store_resedit_detailinfo_jt_edit = null;
    target.tvPicTitle = null;
    target.tvDesTitle = null;
    target.tvRemarksTitle = null;
  }
}
