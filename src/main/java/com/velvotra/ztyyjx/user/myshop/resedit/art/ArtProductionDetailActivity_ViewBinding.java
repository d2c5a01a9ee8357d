/*
 * Connects the activity's annotated fields to views found by id under a root view, and attaches
 * click listeners for the save, artist and cancel views. Those three views are kept so that unbind
 * can detach their listeners. unbind then clears every bound field and forgets the activity; a
 * second call throws.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

import org.apmem.tools.layouts.FlowLayout;

public class ArtProductionDetailActivity_ViewBinding implements Unbinder {
  private ArtProductionDetailActivity target;

  private View saveView;
  private View artistView;
  private View cancelView;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before this
   * runs.
   */
  @UiThread
  public ArtProductionDetailActivity_ViewBinding(ArtProductionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup goes through butterknife's Utils with a description of the field; the
   * strings name the fields and methods for that lookup.
   */
  @UiThread
  public ArtProductionDetailActivity_ViewBinding(final ArtProductionDetailActivity target, View
      source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'recyclerView'", RecyclerView.class);
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_xct_text,
        "field 'tvPicTitle'", TextView.class);
    target.tvSizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_size_title,
        "field 'tvSizeTitle'", TextView.class);
    target.tvArtistTitle = Utils.findRequiredViewAsType(source, R.id.tv_artist_title,
        "field 'tvArtistTitle'", TextView.class);
    target.tvIntroduceTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jj_text,
        "field 'tvIntroduceTitle'", TextView.class);
    target.tvRemarksTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jt_text,
        "field 'tvRemarksTitle'", TextView.class);
    target.edtSize = Utils.findRequiredViewAsType(source, R.id.edt_size,
        "field 'edtSize'", ClearEditTextView.class);
    target.edtIntroduce = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jj_edit,
        "field 'edtIntroduce'", EditText.class);
    target.edtVideoUrl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_video_edit,
        "field 'edtVideoUrl'", EditText.class);
    target.edtVrUrl = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_vr_edit,
        "field 'edtVrUrl'", EditText.class);
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_jt_edit,
        "field 'edtRemarks'", EditText.class);
    // Views that also carry a click handler are found once, cast for the field, stored for unbind,
    // and given a listener that holds this binding and the target.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DetailSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_artist, "field 'tvArtist' and method 'artistClick'");
    target.tvArtist = Utils.castView(view, R.id.tv_artist, "field 'tvArtist'", TextView.class);
    artistView = view;
    view.setOnClickListener(new DetailArtistClickListener(this, target));
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout,
        "field 'flowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancelClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DetailCancelClickListener(this, target));
    target.artistSelectLayout = Utils.findRequiredView(source, R.id.ll_artist_select_layout,
        "field 'artistSelectLayout'");
  }

  /**
   * Clears the bound fields so that the activity no longer points at its views, then removes the
   * three click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArtProductionDetailActivity target = this.target;
    // target is nulled on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tvPicTitle = null;
    target.tvSizeTitle = null;
    target.tvArtistTitle = null;
    target.tvIntroduceTitle = null;
    target.tvRemarksTitle = null;
    target.edtSize = null;
    target.edtIntroduce = null;
    target.edtVideoUrl = null;
    target.edtVrUrl = null;
    target.edtRemarks = null;
    target.tvSave = null;
    target.tvArtist = null;
    target.flowLayout = null;
    target.tvCancel = null;
    target.artistSelectLayout = null;

    // These fields are set in the constructor and cleared only here, so each listener is removed
    // once.
    saveView.setOnClickListener(null);
    saveView = null;
    artistView.setOnClickListener(null);
    artistView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
