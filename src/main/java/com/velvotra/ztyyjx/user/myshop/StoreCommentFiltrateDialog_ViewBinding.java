/*
 * Binds a StoreCommentFiltrateDialog to its inflated layout with ButterKnife helpers. The
 * constructor looks up each required child of the source view, stores it on the dialog's fields,
 * and gives each clickable view its own click listener. The clickable views are also kept in this
 * object's fields: the dialog has no fields for the reset, confirm and item rows, and unbind needs
 * every clickable view to detach its listener. Call unbind at most once per instance. It clears
 * the dialog's fields, removes every listener and drops the stored views.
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

public class StoreCommentFiltrateDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It is set in the constructor and nulled by unbind, so a null value
   * means the bindings were already cleared.
   */
  private StoreCommentFiltrateDialog target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. The three top rows
   * are also stored on the target, the rest are not.
   */
  private View allResTopView;

  private View allCommentTopView;

  private View allTypeTopView;

  private View resetButton;

  private View sureButton;

  private View allResItemView;

  private View hotelItemView;

  private View spotItemView;

  private View foodItemView;

  private View lineItemView;

  private View specialItemView;

  private View transportationItemView;

  private View allCommentItemView;

  private View noCommentItemView;

  private View allTypeItemView;

  private View hasImgItemView;

  /**
   * Every lookup uses findRequiredView, which throws IllegalStateException with the quoted
   * description if source lacks the id. A layout missing any of these ids therefore fails here,
   * not on first use. Each listener is built with both this binding and the target.
   */
  @UiThread
  public StoreCommentFiltrateDialog_ViewBinding(StoreCommentFiltrateDialog target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup. Each result is copied to its field before
    // the next lookup overwrites the variable.
    View view;
    target.contentPanel = Utils.findRequiredView(source, R.id.contentPanel, "field 'contentPanel'");
    view = Utils.findRequiredView(source, R.id.ll_all_res, "field 'llAllRes' and method 'topClick'");
    target.llAllRes = view;
    allResTopView = view;
    // The three top rows each get a listener of a different class. The field and method names in
    // the description strings only feed the missing-view error message.
    view.setOnClickListener(new StoreFiltrateTopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_all_comment, "field 'llAllComment' and method 'topClick'");
    target.llAllComment = view;
    allCommentTopView = view;
    view.setOnClickListener(new StoreFiltrateTopButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_all_type, "field 'llAllType' and method 'topClick'");
    target.llAllType = view;
    allTypeTopView = view;
    view.setOnClickListener(new StoreFiltrateTopTextListener(this, target));
    // findRequiredViewAsType also casts the found view to the given class. If the id is bound to a
    // different widget type in the layout, the failure happens here.
    target.imgAllRes = Utils.findRequiredViewAsType(source, R.id.img_all_res, "field 'imgAllRes'", ImageView.class);
    target.imgAllComment = Utils.findRequiredViewAsType(source, R.id.img_all_comment, "field 'imgAllComment'", ImageView.class);
    target.imgAllType = Utils.findRequiredViewAsType(source, R.id.img_all_type, "field 'imgAllType'", ImageView.class);
    target.tvAllRes = Utils.findRequiredViewAsType(source, R.id.tv_all_res, "field 'tvAllRes'", TextView.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    target.filterLayout = Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'");
    target.allRes = Utils.findRequiredViewAsType(source, R.id.all_res, "field 'allRes'", LinearLayout.class);
    target.allComment = Utils.findRequiredViewAsType(source, R.id.all_comment, "field 'allComment'", LinearLayout.class);
    target.allType = Utils.findRequiredViewAsType(source, R.id.all_type, "field 'allType'", LinearLayout.class);
    // The reset and confirm buttons are not stored on the target; only this binding holds them,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'resetOnclick'");
    resetButton = view;
    view.setOnClickListener(new StoreFiltrateResetListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sureOnclick'");
    sureButton = view;
    view.setOnClickListener(new StoreFiltrateSureListener(this, target));
    // Eleven item rows follow, each with its own listener class and its own field here. Adding a
    // row means adding a field, a lookup and a matching cleanup pair in unbind.
    view = Utils.findRequiredView(source, R.id.layout_all_res, "method 'itemClick'");
    allResItemView = view;
    view.setOnClickListener(new StoreFiltrateItemListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_hotel, "method 'itemClick'");
    hotelItemView = view;
    view.setOnClickListener(new StoreFiltrateItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_spot, "method 'itemClick'");
    spotItemView = view;
    view.setOnClickListener(new StoreFiltrateItemTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_food, "method 'itemClick'");
    foodItemView = view;
    view.setOnClickListener(new StoreFiltrateItemPickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_line, "method 'itemClick'");
    lineItemView = view;
    view.setOnClickListener(new StoreCommentFiltrateItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_special, "method 'itemClick'");
    specialItemView = view;
    view.setOnClickListener(new StoreCommentFiltrateItemClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.layout_transportation, "method 'itemClick'");
    transportationItemView = view;
    view.setOnClickListener(new StoreCommentFiltrateItemClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.layout_all_comment, "method 'itemClick'");
    allCommentItemView = view;
    view.setOnClickListener(new StoreCommentFiltrateItemClickListenerFour(this, target));
    view = Utils.findRequiredView(source, R.id.layout_no_comment, "method 'itemClick'");
    noCommentItemView = view;
    view.setOnClickListener(new StoreCommentFiltrateItemClickListenerFive(this, target));
    view = Utils.findRequiredView(source, R.id.layout_all_type, "method 'itemClick'");
    allTypeItemView = view;
    view.setOnClickListener(new StoreCommentFiltrateItemClickListenerSix(this, target));
    view = Utils.findRequiredView(source, R.id.layout_has_img, "method 'itemClick'");
    hasImgItemView = view;
    view.setOnClickListener(new StoreCommentFiltrateItemClickListenerSeven(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and nulled before anything is cleared. A second unbind then fails at the null
    // check instead of hitting the already-nulled view fields below.
    StoreCommentFiltrateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields leaves the dialog with no references into a discarded
    // layout.
    target.contentPanel = null;
    target.llAllRes = null;
    target.llAllComment = null;
    target.llAllType = null;
    target.imgAllRes = null;
    target.imgAllComment = null;
    target.imgAllType = null;
    target.tvAllRes = null;
    target.tvAllComment = null;
    target.tvAllType = null;
    target.filterLayout = null;
    target.allRes = null;
    target.allComment = null;
    target.allType = null;

    // Each listener is detached before its view reference is dropped. The listeners were
    // constructed with this binding and the target, so detaching them stops the views from
    // pointing back at either.
    allResTopView.setOnClickListener(null);
    allResTopView = null;
    allCommentTopView.setOnClickListener(null);
    allCommentTopView = null;
    allTypeTopView.setOnClickListener(null);
    allTypeTopView = null;
    resetButton.setOnClickListener(null);
    resetButton = null;
    sureButton.setOnClickListener(null);
    sureButton = null;
    allResItemView.setOnClickListener(null);
    allResItemView = null;
    hotelItemView.setOnClickListener(null);
    hotelItemView = null;
    spotItemView.setOnClickListener(null);
    spotItemView = null;
    foodItemView.setOnClickListener(null);
    foodItemView = null;
    lineItemView.setOnClickListener(null);
    lineItemView = null;
    specialItemView.setOnClickListener(null);
    specialItemView = null;
    transportationItemView.setOnClickListener(null);
    transportationItemView = null;
    allCommentItemView.setOnClickListener(null);
    allCommentItemView = null;
    noCommentItemView.setOnClickListener(null);
    noCommentItemView = null;
    allTypeItemView.setOnClickListener(null);
    allTypeItemView = null;
    hasImgItemView.setOnClickListener(null);
    hasImgItemView = null;
  }
}
