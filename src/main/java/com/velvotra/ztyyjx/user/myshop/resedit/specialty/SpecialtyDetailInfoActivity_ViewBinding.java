/*
 * Links SpecialtyDetailInfoActivity's view fields to the views with the matching ids, and clears
 * them again. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each id and assigns the view to its field. unbind nulls every field and can
 * run only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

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

import com.jude.fitsystemwindowlayout.FitSystemWindowsLinearLayout;
import com.velvotra.ztyyjx.R;

public class SpecialtyDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that to refuse a second call.
   */
  private SpecialtyDetailInfoActivity target;

  @UiThread
  public SpecialtyDetailInfoActivity_ViewBinding(SpecialtyDetailInfoActivity target) {
    // The decor view contains the layout's views only after the content view is set, so the
    // binding has to be created after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialtyDetailInfoActivity_ViewBinding(SpecialtyDetailInfoActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field when the id is missing
    // or the view has another type. No field is ever left null after construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", FitSystemWindowsLinearLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.add_text = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'add_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.user_store_resedit_detailinfo_jj_edit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jj_edit, "field 'user_store_resedit_detailinfo_jj_edit'", EditText.class);
    target.user_store_resedit_video_edit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_video_edit, "field 'user_store_resedit_video_edit'", EditText.class);
    target.user_store_resedit_vr_edit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_vr_edit, "field 'user_store_resedit_vr_edit'", EditText.class);
    target.user_store_resedit_detailinfo_jt_edit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jt_edit, "field 'user_store_resedit_detailinfo_jt_edit'", EditText.class);
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_xct_text, "field 'tvPicTitle'", TextView.class);
    target.tvDesTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jj_text, "field 'tvDesTitle'", TextView.class);
    target.tvRemarksTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jt_text, "field 'tvRemarksTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialtyDetailInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding keeps no hold on the activity.
    this.target = null;

    // After this, the activity must not use any bound field, because each one is null.
    target.toolbar = null;
    target.root_view = null;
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
