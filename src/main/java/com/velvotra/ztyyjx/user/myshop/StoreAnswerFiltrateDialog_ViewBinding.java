/*
 * Connects StoreAnswerFiltrateDialog to its inflated layout. The constructor finds each required
 * view by id, fills the dialog's annotated fields and attaches one click listener per clickable
 * view, keeping those views here. unbind reverses this: it nulls the dialog's fields, detaches
 * every listener and drops its own references, and it can succeed only once.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class StoreAnswerFiltrateDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, any later unbind throws.
   */
  private StoreAnswerFiltrateDialog target;

  /**
   * Each of these twelve fields keeps one clickable view so that unbind can detach its listener.
   */
  private View resetView;

  private View sureView;

  private View allView;

  private View noAnswerView;

  private View answeredView;

  private View allResView;

  private View hotelView;

  private View spotView;

  private View foodView;

  private View lineView;

  private View specialView;

  private View transportationView;

  /**
   * source is the dialog's inflated root. findRequiredView throws IllegalStateException when an id
   * is absent, and the quoted text names the field or method. So a layout lacking any of these ids
   * fails here rather than on first use.
   */
  @UiThread
  public StoreAnswerFiltrateDialog_ViewBinding(StoreAnswerFiltrateDialog target, View source) {
    this.target = target;

    // Reused for each clickable lookup before it is copied into its own field.
    View view;
    target.contentPanel = Utils.findRequiredView(source, R.id.contentPanel, "field 'contentPanel'");
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
    target.imgNoanswer = Utils.findRequiredViewAsType(source, R.id.img_noanswer, "field 'imgNoanswer'", ImageView.class);
    target.imgAnswered = Utils.findRequiredViewAsType(source, R.id.img_answered, "field 'imgAnswered'", ImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvNoanswer = Utils.findRequiredViewAsType(source, R.id.tv_noanswer, "field 'tvNoanswer'", TextView.class);
    target.tvAnswered = Utils.findRequiredViewAsType(source, R.id.tv_answered, "field 'tvAnswered'", TextView.class);
    target.filterLayout = Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'");
    target.allRes = Utils.findRequiredViewAsType(source, R.id.all_res, "field 'allRes'", LinearLayout.class);
    // The reset and confirm buttons each feed a single method: resetOnclick and sureOnclick.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'resetOnclick'");
    resetView = view;
    view.setOnClickListener(new StoreAnswerFiltrateResetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sureOnclick'");
    sureView = view;
    view.setOnClickListener(new StoreAnswerFiltrateSureClickListener(this, target));
    // ll_all feeds only topClick, unlike the other two tab rows.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'topClick'");
    allView = view;
    view.setOnClickListener(new StoreAnswerFiltrateTopClickListener(this, target));
    // The description names two methods because the dialog lists this id under both topClick and
    // itemClick. A view holds one click listener, so a single listener serves both.
    view = Utils.findRequiredView(source, R.id.ll_noanswer, "method 'topClick' and method 'itemClick'");
    noAnswerView = view;
    view.setOnClickListener(new StoreAnswerFiltrateTopAndItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_answered, "method 'topClick' and method 'itemClick'");
    answeredView = view;
    view.setOnClickListener(new StoreAnswerFiltrateTopAndItemTapListener(this, target));
    // From here on each id feeds only itemClick, each through its own listener object that holds
    // this binding and the dialog.
    view = Utils.findRequiredView(source, R.id.layout_all_res, "method 'itemClick'");
    allResView = view;
    view.setOnClickListener(new StoreAnswerFiltrateItemOnlyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_hotel, "method 'itemClick'");
    hotelView = view;
    view.setOnClickListener(new FiltrateItemClickFirst(this, target));
    view = Utils.findRequiredView(source, R.id.layout_spot, "method 'itemClick'");
    spotView = view;
    view.setOnClickListener(new FiltrateItemClickSecond(this, target));
    view = Utils.findRequiredView(source, R.id.layout_food, "method 'itemClick'");
    foodView = view;
    view.setOnClickListener(new ItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_line, "method 'itemClick'");
    lineView = view;
    view.setOnClickListener(new StoreFiltrateDialogItemListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_special, "method 'itemClick'");
    specialView = view;
    view.setOnClickListener(new StoreFiltrateDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_transportation, "method 'itemClick'");
    transportationView = view;
    view.setOnClickListener(new StoreAnswerFiltrateItemClickListener(this, target));
  }

  /**
   * target is nulled before the fields are cleared, so a second call fails the check at once.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreAnswerFiltrateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From this point, any dialog code reading these fields gets null.
    target.contentPanel = null;
    target.imgAll = null;
    target.imgNoanswer = null;
    target.imgAnswered = null;
    target.tvAll = null;
    target.tvNoanswer = null;
    target.tvAnswered = null;
    target.filterLayout = null;
    target.allRes = null;

    // Detaching the listeners stops clicks from reaching the dialog after its view fields are
    // gone.
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    allView.setOnClickListener(null);
    allView = null;
    noAnswerView.setOnClickListener(null);
    noAnswerView = null;
    answeredView.setOnClickListener(null);
    answeredView = null;
    allResView.setOnClickListener(null);
    allResView = null;
    hotelView.setOnClickListener(null);
    hotelView = null;
    spotView.setOnClickListener(null);
    spotView = null;
    foodView.setOnClickListener(null);
    foodView = null;
    lineView.setOnClickListener(null);
    lineView = null;
    specialView.setOnClickListener(null);
    specialView = null;
    transportationView.setOnClickListener(null);
    transportationView = null;
  }
}
