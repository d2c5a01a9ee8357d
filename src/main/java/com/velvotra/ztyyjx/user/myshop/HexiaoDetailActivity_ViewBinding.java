/*
 * Connects HexiaoDetailActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each id under a source view, assigns the typed view to the target field,
 * and installs click listeners on right_btn and xiaofe. It keeps those two views so unbind can
 * detach their listeners later. unbind clears every field it set and may run only once per
 * binding.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class HexiaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private HexiaoDetailActivity target;

  /**
   * Held only so unbind can remove the listener from right_btn.
   */
  private View rightBtnView;

  /**
   * Same role for the xiaofe view, which has a click handler but no field in the activity.
   */
  private View xiaofeView;

  @UiThread
  public HexiaoDetailActivity_ViewBinding(HexiaoDetailActivity target) {
    // Uses the window's decor view as the root for every lookup, so all ids must be found inside
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HexiaoDetailActivity_ViewBinding(final HexiaoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // right_btn serves both as the rightBtn field and as a click target, so it is fetched once as
    // a plain View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new com.velvotra.ztyyjx.user.myshop.HexiaoDetailClickListener(this, target)
);
    target.resName = Utils.findRequiredViewAsType(source, R.id.res_name, "field 'resName'", TextView.class);
    target.resh1Name = Utils.findRequiredViewAsType(source, R.id.res_h1_name, "field 'resh1Name'", TextView.class);
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", TextView.class);
    target.ddy = Utils.findRequiredViewAsType(source, R.id.ddy, "field 'ddy'", TextView.class);
    target.paytime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'paytime'", TextView.class);
    target.paytype = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'paytype'", TextView.class);
    target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", TextView.class);
    target.info2 = Utils.findRequiredViewAsType(source, R.id.info2, "field 'info2'", TextView.class);
    target.info3 = Utils.findRequiredViewAsType(source, R.id.info3, "field 'info3'", TextView.class);
    target.info4 = Utils.findRequiredViewAsType(source, R.id.info4, "field 'info4'", TextView.class);
    target.info5 = Utils.findRequiredViewAsType(source, R.id.info5, "field 'info5'", TextView.class);
    target.info6 = Utils.findRequiredViewAsType(source, R.id.info6, "field 'info6'", TextView.class);
    target.hjje = Utils.findRequiredViewAsType(source, R.id.hjje, "field 'hjje'", TextView.class);
    target.sjje = Utils.findRequiredViewAsType(source, R.id.sjje, "field 'sjje'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // xiaofe is looked up only for its click; no field is assigned.
    view = Utils.findRequiredView(source, R.id.xiaofe, "method 'onClick'");
    xiaofeView = view;
    view.setOnClickListener(new com.velvotra.ztyyjx.user.myshop.HexiaoDetailTapListener(this, target)
);
  }

  @Override
  @CallSuper
  public void unbind() {
    HexiaoDetailActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so the check above catches any later call.
    this.target = null;

    target.toolbar = null;
    target.rightBtn = null;
    target.resName = null;
    target.resh1Name = null;
    target.yzm = null;
    target.ddy = null;
    target.paytime = null;
    target.paytype = null;
    target.info1 = null;
    target.info2 = null;
    target.info3 = null;
    target.info4 = null;
    target.info5 = null;
    target.info6 = null;
    target.hjje = null;
    target.sjje = null;
    target.infoLayout = null;
    target.recyclerview = null;

    // Listeners are removed so the views stop calling into the released activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    xiaofeView.setOnClickListener(null);
    xiaofeView = null;
  }
}
