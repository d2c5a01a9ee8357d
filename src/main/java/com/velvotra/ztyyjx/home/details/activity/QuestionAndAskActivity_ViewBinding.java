/*
 * Binds QuestionAndAskActivity's toolbar, refresh layout, list and empty view from the layout, and
 * attaches a click listener to the ask button. unbind clears these fields and the listener so the
 * activity keeps no views after teardown. Calling unbind a second time throws.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class QuestionAndAskActivity_ViewBinding implements Unbinder {
  private QuestionAndAskActivity target;

  private View askView;

  @UiThread
  public QuestionAndAskActivity_ViewBinding(QuestionAndAskActivity target) {
    // Looks views up from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAndAskActivity_ViewBinding(final QuestionAndAskActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
    // The ask button has no field on the activity. askView is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_ask, "method 'askClick'");
    askView = view;
    view.setOnClickListener(new QuestionAndAskClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAndAskActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rvQuestion = null;
    target.llNoData = null;

    askView.setOnClickListener(null);
    askView = null;
  }
}
